/*
 * Resolves root views of this module's ten data-binding layouts to their binding classes. Layouts
 * from other modules are handled by the mappers returned from collectDependencies. getDataBinder
 * turns a layout resource id into a local index from 1 to 10 through layoutIds. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId does the reverse lookup from tag to resource id through TagIdMap. Both tables are
 * static and filled once at class load, and they must list the same ten layouts.
 */
package com.ixtatro.waybill;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.waybill.databinding.ItemGridPhotoNewBindingImpl;
import com.ixtatro.waybill.databinding.WaybillCommonItemBindingImpl;
import com.ixtatro.waybill.databinding.WaybillItemLoadUnloadGoodsinfoBindingImpl;
import com.ixtatro.waybill.databinding.WaybillItemLoadUnloadPhotoBindingImpl;
import com.ixtatro.waybill.databinding.WaybillItemOtherFeeBindingImpl;
import com.ixtatro.waybill.databinding.WaybillItemSelectCarBindingImpl;
import com.ixtatro.waybill.databinding.WaybillItemSelectLoadUnloadBindingImpl;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemBindingImpl;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemFooterBindingImpl;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local index from 1 to 10. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.item_grid_photo_new, 1);
    layoutIds.put(R.layout.waybill_common_item, 2);
    layoutIds.put(R.layout.waybill_item_load_unload_goodsinfo, 3);
    layoutIds.put(R.layout.waybill_item_load_unload_photo, 4);
    layoutIds.put(R.layout.waybill_item_other_fee, 5);
    layoutIds.put(R.layout.waybill_item_select_car, 6);
    layoutIds.put(R.layout.waybill_item_select_load_unload, 7);
    layoutIds.put(R.layout.waybill_load_unload_info_item, 8);
    layoutIds.put(R.layout.waybill_load_unload_info_item_footer, 9);
    layoutIds.put(R.layout.waybill_load_unload_info_item_more, 10);
  }

  // This module maps no BR ids of its own.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. The data binding library consults them for
    // layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solmetix.manager.DataBinderMapperImpl());
    result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.waybill_item_other_fee gives 5 and selects the
    // WaybillItemOtherFeeBindingImpl case, while a layout from another module gives 0 and falls
    // through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag is treated as an error instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match the exact string; any other tag throws IllegalArgumentException
          // naming the received value, instead of building a binding for the wrong layout.
          if ("layout/item_grid_photo_new_0".equals(tag)) {
            return new ItemGridPhotoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_photo_new is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/waybill_common_item_0".equals(tag)) {
            return new WaybillCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_common_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/waybill_item_load_unload_goodsinfo_0".equals(tag)) {
            return new WaybillItemLoadUnloadGoodsinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_item_load_unload_goodsinfo is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/waybill_item_load_unload_photo_0".equals(tag)) {
            return new WaybillItemLoadUnloadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_item_load_unload_photo is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/waybill_item_other_fee_0".equals(tag)) {
            return new WaybillItemOtherFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_item_other_fee is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/waybill_item_select_car_0".equals(tag)) {
            return new WaybillItemSelectCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_item_select_car is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/waybill_item_select_load_unload_0".equals(tag)) {
            return new WaybillItemSelectLoadUnloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_item_select_load_unload is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/waybill_load_unload_info_item_0".equals(tag)) {
            return new WaybillLoadUnloadInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_load_unload_info_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/waybill_load_unload_info_item_footer_0".equals(tag)) {
            return new WaybillLoadUnloadInfoItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_load_unload_info_item_footer is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/waybill_load_unload_info_item_more_0".equals(tag)) {
            return new WaybillLoadUnloadInfoItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_load_unload_info_item_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutIds, because every index from 1 to 10 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The view-array variant returns null for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout it still requires a tag on the first view, but no path builds a binding,
    // so it only ever returns null or throws.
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
    if (tag == null) {
      // A null tag maps to 0, the same result as an unknown tag.
      return 0;
    }
    // Example: "layout/waybill_common_item_0" yields R.layout.waybill_common_item, and an unlisted
    // tag yields null and so 0.
    Integer tmpVal = TagIdMap.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagIdMap {
    /**
     * Keyed by the same tag strings that getDataBinder checks; the capacity of 10 matches the ten
     * entries put below.
     */
    public final static HashMap<String, Integer> tagIds = new HashMap<String, Integer>(10);

    static {
      tagIds.put("layout/item_grid_photo_new_0", R.layout.item_grid_photo_new);
      tagIds.put("layout/waybill_common_item_0", R.layout.waybill_common_item);
      tagIds.put("layout/waybill_item_load_unload_goodsinfo_0", R.layout.waybill_item_load_unload_goodsinfo);
      tagIds.put("layout/waybill_item_load_unload_photo_0", R.layout.waybill_item_load_unload_photo);
      tagIds.put("layout/waybill_item_other_fee_0", R.layout.waybill_item_other_fee);
      tagIds.put("layout/waybill_item_select_car_0", R.layout.waybill_item_select_car);
      tagIds.put("layout/waybill_item_select_load_unload_0", R.layout.waybill_item_select_load_unload);
      tagIds.put("layout/waybill_load_unload_info_item_0", R.layout.waybill_load_unload_info_item);
      tagIds.put("layout/waybill_load_unload_info_item_footer_0", R.layout.waybill_load_unload_info_item_footer);
      tagIds.put("layout/waybill_load_unload_info_item_more_0", R.layout.waybill_load_unload_info_item_more);
    }
  }
}
