/*
 * Sets the visibility of the empty-state text and of the switch from two boolean getters of
 * ListaStruttureViewModel. No LiveData is watched, so the views only change when setViewModel or
 * invalidateAll marks the binding dirty and executeBindings runs. If the getters later return
 * different values, nothing shows until one of those two calls happens again. Dirty bits are kept
 * in mDirtyFlags under the object's lock and decoded by the flag mapping at the end.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public class FeatureListaStruttureFragmentBindingImpl extends
    FeatureListaStruttureFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 8 are views located by id. Slots 0 to 2 are the root, the switch and the
    // empty-state text, which carry binding expressions and are located by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.listaStruttureNavigation, 4);
    sViewsWithIds.put(R.id.listaStruttureNavUpButton, 5);
    sViewsWithIds.put(R.id.listaStruttureNavTitolo, 6);
    sViewsWithIds.put(R.id.listaStruttureNavInfo, 7);
    sViewsWithIds.put(R.id.listaStruttureRecyclerView, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public FeatureListaStruttureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array, covering indices 0 to 8.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FeatureListaStruttureFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means nothing is observed, which is why onFieldChange always answers false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
    );
    // Clears the tags that mapBindings read on the expression-bound views; the root's tag is
    // cleared once its field is assigned.
    this.emptyStateText.setTag(null);
    this.switchMaterial.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 passes the 0x3 mask in executeBindings, so a full invalidation re-reads both getters.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id is rejected with false.
    if (7536640 == variableId) {
      setViewModel((it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x1 also passes the 0x3 mask, so a new model and a full invalidation lead to the same
      // work.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7536640);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both flags default to false, so with a null model both views resolve to View.GONE.
    boolean viewModelEmptyStateVisible = false;
    int viewModelEmptyStateVisibleViewVISIBLEViewGONE = 0;
    boolean viewModelSwitchVisible = false;
    int viewModelSwitchVisibleViewVISIBLEViewGONE = 0;
    it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureViewModel viewModel = this.viewModel;

    // 0x3 means a model was set or everything was invalidated. Bits 0x4 to 0x20, added below, go
    // only into the local copy and are never stored.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.isEmptyStateVisible()
        viewModelEmptyStateVisible = viewModel.isEmptyStateVisible();
        // read viewModel.isSwitchVisible()
        viewModelSwitchVisible = viewModel.isSwitchVisible();
      }
      // Always true inside the outer block; it records which visibility branch was taken, 0x8 for
      // VISIBLE or 0x4 for GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelEmptyStateVisible) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // Same pattern for the switch: 0x20 for VISIBLE and 0x10 for GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelSwitchVisible) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read viewModel.isEmptyStateVisible() ? View.VISIBLE : View.GONE
      viewModelEmptyStateVisibleViewVISIBLEViewGONE = ((viewModelEmptyStateVisible) ? (View.VISIBLE)
          : (View.GONE));
      // read viewModel.isSwitchVisible() ? View.VISIBLE : View.GONE
      viewModelSwitchVisibleViewVISIBLEViewGONE = ((viewModelSwitchVisible) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: isEmptyStateVisible true and isSwitchVisible false give VISIBLE for emptyStateText
    // and GONE for switchMaterial; GONE also removes the view from the layout pass.
    if ((dirtyFlags & 0x3L) != 0) {

      this.emptyStateText.setVisibility(viewModelEmptyStateVisibleViewVISIBLEViewGONE);
      this.switchMaterial.setVisibility(viewModelSwitchVisibleViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.isEmptyStateVisible() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): viewModel.isEmptyStateVisible() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewModel.isSwitchVisible() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.isSwitchVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
