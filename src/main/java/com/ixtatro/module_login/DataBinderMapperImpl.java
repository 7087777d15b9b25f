/*
 * Acts as the data binding mapper for this package while registering no layouts of its own. Both
 * lookup tables start empty, so the binder lookups return null and getLayoutId returns 0. Real
 * mappings are left to the two mappers that collectDependencies returns.
 */
package com.ixtatro.module_login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so with the empty table this check is false
    // and the method falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }

    int localizedLayoutId = layoutIds.get(layoutId);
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
    if(tag == null) {
      return 0;
    }
    // A tag missing from the map gives 0, which covers every tag while the map is empty.
    Integer tmpVal = IdHolder.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  public static class IdHolder {
    /**
     * Maps layout tag strings to layout ids, is read only by getLayoutId, and starts empty.
     */
    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
  }

    // This module maps no BR ids of its own.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
