/*
 * Inflates one list-item layout, or wraps one already inflated, and resolves its child views into
 * public final fields so callers read them without further lookups. Both inflate overloads end in
 * bind. bind looks each required id up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it did not find. The root must be a ConstraintLayout,
 * and no field changes after the private constructor sets it.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

/**
 * Instances only come from bind, since the constructor is private; each of the twelve public view
 * fields is non-null once bind returns.
 */
public final class FeatureListaPraticheItemDdrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialCardView ddrCardView;

  /**
   * Not looked up by id: bind casts the root into it, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView ddrStatoTextView;

  @NonNull
  public final TextView ddrStatoTitle;

  @NonNull
  public final MaterialCardView ddrTabCard;

  @NonNull
  public final MaterialTextView ddrTextViewData;

  @NonNull
  public final TextView ddrTextViewImporto;

  @NonNull
  public final MaterialTextView ddrTextViewNumPratica;

  @NonNull
  public final MaterialTextView ddrTextViewPrestazione;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView importo;

  /**
   * Stores the references as given with no checks; bind is the only caller and has already
   * rejected nulls.
   */
  private FeatureListaPraticheItemDdrBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialCardView ddrCardView,
      @NonNull ConstraintLayout layout, @NonNull TextView ddrStatoTextView,
      @NonNull TextView ddrStatoTitle, @NonNull MaterialCardView ddrTabCard,
      @NonNull MaterialTextView ddrTextViewData, @NonNull TextView ddrTextViewImporto,
      @NonNull MaterialTextView ddrTextViewNumPratica,
      @NonNull MaterialTextView ddrTextViewPrestazione, @NonNull View divider,
      @NonNull TextView importo) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.ddrCardView = ddrCardView;
    this.layout = layout;
    this.ddrStatoTextView = ddrStatoTextView;
    this.ddrStatoTitle = ddrStatoTitle;
    this.ddrTabCard = ddrTabCard;
    this.ddrTextViewData = ddrTextViewData;
    this.ddrTextViewImporto = ddrTextViewImporto;
    this.ddrTextViewNumPratica = ddrTextViewNumPratica;
    this.ddrTextViewPrestazione = ddrTextViewPrestazione;
    this.divider = divider;
    this.importo = importo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the root's
   * layout attributes are not applied until it is added to one.
   */
  @NonNull
  public static FeatureListaPraticheItemDdrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListaPraticheItemDdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout parameters
    // from the parent. It also makes the inflater return the item root rather than the parent, and
    // bind needs that root, so the add is done separately.
    View root = inflater.inflate(R.layout.feature_lista_pratiche_item_ddr, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListaPraticheItemDdrBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, skipping the return
    // and reaching the exception below.
    missingId: {
      id = R.id.bottom_guideline;
      // Lookups run in declaration order, so only the first absent view is reported: if
      // ddrStatoTitle and importo are both missing, the message names ddrStatoTitle.
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.ddrCardView;
      MaterialCardView ddrCardView = rootView.findViewById(id);
      if (ddrCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after
      // bottom_guideline and ddrCardView were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ddrStatoTextView;
      TextView ddrStatoTextView = rootView.findViewById(id);
      if (ddrStatoTextView == null) {
        break missingId;
      }

      id = R.id.ddrStatoTitle;
      TextView ddrStatoTitle = rootView.findViewById(id);
      if (ddrStatoTitle == null) {
        break missingId;
      }

      id = R.id.ddrTabCard;
      MaterialCardView ddrTabCard = rootView.findViewById(id);
      if (ddrTabCard == null) {
        break missingId;
      }

      id = R.id.ddrTextViewData;
      MaterialTextView ddrTextViewData = rootView.findViewById(id);
      if (ddrTextViewData == null) {
        break missingId;
      }

      id = R.id.ddrTextViewImporto;
      TextView ddrTextViewImporto = rootView.findViewById(id);
      if (ddrTextViewImporto == null) {
        break missingId;
      }

      id = R.id.ddrTextViewNumPratica;
      MaterialTextView ddrTextViewNumPratica = rootView.findViewById(id);
      if (ddrTextViewNumPratica == null) {
        break missingId;
      }

      id = R.id.ddrTextViewPrestazione;
      MaterialTextView ddrTextViewPrestazione = rootView.findViewById(id);
      if (ddrTextViewPrestazione == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.importo;
      TextView importo = rootView.findViewById(id);
      if (importo == null) {
        break missingId;
      }

      return new FeatureListaPraticheItemDdrBinding((ConstraintLayout) rootView, bottomGuideline,
          ddrCardView, layout, ddrStatoTextView, ddrStatoTitle, ddrTabCard, ddrTextViewData,
          ddrTextViewImporto, ddrTextViewNumPratica, ddrTextViewPrestazione, divider, importo);
    }
    // getResourceName gives the qualified package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
