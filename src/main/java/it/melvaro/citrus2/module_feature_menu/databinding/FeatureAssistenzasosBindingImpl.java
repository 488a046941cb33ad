/*
 * Concrete binding for feature_assistenzasos. The views are mapped from the inflated tree into a
 * three-slot array, and the web view and progress bar are handed to the base class. Pending work
 * is tracked in mDirtyFlags under synchronized(this). invalidateAll sets the flags and requests a
 * rebind, and executeBindings only resets them, because no view depends on the stored
 * AssistenzaSOSViewModel.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS.AssistenzaSOSViewModel;
import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureAssistenzasosBindingImpl extends FeatureAssistenzasosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.assistenzaWebView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FeatureAssistenzasosBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: 0 for the root, 1 for progressBar and 2 for assistenzaWebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeatureAssistenzasosBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the view found under R.id.assistenzaWebView lands in bindings[2] and is cast to
    // WebView for the webView field. A field count of 0 means no observables are watched.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[2]
        , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag from the root, and setRootTag then attaches this binding to the root so that
    // bind can return it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field initializer, which has already run at this point, with 0x2 and
    // schedules a rebind.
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
    // Only this id is accepted; for any other id the method returns false and does not touch
    // mViewModel.
    if (7798784 == variableId) {
      setViewModel((it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS.AssistenzaSOSViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AssistenzaSOSViewModel ViewModel) {
    // Assigns the field without marking anything dirty, so no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
