/*
 * Maps six data-binding layouts to their binding classes, working from either a layout id or a
 * root-view tag. A static SparseIntArray turns each R.layout id into a local number from 1 to 6.
 * getDataBinder switches on that number and checks the root view's tag against the expected layout
 * string, and only then builds the matching BindingImpl. LayoutTagLookup holds the reverse
 * direction, from tag string to R.layout id, for getLayoutId. collectDependencies returns the base
 * adapters mapper as the only dependency.
 */
package com.ixtatro.goods;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.databinding.GoodsItemInfoDetailBindingImpl;
import com.ixtatro.goods.databinding.GoodsItemOtherFeeBindingImpl;
import com.ixtatro.goods.databinding.GoodsItemResourceListBindingImpl;
import com.ixtatro.goods.databinding.GoodsItemResourceMoreBindingImpl;
import com.ixtatro.goods.databinding.GoodsItemResourceRouteInfoBindingImpl;
import com.ixtatro.goods.databinding.ItemSiftSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mvpbase module's mapper is not built yet (its binding classes are missing); the app-level
    // mapper (androidx.databinding.DataBinderMapperImpl) adds each module's mapper.
    ArrayList<DataBinderMapper> _mappers = new ArrayList<DataBinderMapper>(1);//依赖的Library包的DataBinderMapper
    // The list holds exactly one mapper, which matches the capacity of 1 passed above; adding more
    // mappers only grows the list.
    _mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return _mappers;
  }

  /**
   * Local numbers start at 1 because getDataBinder treats 0 as "not this module's layout", and
   * SparseIntArray.get returns 0 for an unknown key. A new layout needs the next free number here,
   * plus a layoutIds entry, a layoutTags entry and a switch case.
   */
  private static final int LAYOUT_GOODSITEMINFODETAIL = 1;

  private static final int LAYOUT_GOODSITEMOTHERFEE = 2;

  private static final int LAYOUT_GOODSITEMRESOURCELIST = 3;

  private static final int LAYOUT_GOODSITEMRESOURCEMORE = 4;

  private static final int LAYOUT_GOODSITEMRESOURCEROUTEINFO = 5;

  private static final int LAYOUT_ITEMSIFTSELECTOR = 6;

  //R.layout到本地布局编号的映射，用于创建对应的BindingImpl实例
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    //这里存储了使用数据绑定的layout
    layoutIds.put(R.layout.goods_item_info_detail, LAYOUT_GOODSITEMINFODETAIL);
    layoutIds.put(R.layout.goods_item_other_fee, LAYOUT_GOODSITEMOTHERFEE);
    layoutIds.put(R.layout.goods_item_resource_list, LAYOUT_GOODSITEMRESOURCELIST);
    layoutIds.put(R.layout.goods_item_resource_more, LAYOUT_GOODSITEMRESOURCEMORE);
    layoutIds.put(R.layout.goods_item_resource_route_info, LAYOUT_GOODSITEMRESOURCEROUTEINFO);
    layoutIds.put(R.layout.item_sift_selector, LAYOUT_ITEMSIFTSELECTOR);
  }

  /**
   * 存储layout标签(即View的tag属性)到R.layout的映射map
   */
  public static class LayoutTagLookup {
    /**
     * Keys are the tag strings that the layouts' root views carry, each ending in _0, and
     * getLayoutId returns 0 for any key missing here. The map is public and mutable, so a put or
     * remove made elsewhere changes lookups for every caller.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(6);

    static {
      layoutTags.put("layout/goods_item_info_detail_0", R.layout.goods_item_info_detail);
      layoutTags.put("layout/goods_item_other_fee_0", R.layout.goods_item_other_fee);
      layoutTags.put("layout/goods_item_resource_list_0", R.layout.goods_item_resource_list);
      layoutTags.put("layout/goods_item_resource_more_0", R.layout.goods_item_resource_more);
      layoutTags.put("layout/goods_item_resource_route_info_0", R.layout.goods_item_resource_route_info);
      layoutTags.put("layout/item_sift_selector_0", R.layout.item_sift_selector);
    }
  }

  //root view需要绑定一个R.layout,返回逻辑
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);//返回R.layout对应的本地布局编号
    // Example: R.layout.item_sift_selector maps to 6, so the switch takes the
    // LAYOUT_ITEMSIFTSELECTOR case. A layout id this class never registered maps to 0 and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here rather than the per-layout
      // IllegalArgumentException below, so the two failures differ by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSITEMINFODETAIL: {
          // Only an exact match with the _0 tag builds the binding. A view tagged for a different
          // layout makes the method throw instead of returning null.
          if ("layout/goods_item_info_detail_0".equals(tag)) {
            return new GoodsItemInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMOTHERFEE: {
          if ("layout/goods_item_other_fee_0".equals(tag)) {
            return new GoodsItemOtherFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_other_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMRESOURCELIST: {
          if ("layout/goods_item_resource_list_0".equals(tag)) {
            return new GoodsItemResourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_resource_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMRESOURCEMORE: {
          if ("layout/goods_item_resource_more_0".equals(tag)) {
            return new GoodsItemResourceMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_resource_more is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMRESOURCEROUTEINFO: {
          if ("layout/goods_item_resource_route_info_0".equals(tag)) {
            return new GoodsItemResourceRouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_resource_route_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIFTSELECTOR: {
          if ("layout/item_sift_selector_0".equals(tag)) {
            return new ItemSiftSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sift_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every case above either returns
    // or throws.
    return null;
  }

  //多个根View的布局：本模块没有此类布局，只校验tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Even when that tag is present, the method still
      // returns null, so callers get no binding from this overload for any id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  //通过Tag获取R.layout_xxx
  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, so 0 means "no layout" to the caller.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Always null, so callers get no readable name for any localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
