/*
 * Implements the feature_scelta_pic binding. The public constructor collects the root
 * ConstraintLayout, progress bar and recycler view into a three-slot array and stores them. It
 * then clears the root's tag and schedules a first bind. The viewmodel is the only variable,
 * reached by id through setVariable. mDirtyFlags records whether a rebind is pending, and
 * executeBindings clears it.
 */
package it.melvaro.citrus2.module_feature_scelta_pic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC.SceltaPicViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_scelta_pic.R;

public class FeatureSceltaPicBindingImpl extends FeatureSceltaPicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the tagged root, so
    // the two views found by id take slots 1 and 2, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.sceltaTipoRecyclerView, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding reports pending work even before the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FeatureSceltaPicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeatureSceltaPicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomProgressBar) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Any non-zero value makes hasPendingBindings return true until executeBindings resets
          // the flags to 0.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7405568 is the binding id of the "viewmodel" variable
    if (7405568 == variableId) {
      setViewmodel((SceltaPicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any other id, so the caller can tell the variable was not accepted.
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable SceltaPicViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count passed to super is 0, so no
    // field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
