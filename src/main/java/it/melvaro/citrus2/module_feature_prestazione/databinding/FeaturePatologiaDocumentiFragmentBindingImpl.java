/*
 * Concrete two-way data binding for the patologia documenti layout. Five text inputs mirror five
 * String MutableLiveData values of the view model, and two views take their visibility from view
 * model flags. Model-to-view changes flow through observed LiveData slots 0 to 4; their changes
 * set dirty bits that executeBindings tests against masks, so only the affected inputs refresh.
 * View-to-model changes flow through five InverseBindingListener fields, installed as text
 * watchers on the first pass after invalidateAll, which write the current text back into the
 * matching LiveData. mDirtyFlags, guarded by synchronizing on this, is the state shared by the
 * setters, the change callbacks and executeBindings.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti.PatologiaDocumentiViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePatologiaDocumentiFragmentBindingImpl extends FeaturePatologiaDocumentiFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 8 to 16 are views found by id. Indices 1 to 7 are the views with binding
    // expressions, which mapBindings finds by their binding tags, and index 0 is the root, which
    // gives the array size of 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.patologiaDocumentiPatologia, 9);
    sViewsWithIds.put(R.id.patologiaDocumentiPrescrizione, 10);
    sViewsWithIds.put(R.id.patologiaDocumentiRecyclerView, 11);
    sViewsWithIds.put(R.id.patologiaDocumentiError, 12);
    sViewsWithIds.put(R.id.patologiaDocumentiPrescrizioneContainer, 13);
    sViewsWithIds.put(R.id.patologiaDocumentiData, 14);
    sViewsWithIds.put(R.id.patologiaDocumentiMedico, 15);
    sViewsWithIds.put(R.id.patologiaDocumentiInvio, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * These four inputs exist only in this class, at indices 1, 2, 6 and 7, with no public field in
   * the base class.
   */
  @NonNull
  private final TextInputEditText firstInput;

  @NonNull
  private final TextInputEditText secondInput;

  @NonNull
  private final TextInputEditText thirdInput;

  @NonNull
  private final TextInputEditText fourthInput;

  // Inverse Binding Event Handlers
  private InverseBindingListener firstFieldListener = new InverseBindingListener() {
    // Runs on every text change of firstInput and hands the text to viewModel.getDiagnosi(). It does nothing
    // while no view model is set or s() returns null, so edits made before setViewModel are
    // dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.getDiagnosi().setValue((java.lang.String)callbackArg_0)
      //         is viewModel.getDiagnosi().setValue((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput)))
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
      // viewModel
      PatologiaDocumentiViewModel viewModel = FeaturePatologiaDocumentiFragmentBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getDiagnosi()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSGetValue = null;



      // The view model is read at each change, so a model swapped in by setViewModel takes effect
      // on the next keystroke without reinstalling the watcher.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSGetValue = viewModel.getDiagnosi();

        boolean viewModelSJavaLangObjectNull = false;


        viewModelSJavaLangObjectNull = (viewModelSGetValue) != (null);
        if (viewModelSJavaLangObjectNull) {




          // Setting the LiveData notifies the slot 4 observer, which sets bit 0x10 and makes
          // executeBindings set the same text back on firstInput. The adapter's setText leaves the
          // view alone when the contents match, so the round trip stops there.
          viewModelSGetValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for secondInput and viewModel.getPrestazioneDigitata(). Edits are dropped when either is null.
   */
  private InverseBindingListener secondFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getPrestazioneDigitata().setValue((java.lang.String)callbackArg_0)
      //         is viewModel.getPrestazioneDigitata().setValue((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput)))
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
      // viewModel
      PatologiaDocumentiViewModel viewModel = FeaturePatologiaDocumentiFragmentBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getPrestazioneDigitata()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTGetValue = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTGetValue = viewModel.getPrestazioneDigitata();

        boolean viewModelTJavaLangObjectNull = false;


        viewModelTJavaLangObjectNull = (viewModelTGetValue) != (null);
        if (viewModelTJavaLangObjectNull) {




          // The write comes back through slot 0 and bit 0x1, which refreshes only secondInput.
          viewModelTGetValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for thirdInput and viewModel.getMedicoPrescrizione().
   */
  private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getMedicoPrescrizione().setValue((java.lang.String)callbackArg_0)
      //         is viewModel.getMedicoPrescrizione().setValue((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput)))
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
      // viewModel
      PatologiaDocumentiViewModel viewModel = FeaturePatologiaDocumentiFragmentBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getMedicoPrescrizione()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRGetValue = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRGetValue = viewModel.getMedicoPrescrizione();

        boolean viewModelRJavaLangObjectNull = false;


        viewModelRJavaLangObjectNull = (viewModelRGetValue) != (null);
        if (viewModelRJavaLangObjectNull) {




          // The write comes back through slot 3 and bit 0x8, which refreshes only thirdInput.
          viewModelRGetValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for fourthInput and viewModel.getNumPrescrizione().
   */
  private InverseBindingListener fourthFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getNumPrescrizione().setValue((java.lang.String)callbackArg_0)
      //         is viewModel.getNumPrescrizione().setValue((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput)))
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput);
      // viewModel
      PatologiaDocumentiViewModel viewModel = FeaturePatologiaDocumentiFragmentBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getNumPrescrizione()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQGetValue = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelQGetValue = viewModel.getNumPrescrizione();

        boolean viewModelQJavaLangObjectNull = false;


        viewModelQJavaLangObjectNull = (viewModelQGetValue) != (null);
        if (viewModelQJavaLangObjectNull) {




          // The write comes back through slot 2 and bit 0x4, which refreshes only fourthInput.
          viewModelQGetValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern, but fed from the public pathologyInput and written to viewModel.getDataText().
   */
  private InverseBindingListener fifthFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getDataText().setValue((java.lang.String)callbackArg_0)
      //         is viewModel.getDataText().setValue((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pathologyInput)))
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pathologyInput);
      // viewModel
      PatologiaDocumentiViewModel viewModel = FeaturePatologiaDocumentiFragmentBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getDataText()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPGetValue = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPGetValue = viewModel.getDataText();

        boolean viewModelPJavaLangObjectNull = false;


        viewModelPJavaLangObjectNull = (viewModelPGetValue) != (null);
        if (viewModelPJavaLangObjectNull) {




          // The write comes back through slot 1 and bit 0x2, which refreshes only pathologyInput.
          viewModelPGetValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FeaturePatologiaDocumentiFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the number of mapped views, one more than the highest index, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FeaturePatologiaDocumentiFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 reserves the five observer slots used by updateLiveDataRegistration. Each index decides
    // which on-screen view a field refers to: errorText is 3, prescriptionLabel 4 and
    // pathologyInput 5, all found by tag, while pathologyLayout is 14 (id patologiaDocumentiData)
    // and dateLayout is 9 (id patologiaDocumentiPatologia).
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each cleared tag is the binding marker mapBindings used to locate that view.
    this.rootLayout.setTag(null);
    this.firstInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.firstInput.setTag(null);
    this.secondInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.secondInput.setTag(null);
    this.thirdInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
    this.thirdInput.setTag(null);
    this.fourthInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
    this.fourthInput.setTag(null);
    this.errorText.setTag(null);
    this.pathologyInput.setTag(null);
    this.prescriptionLabel.setTag(null);
    // Stores this binding on the root so that later lookups of that view return this instance.
    setRootTag(root);
    // Sets bit 0x40, so the first pass both fills in every value and installs the text watchers.
    invalidateAll();
  }

  /**
   * Bit layout: 0x1 to 0x10 are LiveData slots 0 to 4, 0x20 means a new view model, and 0x40 a
   * full invalidate.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x40 alone is enough because every mask tested in executeBindings
      // includes it.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a LiveData bit still waiting for its pass, counts as pending.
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
      setViewModel((PatologiaDocumentiViewModel) variable);
    }
    else {
      // Unknown ids leave the model untouched and report false, so the caller can tell that no
      // variable matched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, and each case forwards
    // to that slot's handler. A true result makes the runtime schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onFourthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onFifthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  // field id 0 stands for a change of the whole observed object
  private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
    // Slot 0 holds viewModel.getPrestazioneDigitata(). Its bit 0x1 appears only in mask 0x61, so only secondInput is
    // refreshed.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // ORing keeps the bits of other pending changes, and the next executeBindings clears
            // them all together.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any fieldId other than 0 is ignored and triggers no rebind.
    return false;
  }
  /**
   * Slot 1 holds viewModel.getDataText(). Bit 0x2 reaches only pathologyInput, through mask 0x62.
   */
  private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 2 holds viewModel.getNumPrescrizione(). Bit 0x4 reaches only fourthInput, through mask 0x64.
   */
  private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 3 holds viewModel.getMedicoPrescrizione(). Bit 0x8 reaches only thirdInput, through mask 0x68.
   */
  private boolean onFourthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 4 holds viewModel.getDiagnosi(). Bit 0x10 reaches only firstInput, through mask 0x70.
   */
  private boolean onFifthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PatologiaDocumentiViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 makes every read block in executeBindings run again against the new model. That
      // re-registers all five slots, so LiveData from a previous model stops being observed.
      mDirtyFlags |= 0x20L;
    }
    // Reports the change of the @Bindable property to any property-change callbacks registered on
    // this binding.
    notifyPropertyChanged(7667712);
    // Schedules executeBindings instead of running it now, so several setters before the next
    // frame share one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. Anything marked after this point sets fresh
    // bits and triggers another pass, so no change is lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so the whole pass works against a single model.
    PatologiaDocumentiViewModel viewModel = this.viewModel;
    java.lang.String viewModelSGetValue = null;
    java.lang.String viewModelTGetValue = null;
    int viewModelIsPhotoEnabledViewVISIBLEViewGONE = 0;
    java.lang.String viewModelRGetValue = null;
    int viewModelIsCameraEnabledViewVISIBLEViewGONE = 0;
    java.lang.String viewModelQGetValue = null;
    java.lang.String viewModelPGetValue = null;

    // 0x7f is the union of bits 0x1 to 0x40, so any pending reason enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {



        // Runs for slot 0, a new model or an invalidate. For example, when the prestazioneDigitata
        // LiveData changes, bit 0x1 is set; 0x1 & 0x61 is nonzero while 0x1 & 0x62, 0x64, 0x68,
        // 0x60 and 0x70 are all zero, so only this block and the setText on secondInput run.
        if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.String> secondInputData = null;
                if (viewModel != null) {
                    // read viewModel.getPrestazioneDigitata()
                    secondInputData = viewModel.getPrestazioneDigitata();
                }
                // Registering null when there is no model drops the observer on any earlier
                // LiveData in slot 0. A registered LiveData is only observed while the binding has
                // a lifecycle owner.
                updateLiveDataRegistration(0, secondInputData);


                // A null LiveData leaves the value null, and setText then shows an empty field.
                if (secondInputData != null) {
                    // read viewModel.getPrestazioneDigitata().getValue()
                    viewModelTGetValue = secondInputData.getValue();
                }
        }
        // Runs for slot 1 (bit 0x2), a new model or an invalidate, and reads the dataText value
        // shown in pathologyInput.
        if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.String> pathologyInputData = null;
                if (viewModel != null) {
                    // read viewModel.getDataText()
                    pathologyInputData = viewModel.getDataText();
                }
                // Same slot handling as above, in slot 1. Replacing the LiveData here moves the
                // observer to the new instance.
                updateLiveDataRegistration(1, pathologyInputData);


                if (pathologyInputData != null) {
                    // read viewModel.getDataText().getValue()
                    viewModelPGetValue = pathologyInputData.getValue();
                }
        }
        // Runs for slot 2 (bit 0x4), a new model or an invalidate.
        if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.String> fourthInputData = null;
                if (viewModel != null) {
                    // read viewModel.getNumPrescrizione()
                    fourthInputData = viewModel.getNumPrescrizione();
                }
                // Slot 2 must match the slot that onFieldChange routes to onThirdLiveDataChanged.
                updateLiveDataRegistration(2, fourthInputData);


                if (fourthInputData != null) {
                    // read viewModel.getNumPrescrizione().getValue()
                    viewModelQGetValue = fourthInputData.getValue();
                }
        }
        // Runs for slot 3 (bit 0x8), a new model or an invalidate.
        if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.String> thirdInputData = null;
                if (viewModel != null) {
                    // read viewModel.getMedicoPrescrizione()
                    thirdInputData = viewModel.getMedicoPrescrizione();
                }
                // Slot 3 must match the slot that onFieldChange routes to onFourthLiveDataChanged.
                updateLiveDataRegistration(3, thirdInputData);


                if (thirdInputData != null) {
                    // read viewModel.getMedicoPrescrizione().getValue()
                    viewModelRGetValue = thirdInputData.getValue();
                }
        }
        // isFotoSupported and isCameraRequired are plain calls, not observed values, so the
        // visibilities refresh only on bit 0x20 or 0x40. A later change inside the model does not
        // reach these views until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x60L) != 0) {
                boolean viewModelIsPhotoEnabled = false;
                boolean viewModelIsCameraEnabled = false;
                if (viewModel != null) {
                    // read viewModel.isFotoSupported()
                    viewModelIsPhotoEnabled = viewModel.isFotoSupported();
                    // read viewModel.isCameraRequired()
                    viewModelIsCameraEnabled = viewModel.isCameraRequired();
                }


                if ((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsPhotoEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsCameraEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, isCameraRequired true gives VISIBLE for prescriptionLabel, and
                // false gives GONE, which also removes the view from layout.
                viewModelIsCameraEnabledViewVISIBLEViewGONE = viewModelIsCameraEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsPhotoEnabledViewVISIBLEViewGONE = viewModelIsPhotoEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for slot 4 (bit 0x10), a new model or an invalidate. 0x10 & 0x70 is nonzero, so a
        // diagnosi change reaches only firstInput.
        if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.String> firstInputData = null;
                if (viewModel != null) {
                    // read viewModel.getDiagnosi()
                    firstInputData = viewModel.getDiagnosi();
                }
                // Slot 4 must match the slot that onFieldChange routes to onFifthLiveDataChanged.
                updateLiveDataRegistration(4, firstInputData);


                if (firstInputData != null) {
                    // read viewModel.getDiagnosi().getValue()
                    viewModelSGetValue = firstInputData.getValue();
                }
        }
    }
    // From here the views are written. Each view is updated under the same mask that was used to
    // read its value, so a value left null by a skipped read block is never written.
    if ((dirtyFlags & 0x70L) != 0) {

        // The adapter's setText skips the write when the text already matches, so a value that
        // came from the user's own typing does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelSGetValue);
    }
    // Only a full invalidate installs the watchers; the 0x20 bit from setViewModel alone skips
    // this block. setTextWatcher replaces the watcher it added before, so repeated invalidates do
    // not stack listeners.
    if ((dirtyFlags & 0x40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdFieldListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthFieldListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pathologyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthFieldListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // secondInput shows prestazioneDigitata, read under the same 0x61 mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelTGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // thirdInput shows medicoPrescrizione, read under mask 0x68.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelRGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // fourthInput shows numPrescrizione, read under mask 0x64.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, viewModelQGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // errorText follows isFotoSupported, and prescriptionLabel below follows isCameraRequired.
        this.errorText.setVisibility(viewModelIsPhotoEnabledViewVISIBLEViewGONE);
        this.prescriptionLabel.setVisibility(viewModelIsCameraEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // pathologyInput shows dataText, and fifthFieldListener writes its edits back to the same
        // LiveData.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathologyInput, viewModelPGetValue);
    }
  }
}
