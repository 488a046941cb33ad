/*
 * Declares the typed handle for the note fragment layout: public fields for the divider,
 * textInput, proseguiButton and textView, plus the bindable note view model that a concrete
 * subclass stores through setViewModel. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.feature_note_fragment, and both bind overloads go
 * through the mapper lookup for that same layout, so callers never name the layout themselves.
 */
package it.melvaro.citrus2.module_feature_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import it.melvaro.citrus2.feature.note.presentation.note.NoteViewModel;
import it.melvaro.citrus2.module_feature_note.R;

public abstract class FeatureNoteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final MaterialButton proseguiButton;

  @NonNull
  public final TextView textView;

  /**
   * Read by the concrete subclass while binding; it stays null until setViewModel is called.
   */
  @Bindable
  protected NoteViewModel mViewModel;

  /**
   * The four views come from the layout the subclass has already mapped; _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected FeatureNoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextInputEditText textInput, MaterialButton proseguiButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textInput = textInput;
    this.proseguiButton = proseguiButton;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable NoteViewModel viewModel);

  @NonNull
  public static FeatureNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same one the one-argument bind passes on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureNoteFragmentBinding>inflateInternal(inflater, R.layout.feature_note_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group,
    // so the caller must attach it.
    return ViewDataBinding.<FeatureNoteFragmentBinding>inflateInternal(inflater, R.layout.feature_note_fragment, null, false, component);
  }

  public static FeatureNoteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureNoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper produced a binding for feature_note_fragment.
    return (FeatureNoteFragmentBinding)bind(component, view, R.layout.feature_note_fragment);
  }
}
