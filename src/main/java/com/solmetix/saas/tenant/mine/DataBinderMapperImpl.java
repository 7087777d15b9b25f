/*
 * Maps data binding layouts to binding classes. A layout resource ID is translated to a small
 * index, and the view's tag is checked before the matching binding is built. InnerLayoutIdLookup
 * gives the reverse path, from a tag string to a layout ID. collectDependencies lists two further
 * mapper instances.
 */
package com.solmetix.saas.tenant.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmetix.saas.tenant.mine.databinding.TeItemDriverInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so indexes start at 1 and 0 means this mapper
   * does not know the layout.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(1);

  static {
    layoutIndexes.put(R.layout.te_item_driver_info, 1);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag layout/te_item_driver_info_0 builds TeItemDriverInfoBindingImpl;
          // any other tag throws.
          if ("layout/te_item_driver_info_0".equals(tag)) {
            return new TeItemDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_driver_info is invalid. Received: " + tag);
        }
      }
    }
    // Layout IDs missing from layoutIndexes fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so even a known layout whose first view carries
    // a tag yields no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, layout/te_item_driver_info_0 yields R.layout.te_item_driver_info, while an
    // unknown or null tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/te_item_driver_info_0", R.layout.te_item_driver_info);
    }
  }
}
