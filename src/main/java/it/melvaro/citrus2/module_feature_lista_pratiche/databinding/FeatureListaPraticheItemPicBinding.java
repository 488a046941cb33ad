/*
 * Inflates another list-item layout, or wraps an existing one, and resolves its nine child views
 * into public final fields. The inflate overloads end in bind, which looks the ids up in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 * The root is cast to ConstraintLayout only after all nine lookups succeed.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

/**
 * Created only through bind because the constructor is private; getRoot and the nine public fields
 * are all non-null afterwards.
 */
public final class FeatureListaPraticheItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ddrStatoTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView picAppuntamentoTextView;

  @NonNull
  public final MaterialCardView picCardView;

  @NonNull
  public final TextView picStatoTextView;

  @NonNull
  public final MaterialCardView picTabCard;

  @NonNull
  public final MaterialTextView picTextViewData;

  @NonNull
  public final MaterialTextView picTextViewNumPratica;

  @NonNull
  public final MaterialTextView picTextViewPrestazione;

  /**
   * Assigns the references unchecked; bind has already ensured each is non-null.
   */
  private FeatureListaPraticheItemPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ddrStatoTitle, @NonNull View divider,
      @NonNull TextView picAppuntamentoTextView, @NonNull MaterialCardView picCardView,
      @NonNull TextView picStatoTextView, @NonNull MaterialCardView picTabCard,
      @NonNull MaterialTextView picTextViewData, @NonNull MaterialTextView picTextViewNumPratica,
      @NonNull MaterialTextView picTextViewPrestazione) {
    this.rootView = rootView;
    this.ddrStatoTitle = ddrStatoTitle;
    this.divider = divider;
    this.picAppuntamentoTextView = picAppuntamentoTextView;
    this.picCardView = picCardView;
    this.picStatoTextView = picStatoTextView;
    this.picTabCard = picTabCard;
    this.picTextViewData = picTextViewData;
    this.picTextViewNumPratica = picTextViewNumPratica;
    this.picTextViewPrestazione = picTextViewPrestazione;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root gets no layout parameters from a
   * container yet.
   */
  @NonNull
  public static FeatureListaPraticheItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListaPraticheItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.feature_lista_pratiche_item_pic, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListaPraticheItemPicBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id holding the failed lookup, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.ddrStatoTitle;
      // findViewById also matches the root itself, so an id placed on the root would satisfy this
      // lookup.
      TextView ddrStatoTitle = rootView.findViewById(id);
      if (ddrStatoTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.picAppuntamentoTextView;
      TextView picAppuntamentoTextView = rootView.findViewById(id);
      if (picAppuntamentoTextView == null) {
        break missingId;
      }

      // Order matters only for the error: with picCardView and picTabCard both absent, picCardView
      // is reported.
      id = R.id.picCardView;
      MaterialCardView picCardView = rootView.findViewById(id);
      if (picCardView == null) {
        break missingId;
      }

      id = R.id.picStatoTextView;
      TextView picStatoTextView = rootView.findViewById(id);
      if (picStatoTextView == null) {
        break missingId;
      }

      id = R.id.picTabCard;
      MaterialCardView picTabCard = rootView.findViewById(id);
      if (picTabCard == null) {
        break missingId;
      }

      id = R.id.picTextViewData;
      MaterialTextView picTextViewData = rootView.findViewById(id);
      if (picTextViewData == null) {
        break missingId;
      }

      id = R.id.picTextViewNumPratica;
      MaterialTextView picTextViewNumPratica = rootView.findViewById(id);
      if (picTextViewNumPratica == null) {
        break missingId;
      }

      id = R.id.picTextViewPrestazione;
      MaterialTextView picTextViewPrestazione = rootView.findViewById(id);
      if (picTextViewPrestazione == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and fails only here with
      // ClassCastException.
      return new FeatureListaPraticheItemPicBinding((ConstraintLayout) rootView, ddrStatoTitle,
          divider, picAppuntamentoTextView, picCardView, picStatoTextView, picTabCard,
          picTextViewData, picTextViewNumPratica, picTextViewPrestazione);
    }
    // getResourceName returns the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
