/*
 * Resolves four dialog layouts to their binding classes and resolves view tags back to layout ids.
 * getDataBinder turns a resource id into a local code from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then verifies the root view's tag and calls that layout's
 * bindView. getLayoutId maps a tag string through InnerLayoutIdLookup. Both tables and the tag
 * strings in the switch describe the same four layouts and must be changed together.
 */
package com.belmeto.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrevia.mapsdk.AdSkipToSmarterMoveBinding;
import com.talrevia.mapsdk.RouteSearchServiceEndBinding;
import com.talrevia.mapsdk.SmarterMoveBindingImpl;
import com.talrevia.mapsdk.SmarterMoveLinkBinding;

import galtaren.smarterbus.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 4; 0 is left unused because it is what the lookup returns for an
   * unregistered layout.
   */
  private static final int LAYOUT_DIALOGADSKIPTOSMARTERMOVE = 1;

  private static final int LAYOUT_DIALOGROUTESEARCHSERVICEEND = 2;

  private static final int LAYOUT_DIALOGSMARTERMOVELINK = 3;

  private static final int LAYOUT_DIALOGSMARTERMOVESEARCH = 4;

  /**
   * The initial capacity of 4 matches the four entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_skip_to_smarter_move, LAYOUT_DIALOGADSKIPTOSMARTERMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_route_search_service_end, LAYOUT_DIALOGROUTESEARCHSERVICEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smarter_move_link, LAYOUT_DIALOGSMARTERMOVELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smarter_move_search, LAYOUT_DIALOGSMARTERMOVESEARCH);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.dialog_smarter_move_link this gives 3 and the third case runs; for any other
    // resource it gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws a RuntimeException before the switch, whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADSKIPTOSMARTERMOVE: {
          // A tag naming another layout, or ending in a suffix other than _0, throws an
          // IllegalArgumentException that quotes the received tag.
          if ("layout/dialog_ad_skip_to_smarter_move_0".equals(tag)) {
            return AdSkipToSmarterMoveBinding.bindView(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_skip_to_smarter_move is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROUTESEARCHSERVICEEND: {
          if ("layout/dialog_route_search_service_end_0".equals(tag)) {
            return RouteSearchServiceEndBinding.bindView(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_route_search_service_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMARTERMOVELINK: {
          if ("layout/dialog_smarter_move_link_0".equals(tag)) {
            return SmarterMoveLinkBinding.bindView(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smarter_move_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMARTERMOVESEARCH: {
          if ("layout/dialog_smarter_move_search_0".equals(tag)) {
            return SmarterMoveBindingImpl.bindView(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smarter_move_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this variant returns null for all four layouts once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without a lookup; no null key is stored in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each key pairs with a tag string checked in getDataBinder, so
      // "layout/dialog_smarter_move_link_0" resolves to R.layout.dialog_smarter_move_link.
      sKeys.put("layout/dialog_ad_skip_to_smarter_move_0", R.layout.dialog_ad_skip_to_smarter_move);
      sKeys.put("layout/dialog_route_search_service_end_0", R.layout.dialog_route_search_service_end);
      sKeys.put("layout/dialog_smarter_move_link_0", R.layout.dialog_smarter_move_link);
      sKeys.put("layout/dialog_smarter_move_search_0", R.layout.dialog_smarter_move_search);
    }
  }
}
