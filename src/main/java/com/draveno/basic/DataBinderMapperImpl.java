/*
 * Maps this module's four layout resource IDs to their binding classes and looks up tag strings
 * and BR ids for the data binding runtime. getDataBinder turns a layout ID into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching Impl class. getLayoutId goes the other
 * way, from tag string to layout ID, through InnerLayoutIdLookup. The two lookup tables and the
 * switch must list the same layouts and tag strings, or a layout resolves in one direction only.
 */
package com.draveno.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.databinding.ActivityFragmentUsualBindingImpl;
import com.draveno.basic.databinding.DialogUsuallyCenterNoticeBindingImpl;
import com.draveno.basic.databinding.DialogUsuallyCenterOptBindingImpl;
import com.draveno.basic.databinding.LayoutNoDataBasicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTUSUAL = 1;

  private static final int LAYOUT_DIALOGUSUALLYCENTERNOTICE = 2;

  private static final int LAYOUT_DIALOGUSUALLYCENTEROPT = 3;

  private static final int LAYOUT_LAYOUTNODATABASIC = 4;

  /**
   * Initial capacity 4 matches the four entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draveno.basic.R.layout.activity_fragment_usual, LAYOUT_ACTIVITYFRAGMENTUSUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draveno.basic.R.layout.dialog_usually_center_notice, LAYOUT_DIALOGUSUALLYCENTERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draveno.basic.R.layout.dialog_usually_center_opt, LAYOUT_DIALOGUSUALLYCENTEROPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draveno.basic.R.layout.layout_no_data_basic, LAYOUT_LAYOUTNODATABASIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once with a RuntimeException, before any tag
      // comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRAGMENTUSUAL: {
          // Only the exact tag string passes. For example, a root tagged
          // "layout/activity_fragment_usual_0" yields ActivityFragmentUsualBindingImpl. Any other
          // non-null tag falls to the IllegalArgumentException, which names the layout and echoes
          // the received tag.
          if ("layout/activity_fragment_usual_0".equals(tag)) {
            return new ActivityFragmentUsualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_usual is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSUALLYCENTERNOTICE: {
          if ("layout/dialog_usually_center_notice_0".equals(tag)) {
            return new DialogUsuallyCenterNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usually_center_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSUALLYCENTEROPT: {
          if ("layout/dialog_usually_center_opt_0".equals(tag)) {
            return new DialogUsuallyCenterOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usually_center_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATABASIC: {
          if ("layout/layout_no_data_basic_0".equals(tag)) {
            return new LayoutNoDataBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_basic is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. Every path then either throws for a
    // missing tag or returns null, so no binding is built from an array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException from unboxing a missing entry into the int
    // return.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two dependency mappers added next, which are returned alongside this
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single BR entry: id 0 maps to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares, and the values are the layout IDs
   * stored in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_fragment_usual_0", com.draveno.basic.R.layout.activity_fragment_usual);
      sKeys.put("layout/dialog_usually_center_notice_0", com.draveno.basic.R.layout.dialog_usually_center_notice);
      sKeys.put("layout/dialog_usually_center_opt_0", com.draveno.basic.R.layout.dialog_usually_center_opt);
      sKeys.put("layout/layout_no_data_basic_0", com.draveno.basic.R.layout.layout_no_data_basic);
    }
  }
}
