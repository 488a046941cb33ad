/*
 * Concrete binding for feature_cards_fragment. It maps the inflated tree into a four-slot array
 * and passes the empty-list text, the RecyclerView and the progress bar to the base class. Pending
 * work is held in mDirtyFlags, guarded by synchronized(this). invalidateAll sets the flags and
 * asks for a rebind, and executeBindings clears them without updating any view, since nothing
 * reads the stored CardsViewModel.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.menu.presentation.cards.CardsViewModel;
import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureCardsFragmentBindingImpl extends FeatureCardsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns slots 1 to 3 to the three id'd views; slot 0 goes to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.cardsRecyclerView, 2);
    sViewsWithIds.put(R.id.cards_listaVuota, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FeatureCardsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 4 means the root plus three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FeatureCardsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in constructor order: bindings[3] is the cards_listaVuota view, which
    // becomes emptyListView, bindings[2] is cardsRecyclerView and bindings[1] is progressBar. A
    // field count of 0 means no observable fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then records this binding on the root for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The 0xffff... field initializer has already run by now; this replaces it with 0x2 and
    // requests a rebind.
    invalidateAll();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false and leave the model as it was.
    if (7798784 == variableId) {
      setViewModel((it.melvaro.citrus2.feature.menu.presentation.cards.CardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CardsViewModel ViewModel) {
    // Stores the model only; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the pass just zeroes the flags, so hasPendingBindings
      // becomes false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
