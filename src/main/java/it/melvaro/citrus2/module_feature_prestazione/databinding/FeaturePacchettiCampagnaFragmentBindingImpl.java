/*
 * Concrete binding for the pacchetti layout that finds its six views and caches them but carries
 * no binding expressions. It observes no data (zero local fields), and executeBindings only clears
 * the dirty flags. The view model is stored without touching any view. The constructor maps the
 * views, tags the root and calls invalidateAll, which schedules one pass that does nothing but
 * reset the flags.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PacchettiCampagnaViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePacchettiCampagnaFragmentBindingImpl extends FeaturePacchettiCampagnaFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array. Index 0 is the root, so the entries
    // run from 1 to 5, which matches the array size 6 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.pacchettoCampagneLabel, 2);
    sViewsWithIds.put(R.id.pacchettoCampagneContainer, 3);
    sViewsWithIds.put(R.id.pacchettoCampagneRecyclerView, 4);
    sViewsWithIds.put(R.id.pacchettoCampagneNota, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FeaturePacchettiCampagnaFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeaturePacchettiCampagnaFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices here must match the put calls above: container is 3, label 2, note 5,
    // recyclerView 4 and progressBar 1. Zero local fields means no LiveData or observable slot is
    // ever registered.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared once mapBindings has used it to find the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so that later lookups of that view return the same instance.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * invalidateAll at the end of the constructor replaces this -1 with 0x2. Either nonzero value
   * keeps hasPendingBindings true until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7667712 is the id of the view model variable
    if (7667712 == variableId) {
      setViewModel((PacchettiCampagnaViewModel) variable);
    }
    else {
      // Any id other than the view model's leaves the binding unchanged and reports false, so the
      // caller can tell that no variable matched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable PacchettiCampagnaViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
    // reads nothing from it.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass, because the layout has no expressions
      // to evaluate.
      mDirtyFlags = 0;
    }
  }
}
