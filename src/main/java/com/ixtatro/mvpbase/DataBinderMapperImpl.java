/*
 * Gives Android data binding the generated binding class for each of this module's two item
 * layouts. A layout resource id is mapped to a small local number, and the view's root tag is
 * checked before the matching binding is built. Layouts the mapper does not know return null, and
 * the lookup moves on to the base-adapters mapper named in collectDependencies(). getLayoutId does
 * the reverse lookup, from tag string back to layout id, through InnerLayoutIdLookup.
 */
package com.ixtatro.mvpbase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.ixtatro.mvpbase.databinding.ItemCommonAddressSelectorBindingImpl;
import com.ixtatro.mvpbase.databinding.ItemCompanyListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, because 0 is what SparseIntArray.get returns for a missing key and
   * marks "not ours".
   */
  private static final int LAYOUT_ITEMCOMMONADDRESSSELECTOR = 1;

  private static final int LAYOUT_ITEMCOMPANYLIST = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_address_selector, LAYOUT_ITEMCOMMONADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_list, LAYOUT_ITEMCOMPANYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids. Such layouts fall through to null, leaving
    // them to the mappers listed in collectDependencies().
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout writes a "layout/<name>_0" tag on its root. A view inflated without
      // that tag cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMONADDRESSSELECTOR: {
          // Example: R.layout.item_company_list maps to 2, the tag must equal
          // "layout/item_company_list_0", and the result is ItemCompanyListBindingImpl. Any other
          // tag throws IllegalArgumentException.
          if ("layout/item_common_address_selector_0".equals(tag)) {
            return new ItemCommonAddressSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_address_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYLIST: {
          if ("layout/item_company_list_0".equals(tag)) {
            return new ItemCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant only checks that the first view's tag is present for known layouts.
    // Every path returns null.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Example: "layout/item_common_address_selector_0" gives
    // R.layout.item_common_address_selector. A null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // This module maps no BR ids of its own.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mapper is searched after this one, for layouts and ids this module does not declare.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse map from root tag string to layout resource id, used by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_common_address_selector_0", R.layout.item_common_address_selector);
      sKeys.put("layout/item_company_list_0", R.layout.item_company_list);
    }
  }
}
