/*
 * Concrete binding for feature_assistenza. The constructor maps the inflated hierarchy into an
 * array of views, passes the web view and progress bar to the base class, and marks bindings as
 * pending. One long field, mDirtyFlags, guarded by synchronized(this), carries that pending state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view. The view model is only stored, and nothing here reads it.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureAssistenzaBindingImpl extends FeatureAssistenzaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.assistenzaWebView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FeatureAssistenzaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 3 covers the root in slot 0 plus slots 1 and 2 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeatureAssistenzaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the view with id assistenzaWebView and becomes webView, and slot 1 becomes
    // progressBar. The 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[2]
        , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root, then setRootTag records this binding on the root so a later bind
    // call returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is replaced
    // by 0x2 here.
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
    // Any other variable id is refused with false, and the model stays unchanged.
    if (7798784 == variableId) {
      setViewModel((it.melvaro.citrus2.feature.menu.presentation.assistenza.AssistenzaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.assistenza.AssistenzaViewModel ViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only clears the flags, and
      // hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
