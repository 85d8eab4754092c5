/*
 * Resolves the data-binding class for this module's layout and lists the library module's mapper
 * in collectDependencies. getDataBinder maps the layout resource id to an internal number, checks
 * the root view's tag and builds ActivityLoginBindingImpl. getLayoutId goes the other way, from
 * that tag back to the layout id.
 */
package com.ralretro.fenshen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.fenshen.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the app's own module: activity_login is its one data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an unknown key, so the internal ids start at 1, and any
    // layout missing from the table falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_ACTIVITYLOGIN) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBindingImpl(component, view);
      }
      // Reached when a tag is present but is not the one this layout's binding expects.
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_login_0".equals(tag) ? R.layout.activity_login : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, the catch-all "_all", has a name in this module.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>();
    result.add(new com.draveno.basic.DataBinderMapperImpl());
    return result;
  }
}
