/*
 * Resolves data-binding requests for the note module's single layout. A request by layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number, then through a tag check on the root before
 * FeatureNoteFragmentBindingImpl is built. A request by tag goes through InnerLayoutIdLookup back
 * to the resource id. Both tables and the tag literal in the switch must name the same layout and
 * the same "_0" tag, and convertBrIdToString serves variable names from InnerBrLookup.
 */
package it.melvaro.citrus2.module_feature_note;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_note.databinding.FeatureNoteFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_note.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and view tags to binding classes. Only feature_note_fragment is
 * registered, so every other layout gets null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because the lookup reads 0 for absent keys, so a local number of 0 would make this
   * layout look unregistered.
   */
  private static final int LAYOUT_FEATURENOTEFRAGMENT = 1;

  /**
   * Ids that were never put here read back as 0, which getDataBinder takes to mean the layout
   * belongs elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_note_fragment, LAYOUT_FEATURENOTEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module, so untagged views
      // from other modules never reach the throw below.
      final Object tag = view.getTag();
      // The layout tag on the root decides which binding class to build, so an untagged view
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATURENOTEFRAGMENT: {
          // The tag must match exactly. A wrong tag for this layout throws instead of returning
          // null.
          if ("layout/feature_note_fragment_0".equals(tag)) {
            return new FeatureNoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_note_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts outside this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout matches, for a null tag and an unknown tag alike.
    if (tag == null) {
      return 0;
    }
    // Example: layout/feature_note_fragment_0 yields R.layout.feature_note_fragment, while
    // layout/feature_note_fragment_1 yields null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every layout once the tag check passes. No layout here binds from several
    // root views.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty, so no other mapper is consulted.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialised on first access, so this table is filled only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Must equal the id checked in FeatureNoteFragmentBindingImpl.setVariable.
      sKeys.put(7733248, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 1 for the single entry. The key is the tag carried by the layout's root, and
     * getDataBinder compares it with the same literal.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/feature_note_fragment_0", R.layout.feature_note_fragment);
    }
  }
}
