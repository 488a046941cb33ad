/*
 * Shows or hides resultsSwitch according to MapResultStruttureViewModel.isExtraFilterEnabled,
 * which is the only binding expression in this layout. No LiveData is watched, so the switch only
 * updates when setViewModel or invalidateAll sets a dirty bit and executeBindings runs.
 * mDirtyFlags is read and written under the object's lock, and the flag mapping at the end decodes
 * its bits.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public class FeatureMapResultStruttureFragmentBindingImpl extends
    FeatureMapResultStruttureFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 and 3 are views located by id; slot 0 is the root and slot 1 the switch, both
    // located by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.mappaStruttureNotaSOS, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public FeatureMapResultStruttureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array, covering indices 0 to 3.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FeatureMapResultStruttureFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, so onFieldChange always returns false. bindings[3] becomes notaSosText,
    // bindings[1] resultsSwitch and bindings[2] progressBar.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[2]
    );
    // Clears the tags mapBindings read on the switch and on the root.
    this.resultsSwitch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 passes the 0x3 mask, so a full invalidation re-reads the filter flag.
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
    // Only the view model variable id is accepted; any other id returns false.
    if (7536640 == variableId) {
      setViewModel((it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture.MapResultStruttureViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture.MapResultStruttureViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x1 also passes the 0x3 mask, so setting a model, even null, re-evaluates the switch
      // visibility.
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
      // Bits are copied and cleared under the lock, so a change arriving during the pass sets
      // fresh bits for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults to false, so a null model hides the switch.
    boolean viewModelIsExtraFilterEnabled = false;
    int viewModelIsExtraFilterEnabledViewVISIBLEViewGONE = 0;
    it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture.MapResultStruttureViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.isExtraFilterEnabled
        viewModelIsExtraFilterEnabled = viewModel.isExtraFilterEnabled();
      }
      // Always true inside the outer block; it records the branch in the local copy only, 0x8 for
      // VISIBLE and 0x4 for GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelIsExtraFilterEnabled) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read viewModel.isExtraFilterEnabled ? View.VISIBLE : View.GONE
      viewModelIsExtraFilterEnabledViewVISIBLEViewGONE = ((viewModelIsExtraFilterEnabled) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: isExtraFilterEnabled true gives View.VISIBLE, and false gives View.GONE, which also
    // removes the switch from the layout pass.
    if ((dirtyFlags & 0x3L) != 0) {

      this.resultsSwitch.setVisibility(viewModelIsExtraFilterEnabledViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.isExtraFilterEnabled ? View.VISIBLE : View.GONE
      flag 3 (0x8L): viewModel.isExtraFilterEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
