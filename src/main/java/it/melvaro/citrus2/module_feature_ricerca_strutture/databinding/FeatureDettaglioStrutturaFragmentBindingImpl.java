/*
 * Keeps three text views in step with three LiveData<String> values of
 * DettaglioStrutturaViewModel: secondary, primary and subtitle text. Changes are recorded as bits
 * in mDirtyFlags under the object's lock. setViewModel and invalidateAll set those bits and
 * request a rebind. LiveData callbacks routed through onFieldChange also set bits and return true
 * to report the change. executeBindings takes a snapshot of the bits and clears them, re-registers
 * each LiveData it reads and writes the current values into the views. The flag mapping comment at
 * the end names the expression behind each bit.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public class FeatureDettaglioStrutturaFragmentBindingImpl extends FeatureDettaglioStrutturaFragmentBinding {

  /**
   * There are no included layouts, so mapBindings only resolves views inside this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots of the bindings array. Slots 4 to 15 hold views located by id. Slots
    // 0 to 3 are the root and the three views with binding expressions, which are located by tag
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.strutturaContainer, 4);
    sViewsWithIds.put(R.id.strutturaInfoContainer, 5);
    sViewsWithIds.put(R.id.strutturaInfoImage, 6);
    sViewsWithIds.put(R.id.contattiContainer, 7);
    sViewsWithIds.put(R.id.mailContainer, 8);
    sViewsWithIds.put(R.id.dettaglioMail, 9);
    sViewsWithIds.put(R.id.mappaContainer, 10);
    sViewsWithIds.put(R.id.dettaglioMappa, 11);
    sViewsWithIds.put(R.id.portamiContainer, 12);
    sViewsWithIds.put(R.id.dettaglioPortami, 13);
    sViewsWithIds.put(R.id.streetContainer, 14);
    sViewsWithIds.put(R.id.dettaglioStreet, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Starts as -1, with every bit set; the constructor's invalidateAll replaces it with 0x10 before
   * any binding runs.
   */
  private long mDirtyFlags = -1;
  public FeatureDettaglioStrutturaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FeatureDettaglioStrutturaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of watched LiveData slots: 0 for secondary, 1 for primary and 2 for
    // subtitle, the same numbers used by onFieldChange and updateLiveDataRegistration. Arguments
    // follow the parent's parameter order, so bindings[2] becomes primaryText and bindings[1]
    // becomes secondaryText.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The root and the subtitle view have no id entry, so they stay private; clearing the tags
    // removes the markers that mapBindings used to find them.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    // Links this binding to the root view, then marks everything dirty so the first
    // executeBindings fills all three texts.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes every mask in executeBindings (0x19, 0x1a and 0x1c all contain 0x10),
        // so a full invalidation re-reads and rewrites all three texts.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x10 left by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the view model variable id is accepted; any other id returns false, telling the
      // caller that the variable does not belong to this layout.
      if (7536640 == variableId) {
        setViewModel((it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura.DettaglioStrutturaViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura.DettaglioStrutturaViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of all three masks in executeBindings, so a new model, even null, re-reads
      // all three LiveData and moves the observers to them.
      mDirtyFlags |= 0x8L;
    }
    // Announces the change of the bindable view model first, then schedules executeBindings.
    notifyPropertyChanged(7536640);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateLiveDataRegistration. Each handler reacts
    // only when fieldId is 0, the value a LiveData update arrives with. Unknown slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onSecondaryChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onPrimaryChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onSecondaryChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryText, int fieldId) {
    // Sets 0x1, which only the 0x19 mask tests, so only secondaryText is re-read and re-set; the
    // other two texts are left alone.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPrimaryChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelPrimaryText, int fieldId) {
    // Sets 0x2, which only the 0x1a mask tests, so only primaryText is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText, int fieldId) {
    // Sets 0x4, which only the 0x1c mask tests, so only the subtitle view is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText = null;
    java.lang.String viewModelSubtitleTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPrimaryText = null;
    java.lang.String viewModelPrimaryTextGetValue = null;
    java.lang.String viewModelSecondaryTextGetValue = null;
    it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura.DettaglioStrutturaViewModel viewModel = this.viewModel;

    // 0x1f covers all five flags; when none is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10, 0x8 and 0x1 together: a full invalidation, a new model, or a change in the
      // secondary LiveData.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.getSecondaryText()
            viewModelSecondaryText = viewModel.getSecondaryText();
          }
        // Runs even when viewModel is null, so slot 0 is re-pointed at the current model's
        // LiveData or at nothing.
        updateLiveDataRegistration(0, viewModelSecondaryText);


        // An unset LiveData or a missing one leaves the value null, and that null is then passed
        // to setText.
        if (viewModelSecondaryText != null) {
          // read viewModel.getSecondaryText().getValue()
          viewModelSecondaryTextGetValue = viewModelSecondaryText.getValue();
        }
      }
      // 0x1a is 0x10, 0x8 and 0x2 together, the triggers for the primary text.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.getPrimaryText()
            viewModelPrimaryText = viewModel.getPrimaryText();
          }
        updateLiveDataRegistration(1, viewModelPrimaryText);


        if (viewModelPrimaryText != null) {
          // read viewModel.getPrimaryText().getValue()
          viewModelPrimaryTextGetValue = viewModelPrimaryText.getValue();
        }
      }
      // 0x1c is 0x10, 0x8 and 0x4 together, the triggers for the subtitle text.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.getSubtitleText()
            viewModelSubtitleText = viewModel.getSubtitleText();
          }
        updateLiveDataRegistration(2, viewModelSubtitleText);


        if (viewModelSubtitleText != null) {
          // read viewModel.getSubtitleText().getValue()
          viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
        }
      }
    }
    // The writes reuse the read masks, so a view is only touched when its value was read in this
    // same pass.
    if ((dirtyFlags & 0x1cL) != 0) {

      // The subtitle goes to the private TextView in slot 3, which has no public field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleTextGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getSecondaryText()
      flag 1 (0x2L): viewModel.getPrimaryText()
      flag 2 (0x4L): viewModel.getSubtitleText()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
