/*
 * Binds a contacts layout to a ContattiViewModel: it finds the layout's views once, observes 24
 * LiveData values taken from the view model, and pushes their strings into TextViews and their
 * booleans into VISIBLE or GONE visibility. A change notice from any observed LiveData reaches
 * onFieldChange, which sets one bit per source in mDirtyFlags. setViewModel sets bit 24 and
 * invalidateAll sets bit 25, and either of these forces every value to be recomputed.
 * executeBindings runs after requestRebind. It takes and clears the bits under the instance lock,
 * re-reads and re-registers only the dirty sources, then updates only the views tied to those
 * bits.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel;
import it.melvaro.citrus2.module_feature_menu.R;

/**
 * Holds the dirty-bit bookkeeping and the binding pass for one inflated contacts layout. All
 * shared state is mDirtyFlags, guarded by synchronized(this), plus mViewModel. Any thread that
 * marks work only sets bits, and the next executeBindings consumes them in one batch.
 */
public class FeatureContattiBindingImpl extends FeatureContattiBinding  {

    /**
     * Stays null because this layout has no included sub-layouts, so mapBindings has no include
     * slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has no binding expression to a fixed slot in the
     * bindings array. Slots 0 to 28 are found by their binding tags, and these entries fill slots
     * 29 to 63. The constructor then reads each slot at a known index, so a slot number here must
     * match the index used there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id progressBar lands in bindings[29], and the private
        // constructor casts that slot to ProgressBar. Changing the number here without changing
        // the cast would hand the superclass the wrong view.
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.emailTitolo, 30);
        sViewsWithIds.put(R.id.emailSeparatore, 31);
        sViewsWithIds.put(R.id.emailImageView, 32);
        sViewsWithIds.put(R.id.assistenzaImageView, 33);
        sViewsWithIds.put(R.id.assistenzaText, 34);
        sViewsWithIds.put(R.id.contattiArea, 35);
        sViewsWithIds.put(R.id.contattiTitolo, 36);
        sViewsWithIds.put(R.id.contattiSeparatore, 37);
        sViewsWithIds.put(R.id.telefonoAgevolatoTitolo, 38);
        sViewsWithIds.put(R.id.telefonoAgevolatoImageView, 39);
        sViewsWithIds.put(R.id.numeroVerdeTitolo, 40);
        sViewsWithIds.put(R.id.dallEsteroTitolo, 41);
        sViewsWithIds.put(R.id.dallEsteroImageView, 42);
        sViewsWithIds.put(R.id.rimborsoArea, 43);
        sViewsWithIds.put(R.id.rimborsoTitolo, 44);
        sViewsWithIds.put(R.id.rimborsoSeparatore, 45);
        sViewsWithIds.put(R.id.rimborsoIndirizzoTitolo, 46);
        sViewsWithIds.put(R.id.rimborsoIndirizzoImageView, 47);
        sViewsWithIds.put(R.id.rimborsoAvviso, 48);
        sViewsWithIds.put(R.id.nonLoggatoAvviso, 49);
        sViewsWithIds.put(R.id.portaleImageView, 50);
        sViewsWithIds.put(R.id.portaleText, 51);
        sViewsWithIds.put(R.id.sedeLegaleTitolo, 52);
        sViewsWithIds.put(R.id.sedeLegaleSeparatore, 53);
        sViewsWithIds.put(R.id.sedeLegaleIndirizzoTitolo, 54);
        sViewsWithIds.put(R.id.sedeLegaleIndirizzoImageView, 55);
        sViewsWithIds.put(R.id.sedeLegaleTelefonoTitolo, 56);
        sViewsWithIds.put(R.id.sedeLegaleTelefonoImageView, 57);
        sViewsWithIds.put(R.id.sedeSecondariaTitolo, 58);
        sViewsWithIds.put(R.id.sedeSecondariaSeparatore, 59);
        sViewsWithIds.put(R.id.sedeSecondariaIndirizzoTitolo, 60);
        sViewsWithIds.put(R.id.sedeSecondariaIndirizzoImageView, 61);
        sViewsWithIds.put(R.id.sedeSecondariaTelefonoTitolo, 62);
        sViewsWithIds.put(R.id.sedeSecondariaTelefonoImageView, 63);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used with a freshly inflated root. It walks the view tree once through
     * mapBindings and delegates to the private constructor with the resulting array.
     */
    public FeatureContattiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 64 is one more than the highest slot used, 63. A smaller size would
        // leave no room for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and passes each view to the superclass in the order its fields are
     * declared there. The order matters because the parameters are positional, so a swap would
     * silently bind the wrong views.
     */
    private FeatureContattiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable local fields. It matches localFieldId values 0
        // through 23 handled in onFieldChange and passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 24
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ProgressBar) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        // Each view that carries a binding expression was tagged so that mapBindings could find
        // it. Clearing the tag frees the view's tag for other uses once its slot has been read.
        this.cardView1.setTag(null);
        this.textView2.setTag(null);
        this.layout1.setTag(null);
        this.textView3.setTag(null);
        this.layout2.setTag(null);
        this.textView5.setTag(null);
        this.cardView3.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only in this class because the
        // superclass constructor takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layout3.setTag(null);
        this.textView7.setTag(null);
        this.layout4.setTag(null);
        this.imageView4.setTag(null);
        this.cardView4.setTag(null);
        this.layout5.setTag(null);
        this.textView12.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.cardView6.setTag(null);
        this.textView15.setTag(null);
        this.layout6.setTag(null);
        this.textView17.setTag(null);
        this.layout7.setTag(null);
        this.cardView7.setTag(null);
        this.textView19.setTag(null);
        this.layout8.setTag(null);
        this.textView21.setTag(null);
        this.layout9.setTag(null);
        this.textView23.setTag(null);
        this.layout10.setTag(null);
        // Ties the root view to this binding. invalidateAll then queues the first full pass, so
        // the views get filled without any caller having to ask.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 25 alone rather than OR-ing it in. This loses nothing,
     * because every block in executeBindings tests a mask that includes 0x3000000, so bit 25 alone
     * already recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called outside the lock so the scheduled pass can itself take the lock in
        // executeBindings without contention from this method.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning some change since the last executeBindings
     * has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. Only id 7798784 is accepted,
     * and it routes to setViewModel. Any other id leaves the binding untouched and returns false,
     * so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7798784 == variableId) {
            // The cast throws ClassCastException if the object passed is not a ContattiViewModel.
            // A null passes the cast and goes on to setViewModel.
            setViewModel((it.melvaro.citrus2.feature.menu.presentation.contatti.ContattiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model that all 24 LiveData sources and both plain getters are read from. It
     * does not touch observers itself; the next executeBindings re-registers each id against the
     * new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.contatti.ContattiViewModel ViewModel) {
        // The field is written outside the lock. executeBindings reads it only after it has taken
        // and cleared the flags, so the pass that bit 24 triggers sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 24 is inside every mask tested in executeBindings, so a new view model, or null,
            // refreshes every view rather than only the ones whose sources changed.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells any listeners on this binding that the viewModel property changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId reports a change. The id is
     * the one given to updateLiveDataRegistration in executeBindings; for example, id 16 is the
     * LiveData from getContatti. A true result tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the LiveData type registered under that id. The case order
        // must match the registration ids, or a change would mark the wrong bit and a different
        // view would refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMostroDallEstero((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMostroContattiArea((MediatorLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMostroAssistenza((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContattiEmail((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContattiTelefono((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEscludiEmail((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMostroNonloggato((MediatorLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelContattiTelefonoHd((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelMostroSedeLegale((MediatorLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMostroSedeSecondaria((MediatorLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelRimborsoNumero((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelMostroRimborsoAvviso((MediatorLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMostroRimborsoTitolo((MediatorLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelMostroSedeTelefono((MediatorLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMostroRimborsoIndirizzo((MediatorLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelSedeSecondariaIndirizzo((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelDatiContatto((LiveData<it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel>) object, fieldId);
            case 17 :
                return onChangeViewModelSedeLegaleIndirizzo((LiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelMostroSedi((MediatorLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelMostroContattiTelefonoHD((MediatorLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSedeSecondariaTelefono((LiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelMostroPortale((MediatorLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelRimborsoIndirizzo((LiveData<String>) object, fieldId);
            case 23 :
                return onChangeViewModelSedeLegaleTelefono((LiveData<String>) object, fieldId);
        }
        // Ids outside 0 to 23 are never registered, so they are treated as no change and no rebind
        // follows.
        return false;
    }
    /**
     * Every handler below follows the same rule. A notice with fieldId 0 sets bit number
     * localFieldId, here 0 gives 0x1, and returns true. Any other fieldId is ignored and returns
     * false. The LiveData argument itself is not read, because executeBindings fetches the current
     * value again.
     */
    private boolean onChangeViewModelMostroDallEstero(MediatorLiveData<Boolean> ViewModelMostroDallEstero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroContattiArea(MediatorLiveData<Boolean> ViewModelMostroContattiArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroAssistenza(MediatorLiveData<Boolean> ViewModelMostroAssistenza, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContattiEmail(LiveData<String> ViewModelContattiEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContattiTelefono(LiveData<String> ViewModelContattiTelefono, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEscludiEmail(LiveData<Boolean> ViewModelEscludiEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroNonloggato(MediatorLiveData<Boolean> ViewModelMostroNonloggato, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContattiTelefonoHd(LiveData<String> ViewModelContattiTelefonoHd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroSedeLegale(MediatorLiveData<Boolean> ViewModelMostroSedeLegale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroSedeSecondaria(MediatorLiveData<Boolean> ViewModelMostroSedeSecondaria, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets 0x400. In executeBindings this re-reads getNumeroVerde and rewrites textView7
     * only, because only that block and that setter test bit 0x400.
     */
    private boolean onChangeViewModelRimborsoNumero(LiveData<String> ViewModelRimborsoNumero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroRimborsoAvviso(MediatorLiveData<Boolean> ViewModelMostroRimborsoAvviso, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroRimborsoTitolo(MediatorLiveData<Boolean> ViewModelMostroRimborsoTitolo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroSedeTelefono(MediatorLiveData<Boolean> ViewModelMostroSedeTelefono, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroRimborsoIndirizzo(MediatorLiveData<Boolean> ViewModelMostroRimborsoIndirizzo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSedeSecondariaIndirizzo(LiveData<String> ViewModelSedeSecondariaIndirizzo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A single bit, 0x10000, covers both strings taken from the ContattiDomainModel. Any change to
     * it rewrites textView11 and textView12 together.
     */
    private boolean onChangeViewModelDatiContatto(LiveData<it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel> ViewModelDatiContatto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSedeLegaleIndirizzo(LiveData<String> ViewModelSedeLegaleIndirizzo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroSedi(MediatorLiveData<Boolean> ViewModelMostroSedi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroContattiTelefonoHD(MediatorLiveData<Boolean> ViewModelMostroContattiTelefonoHD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSedeSecondariaTelefono(LiveData<String> ViewModelSedeSecondariaTelefono, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostroPortale(MediatorLiveData<Boolean> ViewModelMostroPortale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRimborsoIndirizzo(LiveData<String> ViewModelRimborsoIndirizzo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 sets 0x800000, the highest per-source bit. Bits 24 and 25 are reserved for the view
     * model swap and for full invalidation.
     */
    private boolean onChangeViewModelSedeLegaleTelefono(LiveData<String> ViewModelSedeLegaleTelefono, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass. It snapshots and clears the dirty bits, recomputes only the values
     * whose bit, or bit 24 or 25, is set, and then applies them to the matching views. All reads
     * happen first, into locals, and all view writes follow, so each view is written at most once
     * per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and triggers its own later pass, instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        // When it is null, every LiveData local stays null, every text stays null and most
        // visibilities fall to GONE.
        it.melvaro.citrus2.feature.menu.presentation.contatti.ContattiViewModel viewModel = mViewModel;
        java.lang.String viewModelContattiEmailGetValue = null;
        java.lang.String viewModelContattiTelefonoGetValue = null;
        java.lang.String viewModelContattiTelefonoHdGetValue = null;
        java.lang.String viewModelRimborsoNumeroGetValue = null;
        java.lang.String viewModelSedeSecondariaIndirizzoGetValue = null;
        java.lang.String viewModelDatiContattoGetAzienda = null;
        java.lang.String viewModelDatiContattoGetVia = null;
        java.lang.String viewModelSedeLegaleIndirizzoGetValue = null;
        java.lang.String viewModelSedeSecondariaTelefonoGetValue = null;
        java.lang.String viewModelRimborsoIndirizzoGetValue = null;
        java.lang.String viewModelSedeLegaleTelefonoGetValue = null;
        // The int locals start at 0, which equals View.VISIBLE. They are only applied when their
        // own block ran, and in that case the block has already overwritten them, so the 0 never
        // reaches a view.
        int viewModelMostroDallEsteroVisibility = 0;
        int viewModelMostroContattiAreaVisibility = 0;
        int viewModelMostroAssistenzaVisibility = 0;
        int viewModelEmailCardHiddenVisibility = 0;
        int viewModelExtraLayoutVisibleVisibility = 0;
        int viewModelEscludiEmailVisibility = 0;
        int viewModelMostroNonloggatoVisibility = 0;
        int viewModelMostroSedeLegaleVisibility = 0;
        int viewModelMostroSedeSecondariaVisibility = 0;
        int viewModelMostroRimborsoAvvisoVisibility = 0;
        int viewModelMostroRimborsoAvvisoSafeUnboxVisibility = 0;
        int viewModelMostroRimborsoTitoloVisibility = 0;
        int viewModelMostroSedeTelefonoVisibility = 0;
        int viewModelMostroRimborsoIndirizzoVisibility = 0;
        int viewModelMostroSediVisibility = 0;
        int viewModelMostroContattiTelefonoHDVisibility = 0;
        int viewModelMostroPortaleVisibility = 0;

        // The mask 0x3ffffff covers bits 0 to 25, every flag that onFieldChange, setViewModel or
        // invalidateAll can set. When none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // Example: if only id 0 fired, dirtyFlags is 0x1, and 0x1 & 0x3000001 is nonzero, so
            // this block runs. If only id 3 fired (0x8), this block is skipped and layout2 keeps
            // its current visibility.
            if ((dirtyFlags & 0x3000001L) != 0) {
                LiveData<Boolean> viewModelMostroDallEstero = null;
                java.lang.Boolean viewModelMostroDallEsteroGetValue = null;
                if (viewModel != null) {
                    // The value comes from getNumeroEsteroVisibility and ends up on layout2. Go by
                    // the getter and the target view, not by the local name.
                    viewModelMostroDallEstero = viewModel.getNumeroEsteroVisibility();
                }
                // Registration comes before the value read so that observing id 0 always tracks
                // the current LiveData. Passing null when the view model is absent leaves this id
                // with no source to observe.
                updateLiveDataRegistration(0, viewModelMostroDallEstero);
                if (viewModelMostroDallEstero != null) {
                    viewModelMostroDallEsteroGetValue = viewModelMostroDallEstero.getValue();
                }
                // A null LiveData or a null value counts as false, which maps to GONE below, so a
                // missing flag hides the view instead of throwing on unboxing.
                boolean viewModelMostroDallEsteroBoolean = (viewModelMostroDallEsteroGetValue != null) ? viewModelMostroDallEsteroGetValue : false;
                if((dirtyFlags & 0x3000001L) != 0) {
                    if(viewModelMostroDallEsteroBoolean) {
                            dirtyFlags |= 9007199254740992L;
                    }
                    else {
                            dirtyFlags |= 4503599627370496L;
                    }
                }
                viewModelMostroDallEsteroVisibility = ((viewModelMostroDallEsteroBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                LiveData<Boolean> viewModelMostroContattiArea = null;
                java.lang.Boolean viewModelMostroContattiAreaGetValue = null;
                if (viewModel != null) {
                    // Reads getIndirizzoDdrVisibility under id 1. The result decides whether
                    // layout5 is shown.
                    viewModelMostroContattiArea = viewModel.getIndirizzoDdrVisibility();
                }
                updateLiveDataRegistration(1, viewModelMostroContattiArea);
                if (viewModelMostroContattiArea != null) {
                    viewModelMostroContattiAreaGetValue = viewModelMostroContattiArea.getValue();
                }
                boolean viewModelMostroContattiAreaBoolean = (viewModelMostroContattiAreaGetValue != null) ? viewModelMostroContattiAreaGetValue : false;
                if((dirtyFlags & 0x3000002L) != 0) {
                    if(viewModelMostroContattiAreaBoolean) {
                            dirtyFlags |= 8796093022208L;
                    }
                    else {
                            dirtyFlags |= 4398046511104L;
                    }
                }
                viewModelMostroContattiAreaVisibility = ((viewModelMostroContattiAreaBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                LiveData<Boolean> viewModelMostroAssistenza = null;
                java.lang.Boolean viewModelMostroAssistenzaGetValue = null;
                if (viewModel != null) {
                    // Reads getSedeLegaleContainerVisibility under id 2. The result drives
                    // cardView6.
                    viewModelMostroAssistenza = viewModel.getSedeLegaleContainerVisibility();
                }
                updateLiveDataRegistration(2, viewModelMostroAssistenza);
                if (viewModelMostroAssistenza != null) {
                    viewModelMostroAssistenzaGetValue = viewModelMostroAssistenza.getValue();
                }
                boolean viewModelMostroAssistenzaBoolean = (viewModelMostroAssistenzaGetValue != null) ? viewModelMostroAssistenzaGetValue : false;
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelMostroAssistenzaBoolean) {
                            dirtyFlags |= 140737488355328L;
                    }
                    else {
                            dirtyFlags |= 70368744177664L;
                    }
                }
                viewModelMostroAssistenzaVisibility = ((viewModelMostroAssistenzaBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSmartFormsDisabled and isGuest are plain getters, not LiveData, so nothing
            // notifies this binding when they change. They are re-read only when bit 24 or 25 is
            // set, that is, on setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000000L) != 0) {
                boolean viewModelEmailCardHidden = false;
                boolean viewModelExtraLayoutVisible = false;
                if (viewModel != null) {
                    // When viewModel is null, both stay false, which shows cardView1 and hides
                    // layout3.
                    viewModelEmailCardHidden = viewModel.isSmartFormsDisabled();
                    viewModelExtraLayoutVisible = viewModel.isGuest();
                }
                if((dirtyFlags & 0x3000000L) != 0) {
                    if(viewModelEmailCardHidden) {
                            dirtyFlags |= 562949953421312L;
                    }
                    else {
                            dirtyFlags |= 281474976710656L;
                    }
                }
                if((dirtyFlags & 0x3000000L) != 0) {
                    if(viewModelExtraLayoutVisible) {
                            dirtyFlags |= 536870912L;
                    }
                    else {
                            dirtyFlags |= 268435456L;
                    }
                }
                // The mapping is inverted here: true hides cardView1 and false shows it. Every
                // other visibility except the one from getAuthenticated maps true to VISIBLE.
                viewModelEmailCardHiddenVisibility = ((viewModelEmailCardHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // When isGuest is true, layout3 is VISIBLE; otherwise it is GONE.
                viewModelExtraLayoutVisibleVisibility = ((viewModelExtraLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                LiveData<String> viewModelContattiEmail = null;
                if (viewModel != null) {
                    // getNumeroEstero is registered under id 3, and its string goes to textView3
                    // in the apply phase.
                    viewModelContattiEmail = viewModel.getNumeroEstero();
                }
                updateLiveDataRegistration(3, viewModelContattiEmail);
                if (viewModelContattiEmail != null) {
                    viewModelContattiEmailGetValue = viewModelContattiEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                LiveData<String> viewModelContattiTelefono = null;
                if (viewModel != null) {
                    // Reads getTelefonoSedeSecondaria under id 4 for textView21.
                    viewModelContattiTelefono = viewModel.getTelefonoSedeSecondaria();
                }
                updateLiveDataRegistration(4, viewModelContattiTelefono);
                if (viewModelContattiTelefono != null) {
                    viewModelContattiTelefonoGetValue = viewModelContattiTelefono.getValue();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                LiveData<Boolean> viewModelEscludiEmail = null;
                java.lang.Boolean viewModelEscludiEmailGetValue = null;
                if (viewModel != null) {
                    // Reads getAuthenticated under id 5. The mapping at the end of this block is
                    // inverted, so true hides cardView4 and false or null shows it.
                    viewModelEscludiEmail = viewModel.getAuthenticated();
                }
                updateLiveDataRegistration(5, viewModelEscludiEmail);
                if (viewModelEscludiEmail != null) {
                    viewModelEscludiEmailGetValue = viewModelEscludiEmail.getValue();
                }
                boolean viewModelEscludiEmailBoolean = (viewModelEscludiEmailGetValue != null) ? viewModelEscludiEmailGetValue : false;
                if((dirtyFlags & 0x3000020L) != 0) {
                    if(viewModelEscludiEmailBoolean) {
                            dirtyFlags |= 34359738368L;
                    }
                    else {
                            dirtyFlags |= 17179869184L;
                    }
                }
                // Because null counts as false, cardView4 is VISIBLE until an authenticated value
                // of true arrives.
                viewModelEscludiEmailVisibility = ((viewModelEscludiEmailBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData<Boolean> viewModelMostroNonloggato = null;
                java.lang.Boolean viewModelMostroNonloggatoGetValue = null;
                if (viewModel != null) {
                    // Reads getTelefonoSecondariaVisibility under id 6. The result drives layout9.
                    viewModelMostroNonloggato = viewModel.getTelefonoSecondariaVisibility();
                }
                updateLiveDataRegistration(6, viewModelMostroNonloggato);
                if (viewModelMostroNonloggato != null) {
                    viewModelMostroNonloggatoGetValue = viewModelMostroNonloggato.getValue();
                }
                boolean viewModelMostroNonloggatoBoolean = (viewModelMostroNonloggatoGetValue != null) ? viewModelMostroNonloggatoGetValue : false;
                if((dirtyFlags & 0x3000040L) != 0) {
                    if(viewModelMostroNonloggatoBoolean) {
                            dirtyFlags |= 134217728L;
                    }
                    else {
                            dirtyFlags |= 67108864L;
                    }
                }
                viewModelMostroNonloggatoVisibility = ((viewModelMostroNonloggatoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData<String> viewModelContattiTelefonoHd = null;
                if (viewModel != null) {
                    // Reads getIndirizzoSedeSecondaria under id 7, and its string goes to
                    // textView19.
                    viewModelContattiTelefonoHd = viewModel.getIndirizzoSedeSecondaria();
                }
                updateLiveDataRegistration(7, viewModelContattiTelefonoHd);
                if (viewModelContattiTelefonoHd != null) {
                    viewModelContattiTelefonoHdGetValue = viewModelContattiTelefonoHd.getValue();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                LiveData<Boolean> viewModelMostroSedeLegale = null;
                java.lang.Boolean viewModelMostroSedeLegaleGetValue = null;
                if (viewModel != null) {
                    // Reads getNumeroVerdeVisibility under id 8, and the result drives layout4.
                    viewModelMostroSedeLegale = viewModel.getNumeroVerdeVisibility();
                }
                updateLiveDataRegistration(8, viewModelMostroSedeLegale);
                if (viewModelMostroSedeLegale != null) {
                    viewModelMostroSedeLegaleGetValue = viewModelMostroSedeLegale.getValue();
                }
                boolean viewModelMostroSedeLegaleBoolean = (viewModelMostroSedeLegaleGetValue != null) ? viewModelMostroSedeLegaleGetValue : false;
                if((dirtyFlags & 0x3000100L) != 0) {
                    if(viewModelMostroSedeLegaleBoolean) {
                            dirtyFlags |= 36028797018963968L;
                    }
                    else {
                            dirtyFlags |= 18014398509481984L;
                    }
                }
                viewModelMostroSedeLegaleVisibility = ((viewModelMostroSedeLegaleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                LiveData<Boolean> viewModelMostroSedeSecondaria = null;
                java.lang.Boolean viewModelMostroSedeSecondariaGetValue = null;
                if (viewModel != null) {
                    // Reads getSedeSecondariaContainerVisibility under id 9, and the result drives
                    // cardView7.
                    viewModelMostroSedeSecondaria = viewModel.getSedeSecondariaContainerVisibility();
                }
                updateLiveDataRegistration(9, viewModelMostroSedeSecondaria);
                if (viewModelMostroSedeSecondaria != null) {
                    viewModelMostroSedeSecondariaGetValue = viewModelMostroSedeSecondaria.getValue();
                }
                boolean viewModelMostroSedeSecondariaBoolean = (viewModelMostroSedeSecondariaGetValue != null) ? viewModelMostroSedeSecondariaGetValue : false;
                if((dirtyFlags & 0x3000200L) != 0) {
                    if(viewModelMostroSedeSecondariaBoolean) {
                            dirtyFlags |= 35184372088832L;
                    }
                    else {
                            dirtyFlags |= 17592186044416L;
                    }
                }
                viewModelMostroSedeSecondariaVisibility = ((viewModelMostroSedeSecondariaBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData<String> viewModelRimborsoNumero = null;
                if (viewModel != null) {
                    // Reads getNumeroVerde under id 10 for textView7.
                    viewModelRimborsoNumero = viewModel.getNumeroVerde();
                }
                updateLiveDataRegistration(10, viewModelRimborsoNumero);
                if (viewModelRimborsoNumero != null) {
                    viewModelRimborsoNumeroGetValue = viewModelRimborsoNumero.getValue();
                }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                LiveData<Boolean> viewModelMostroRimborsoAvviso = null;
                java.lang.Boolean viewModelMostroRimborsoAvvisoGetValue = null;
                if (viewModel != null) {
                    // Reads getContattiContainerVisibility under id 11. This one value feeds two
                    // views, textView2 and layout1.
                    viewModelMostroRimborsoAvviso = viewModel.getContattiContainerVisibility();
                }
                updateLiveDataRegistration(11, viewModelMostroRimborsoAvviso);
                if (viewModelMostroRimborsoAvviso != null) {
                    viewModelMostroRimborsoAvvisoGetValue = viewModelMostroRimborsoAvviso.getValue();
                }
                // ViewDataBinding.safeUnbox turns null into false. It therefore agrees with the
                // null check a few lines below, and textView2 and layout1 always get the same
                // visibility from one value.
                boolean viewModelMostroRimborsoAvvisoSafeUnbox = ViewDataBinding.safeUnbox(viewModelMostroRimborsoAvvisoGetValue);
                if((dirtyFlags & 0x3000800L) != 0) {
                    if(viewModelMostroRimborsoAvvisoSafeUnbox) {
                            dirtyFlags |= 576460752303423488L;
                    }
                    else {
                            dirtyFlags |= 288230376151711744L;
                    }
                }
                boolean viewModelMostroRimborsoAvvisoBoolean = (viewModelMostroRimborsoAvvisoGetValue != null) ? viewModelMostroRimborsoAvvisoGetValue : false;
                if((dirtyFlags & 0x3000800L) != 0) {
                    if(viewModelMostroRimborsoAvvisoBoolean) {
                            dirtyFlags |= 2251799813685248L;
                    }
                    else {
                            dirtyFlags |= 1125899906842624L;
                    }
                }
                // This result goes to layout1, and the one on the next line goes to textView2.
                // Example: a value of true gives VISIBLE to both, and null gives GONE to both.
                viewModelMostroRimborsoAvvisoSafeUnboxVisibility = ((viewModelMostroRimborsoAvvisoSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelMostroRimborsoAvvisoVisibility = ((viewModelMostroRimborsoAvvisoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                LiveData<Boolean> viewModelMostroRimborsoTitolo = null;
                java.lang.Boolean viewModelMostroRimborsoTitoloGetValue = null;
                if (viewModel != null) {
                    // Reads getIndirizzoLegaleVisibility under id 12, and the result drives
                    // layout6.
                    viewModelMostroRimborsoTitolo = viewModel.getIndirizzoLegaleVisibility();
                }
                updateLiveDataRegistration(12, viewModelMostroRimborsoTitolo);
                if (viewModelMostroRimborsoTitolo != null) {
                    viewModelMostroRimborsoTitoloGetValue = viewModelMostroRimborsoTitolo.getValue();
                }
                boolean viewModelMostroRimborsoTitoloBoolean = (viewModelMostroRimborsoTitoloGetValue != null) ? viewModelMostroRimborsoTitoloGetValue : false;
                if((dirtyFlags & 0x3001000L) != 0) {
                    if(viewModelMostroRimborsoTitoloBoolean) {
                            dirtyFlags |= 549755813888L;
                    }
                    else {
                            dirtyFlags |= 274877906944L;
                    }
                }
                viewModelMostroRimborsoTitoloVisibility = ((viewModelMostroRimborsoTitoloBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                LiveData<Boolean> viewModelMostroSedeTelefono = null;
                java.lang.Boolean viewModelMostroSedeTelefonoGetValue = null;
                if (viewModel != null) {
                    // Reads getTelefonoLegaleVisibility under id 13, and the result drives
                    // layout7.
                    viewModelMostroSedeTelefono = viewModel.getTelefonoLegaleVisibility();
                }
                updateLiveDataRegistration(13, viewModelMostroSedeTelefono);
                if (viewModelMostroSedeTelefono != null) {
                    viewModelMostroSedeTelefonoGetValue = viewModelMostroSedeTelefono.getValue();
                }
                boolean viewModelMostroSedeTelefonoBoolean = (viewModelMostroSedeTelefonoGetValue != null) ? viewModelMostroSedeTelefonoGetValue : false;
                if((dirtyFlags & 0x3002000L) != 0) {
                    if(viewModelMostroSedeTelefonoBoolean) {
                            dirtyFlags |= 144115188075855872L;
                    }
                    else {
                            dirtyFlags |= 72057594037927936L;
                    }
                }
                viewModelMostroSedeTelefonoVisibility = ((viewModelMostroSedeTelefonoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                LiveData<Boolean> viewModelMostroRimborsoIndirizzo = null;
                java.lang.Boolean viewModelMostroRimborsoIndirizzoGetValue = null;
                if (viewModel != null) {
                    // Reads getEmailVisibility under id 14, and the result drives cardView3.
                    viewModelMostroRimborsoIndirizzo = viewModel.getEmailVisibility();
                }
                updateLiveDataRegistration(14, viewModelMostroRimborsoIndirizzo);
                if (viewModelMostroRimborsoIndirizzo != null) {
                    viewModelMostroRimborsoIndirizzoGetValue = viewModelMostroRimborsoIndirizzo.getValue();
                }
                boolean viewModelMostroRimborsoIndirizzoBoolean = (viewModelMostroRimborsoIndirizzoGetValue != null) ? viewModelMostroRimborsoIndirizzoGetValue : false;
                if((dirtyFlags & 0x3004000L) != 0) {
                    if(viewModelMostroRimborsoIndirizzoBoolean) {
                            dirtyFlags |= 137438953472L;
                    }
                    else {
                            dirtyFlags |= 68719476736L;
                    }
                }
                viewModelMostroRimborsoIndirizzoVisibility = ((viewModelMostroRimborsoIndirizzoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                LiveData<String> viewModelSedeSecondariaIndirizzo = null;
                if (viewModel != null) {
                    // Reads getEmail under id 15, and its string goes to textView5.
                    viewModelSedeSecondariaIndirizzo = viewModel.getEmail();
                }
                updateLiveDataRegistration(15, viewModelSedeSecondariaIndirizzo);
                if (viewModelSedeSecondariaIndirizzo != null) {
                    viewModelSedeSecondariaIndirizzoGetValue = viewModelSedeSecondariaIndirizzo.getValue();
                }
            }
            // datiContatto feeds two views, azienda to textView11 and via to textView12, from one
            // registration under id 16.
            if ((dirtyFlags & 0x3010000L) != 0) {
                LiveData<ContattiDomainModel> viewModelDatiContatto = null;
                ContattiDomainModel viewModelDatiContattoGetValue = null;
                if (viewModel != null) {
                    // Reads getContatti under id 16. Both azienda and via are taken from the same
                    // ContattiDomainModel value.
                    viewModelDatiContatto = viewModel.getContatti();
                }
                updateLiveDataRegistration(16, viewModelDatiContatto);
                if (viewModelDatiContatto != null) {
                    viewModelDatiContattoGetValue = viewModelDatiContatto.getValue();
                }
                // When the LiveData holds no model yet, both strings stay null, and textView11 and
                // textView12 are set from null rather than from stale values.
                if (viewModelDatiContattoGetValue != null) {
                    viewModelDatiContattoGetAzienda = viewModelDatiContattoGetValue.getAzienda();
                    viewModelDatiContattoGetVia = viewModelDatiContattoGetValue.getVia();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                LiveData<String> viewModelSedeLegaleIndirizzo = null;
                if (viewModel != null) {
                    // Reads getTelefonoSedeLegale under id 17 for textView17.
                    viewModelSedeLegaleIndirizzo = viewModel.getTelefonoSedeLegale();
                }
                updateLiveDataRegistration(17, viewModelSedeLegaleIndirizzo);
                if (viewModelSedeLegaleIndirizzo != null) {
                    viewModelSedeLegaleIndirizzoGetValue = viewModelSedeLegaleIndirizzo.getValue();
                }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                LiveData<Boolean> viewModelMostroSedi = null;
                java.lang.Boolean viewModelMostroSediGetValue = null;
                if (viewModel != null) {
                    // Reads getIndirizzoSecondariaVisibility under id 18, and the result drives
                    // layout8.
                    viewModelMostroSedi = viewModel.getIndirizzoSecondariaVisibility();
                }
                updateLiveDataRegistration(18, viewModelMostroSedi);
                if (viewModelMostroSedi != null) {
                    viewModelMostroSediGetValue = viewModelMostroSedi.getValue();
                }
                boolean viewModelMostroSediBoolean = (viewModelMostroSediGetValue != null) ? viewModelMostroSediGetValue : false;
                if((dirtyFlags & 0x3040000L) != 0) {
                    if(viewModelMostroSediBoolean) {
                            dirtyFlags |= 2199023255552L;
                    }
                    else {
                            dirtyFlags |= 1099511627776L;
                    }
                }
                viewModelMostroSediVisibility = ((viewModelMostroSediBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                LiveData<Boolean> viewModelMostroContattiTelefonoHD = null;
                java.lang.Boolean viewModelMostroContattiTelefonoHDGetValue = null;
                if (viewModel != null) {
                    // Reads getIconaNumeroVerdeVisibility under id 19. The result controls the
                    // visibility of imageView4 only.
                    viewModelMostroContattiTelefonoHD = viewModel.getIconaNumeroVerdeVisibility();
                }
                updateLiveDataRegistration(19, viewModelMostroContattiTelefonoHD);
                if (viewModelMostroContattiTelefonoHD != null) {
                    viewModelMostroContattiTelefonoHDGetValue = viewModelMostroContattiTelefonoHD.getValue();
                }
                boolean viewModelMostroContattiTelefonoHDBoolean = (viewModelMostroContattiTelefonoHDGetValue != null) ? viewModelMostroContattiTelefonoHDGetValue : false;
                if((dirtyFlags & 0x3080000L) != 0) {
                    if(viewModelMostroContattiTelefonoHDBoolean) {
                            dirtyFlags |= 8589934592L;
                    }
                    else {
                            dirtyFlags |= 4294967296L;
                    }
                }
                viewModelMostroContattiTelefonoHDVisibility = ((viewModelMostroContattiTelefonoHDBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                LiveData<String> viewModelSedeSecondariaTelefono = null;
                if (viewModel != null) {
                    // Reads getIndirizzo under id 20 for textView13.
                    viewModelSedeSecondariaTelefono = viewModel.getIndirizzo();
                }
                updateLiveDataRegistration(20, viewModelSedeSecondariaTelefono);
                if (viewModelSedeSecondariaTelefono != null) {
                    viewModelSedeSecondariaTelefonoGetValue = viewModelSedeSecondariaTelefono.getValue();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                LiveData<Boolean> viewModelMostroPortale = null;
                java.lang.Boolean viewModelMostroPortaleGetValue = null;
                if (viewModel != null) {
                    // Reads getTelefonoAgevolatoVisibility under id 21, and the result drives
                    // layout10.
                    viewModelMostroPortale = viewModel.getTelefonoAgevolatoVisibility();
                }
                updateLiveDataRegistration(21, viewModelMostroPortale);
                if (viewModelMostroPortale != null) {
                    viewModelMostroPortaleGetValue = viewModelMostroPortale.getValue();
                }
                boolean viewModelMostroPortaleBoolean = (viewModelMostroPortaleGetValue != null) ? viewModelMostroPortaleGetValue : false;
                if((dirtyFlags & 0x3200000L) != 0) {
                    if(viewModelMostroPortaleBoolean) {
                            dirtyFlags |= 2147483648L;
                    }
                    else {
                            dirtyFlags |= 1073741824L;
                    }
                }
                viewModelMostroPortaleVisibility = ((viewModelMostroPortaleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                LiveData<String> viewModelRimborsoIndirizzo = null;
                if (viewModel != null) {
                    // Reads getIndirizzoSedeLegale under id 22 for textView15.
                    viewModelRimborsoIndirizzo = viewModel.getIndirizzoSedeLegale();
                }
                updateLiveDataRegistration(22, viewModelRimborsoIndirizzo);
                if (viewModelRimborsoIndirizzo != null) {
                    viewModelRimborsoIndirizzoGetValue = viewModelRimborsoIndirizzo.getValue();
                }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                LiveData<String> viewModelSedeLegaleTelefono = null;
                if (viewModel != null) {
                    // Reads getNumeroPagamento under id 23 for textView23.
                    viewModelSedeLegaleTelefono = viewModel.getNumeroPagamento();
                }
                updateLiveDataRegistration(23, viewModelSedeLegaleTelefono);
                if (viewModelSedeLegaleTelefono != null) {
                    viewModelSedeLegaleTelefonoGetValue = viewModelSedeLegaleTelefono.getValue();
                }
            }
        }
        // The apply phase tests the same mask as the read block that filled each local. A view is
        // written only when its value was just computed, and any view whose bit is clear keeps
        // whatever it already shows.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // These two views depend only on the plain getters, so they change only after
            // setViewModel or invalidateAll.
            this.cardView1.setVisibility(viewModelEmailCardHiddenVisibility);
            this.layout3.setVisibility(viewModelExtraLayoutVisibleVisibility);
        }
        // Both views here share bit 0x800 and update together.
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.textView2.setVisibility(viewModelMostroRimborsoAvvisoVisibility);
            this.layout1.setVisibility(viewModelMostroRimborsoAvvisoSafeUnboxVisibility);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows, so repeated passes with an unchanged value leave textView3
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelContattiEmailGetValue);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.layout2.setVisibility(viewModelMostroDallEsteroVisibility);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelSedeSecondariaIndirizzoGetValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            this.cardView3.setVisibility(viewModelMostroRimborsoIndirizzoVisibility);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelRimborsoNumeroGetValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.layout4.setVisibility(viewModelMostroSedeLegaleVisibility);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.imageView4.setVisibility(viewModelMostroContattiTelefonoHDVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            this.cardView4.setVisibility(viewModelEscludiEmailVisibility);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.layout5.setVisibility(viewModelMostroContattiAreaVisibility);
        }
        // Both strings come from the one registration under id 16, so they are applied together
        // even if only one of the fields differs.
        if ((dirtyFlags & 0x3010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelDatiContattoGetAzienda);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelDatiContattoGetVia);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelSedeSecondariaTelefonoGetValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.cardView6.setVisibility(viewModelMostroAssistenzaVisibility);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, viewModelRimborsoIndirizzoGetValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.layout6.setVisibility(viewModelMostroRimborsoTitoloVisibility);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, viewModelSedeLegaleIndirizzoGetValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.layout7.setVisibility(viewModelMostroSedeTelefonoVisibility);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.cardView7.setVisibility(viewModelMostroSedeSecondariaVisibility);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelContattiTelefonoHdGetValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            this.layout8.setVisibility(viewModelMostroSediVisibility);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelContattiTelefonoGetValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.layout9.setVisibility(viewModelMostroNonloggatoVisibility);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, viewModelSedeLegaleTelefonoGetValue);
        }
        // This is the last write of the pass. After it, every bit taken at the start of the pass
        // has been reflected in the views, and hasPendingBindings returns false unless a new
        // notice arrived meanwhile.
        if ((dirtyFlags & 0x3200000L) != 0) {
            this.layout10.setVisibility(viewModelMostroPortaleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mostroDallEstero
        flag 1 (0x2L): viewModel.mostroContattiArea
        flag 2 (0x4L): viewModel.mostroAssistenza
        flag 3 (0x8L): viewModel.contattiEmail
        flag 4 (0x10L): viewModel.contattiTelefono
        flag 5 (0x20L): viewModel.escludiEmail
        flag 6 (0x40L): viewModel.mostroNonloggato
        flag 7 (0x80L): viewModel.contattiTelefonoHd
        flag 8 (0x100L): viewModel.mostroSedeLegale
        flag 9 (0x200L): viewModel.mostroSedeSecondaria
        flag 10 (0x400L): viewModel.rimborsoNumero
        flag 11 (0x800L): viewModel.mostroRimborsoAvviso
        flag 12 (0x1000L): viewModel.mostroRimborsoTitolo
        flag 13 (0x2000L): viewModel.mostroSedeTelefono
        flag 14 (0x4000L): viewModel.mostroRimborsoIndirizzo
        flag 15 (0x8000L): viewModel.sedeSecondariaIndirizzo
        flag 16 (0x10000L): viewModel.datiContatto
        flag 17 (0x20000L): viewModel.sedeLegaleIndirizzo
        flag 18 (0x40000L): viewModel.mostroSedi
        flag 19 (0x80000L): viewModel.mostroContattiTelefonoHD
        flag 20 (0x100000L): viewModel.sedeSecondariaTelefono
        flag 21 (0x200000L): viewModel.mostroPortale
        flag 22 (0x400000L): viewModel.rimborsoIndirizzo
        flag 23 (0x800000L): viewModel.sedeLegaleTelefono
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
