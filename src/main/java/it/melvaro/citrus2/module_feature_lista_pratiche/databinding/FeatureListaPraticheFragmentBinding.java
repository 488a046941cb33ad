/*
 * Gives typed access to the feature_lista_pratiche_fragment layout. The layout holds two parallel
 * sections, ddr and pic, each with a container, a title, a RecyclerView, a progress bar and an
 * included empty-state block, plus one overall progress bar; pic also has a frame container.
 * inflate inflates the layout and passes it to bind, which looks up each id in turn and builds the
 * instance. The two included blocks are found as plain views and wrapped by
 * FeatureListaPraticheParagrafoNessunaPraticaBinding.bind, so callers reach the children of those
 * blocks through the nested bindings.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public final class FeatureListaPraticheFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ddrContainer;

  /**
   * Holds the nested binding built from the view with id ddrNoPratica, not that view itself.
   */
  @NonNull
  public final FeatureListaPraticheParagrafoNessunaPraticaBinding ddrNoPratica;

  @NonNull
  public final CustomProgressBar ddrProgressBar;

  @NonNull
  public final RecyclerView ddrRecyclerView;

  @NonNull
  public final TextView ddrTitle;

  @NonNull
  public final ConstraintLayout picContainer;

  @NonNull
  public final ConstraintLayout picFrameContainer;

  /**
   * The pic counterpart of ddrNoPratica, built the same way from the view with id picNoPratica.
   */
  @NonNull
  public final FeatureListaPraticheParagrafoNessunaPraticaBinding picNoPratica;

  @NonNull
  public final CustomProgressBar picProgressBar;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView picTitle;

  /**
   * A third progress bar, separate from ddrProgressBar and picProgressBar, so each section's
   * loading state can be shown apart from the overall one.
   */
  @NonNull
  public final CustomProgressBar progressBar;

  private FeatureListaPraticheFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ddrContainer,
      @NonNull FeatureListaPraticheParagrafoNessunaPraticaBinding ddrNoPraticaBinding,
      @NonNull CustomProgressBar ddrProgressBar, @NonNull RecyclerView ddrRecyclerView,
      @NonNull TextView ddrTitle, @NonNull ConstraintLayout picContainer,
      @NonNull ConstraintLayout picFrameContainer,
      @NonNull FeatureListaPraticheParagrafoNessunaPraticaBinding picNoPraticaBinding,
      @NonNull CustomProgressBar picProgressBar, @NonNull RecyclerView picRecyclerView,
      @NonNull TextView picTitle, @NonNull CustomProgressBar progressBar) {
    this.rootView = rootView;
    this.ddrContainer = ddrContainer;
    this.ddrNoPratica = ddrNoPraticaBinding;
    this.ddrProgressBar = ddrProgressBar;
    this.ddrRecyclerView = ddrRecyclerView;
    this.ddrTitle = ddrTitle;
    this.picContainer = picContainer;
    this.picFrameContainer = picFrameContainer;
    this.picNoPratica = picNoPraticaBinding;
    this.picProgressBar = picProgressBar;
    this.picRecyclerView = picRecyclerView;
    this.picTitle = picTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureListaPraticheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListaPraticheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other view bindings, the inflater is told not to attach, and addView is called
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_lista_pratiche_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListaPraticheFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, so only the first missing id in this order is
    // reported.
    missingId: {
      id = R.id.ddrContainer;
      ConstraintLayout ddrContainer = rootView.findViewById(id);
      if (ddrContainer == null) {
        break missingId;
      }

      id = R.id.ddrNoPratica;
      // Looked up as a plain View so that the included layout's root can be of any type. The null
      // check runs before the nested bind, so an absent include is reported under the id
      // ddrNoPratica itself.
      View ddrNoPratica = rootView.findViewById(id);
      if (ddrNoPratica == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so any failure inside it
      // surfaces before ddrProgressBar and the later ids are looked up.
      FeatureListaPraticheParagrafoNessunaPraticaBinding ddrNoPraticaBinding = FeatureListaPraticheParagrafoNessunaPraticaBinding.bind(ddrNoPratica);

      id = R.id.ddrProgressBar;
      CustomProgressBar ddrProgressBar = rootView.findViewById(id);
      if (ddrProgressBar == null) {
        break missingId;
      }

      id = R.id.ddrRecyclerView;
      RecyclerView ddrRecyclerView = rootView.findViewById(id);
      if (ddrRecyclerView == null) {
        break missingId;
      }

      id = R.id.ddrTitle;
      TextView ddrTitle = rootView.findViewById(id);
      if (ddrTitle == null) {
        break missingId;
      }

      id = R.id.picContainer;
      ConstraintLayout picContainer = rootView.findViewById(id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.picFrameContainer;
      ConstraintLayout picFrameContainer = rootView.findViewById(id);
      if (picFrameContainer == null) {
        break missingId;
      }

      id = R.id.picNoPratica;
      View picNoPratica = rootView.findViewById(id);
      if (picNoPratica == null) {
        break missingId;
      }
      FeatureListaPraticheParagrafoNessunaPraticaBinding picNoPraticaBinding = FeatureListaPraticheParagrafoNessunaPraticaBinding.bind(picNoPratica);

      id = R.id.picProgressBar;
      CustomProgressBar picProgressBar = rootView.findViewById(id);
      if (picProgressBar == null) {
        break missingId;
      }

      id = R.id.picRecyclerView;
      RecyclerView picRecyclerView = rootView.findViewById(id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.picTitle;
      TextView picTitle = rootView.findViewById(id);
      if (picTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException after all lookups succeed.
      return new FeatureListaPraticheFragmentBinding((ConstraintLayout) rootView, ddrContainer,
          ddrNoPraticaBinding, ddrProgressBar, ddrRecyclerView, ddrTitle, picContainer,
          picFrameContainer, picNoPraticaBinding, picProgressBar, picRecyclerView, picTitle,
          progressBar);
    }
    // id still holds the value that failed, so the message names, for example, package:id/picTitle
    // when only the pic title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
