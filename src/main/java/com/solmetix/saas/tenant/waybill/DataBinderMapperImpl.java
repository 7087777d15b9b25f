/*
 * Resolves a layout id to this module's concrete data-binding class. A static block fills two
 * tables: INTERNAL_LAYOUT_ID_LOOKUP maps each of 27 layout ids to a local number from 1 to 27, and
 * TAGS maps each layout's root tag string to its layout id. getDataBinder turns the layout id into
 * the local number, checks the view's tag against that layout's expected string and constructs the
 * matching binding. getLayoutId answers the reverse question from a tag, and collectDependencies
 * names one further mapper to consult.
 */
package com.solmetix.saas.tenant.waybill;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper of this module: one entry per data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 27 is only the initial capacity and the array grows if more layouts are added. Each new layout
   * still needs a local number here, a tag entry and a switch case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);
  /**
   * Keys are full tag strings, such as "layout/te_item_goods_type_0", and each one points back to
   * the layout id registered beside it.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  static {
    // Each layout gets the next local number in this list, and the switch in getDataBinder relies
    // on these exact numbers. Renumbering here without changing the cases would construct the
    // wrong binding class for a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_te_grid_photo_new, 1);
    // Each tag is registered next to its layout's number so the two tables stay in step; both must
    // be edited together.
    TAGS.put("layout/item_te_grid_photo_new_0", R.layout.item_te_grid_photo_new);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_assign_vehicle, 2);
    TAGS.put("layout/te_item_assign_vehicle_0", R.layout.te_item_assign_vehicle);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_assign_driver, 3);
    TAGS.put("layout/te_item_assign_driver_0", R.layout.te_item_assign_driver);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_customer_add, 4);
    TAGS.put("layout/te_item_customer_add_0", R.layout.te_item_customer_add);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_customer_goods, 5);
    TAGS.put("layout/te_item_customer_goods_0", R.layout.te_item_customer_goods);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_customer_goods_add, 6);
    TAGS.put("layout/te_item_customer_goods_add_0", R.layout.te_item_customer_goods_add);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_customer_goods_info, 7);
    TAGS.put("layout/te_item_customer_goods_info_0", R.layout.te_item_customer_goods_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_customer_info, 8);
    TAGS.put("layout/te_item_customer_info_0", R.layout.te_item_customer_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_delivery_address, 9);
    TAGS.put("layout/te_item_delivery_address_0", R.layout.te_item_delivery_address);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_delivery_customer, 10);
    TAGS.put("layout/te_item_delivery_customer_0", R.layout.te_item_delivery_customer);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_delivery_remark, 11);
    TAGS.put("layout/te_item_delivery_remark_0", R.layout.te_item_delivery_remark);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_detail_goods_info, 12);
    TAGS.put("layout/te_item_detail_goods_info_0", R.layout.te_item_detail_goods_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_edit_address, 13);
    TAGS.put("layout/te_item_edit_address_0", R.layout.te_item_edit_address);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_goods_add, 14);
    TAGS.put("layout/te_item_goods_add_0", R.layout.te_item_goods_add);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_goods_info, 15);
    TAGS.put("layout/te_item_goods_info_0", R.layout.te_item_goods_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_goods_type, 16);
    TAGS.put("layout/te_item_goods_type_0", R.layout.te_item_goods_type);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_load_unload_info_footer, 17);
    TAGS.put("layout/te_item_load_unload_info_footer_0", R.layout.te_item_load_unload_info_footer);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_load_unload_info_more, 18);
    TAGS.put("layout/te_item_load_unload_info_more_0", R.layout.te_item_load_unload_info_more);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_load_unload_photo, 19);
    TAGS.put("layout/te_item_load_unload_photo_0", R.layout.te_item_load_unload_photo);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_other_fee_info, 20);
    TAGS.put("layout/te_item_other_fee_info_0", R.layout.te_item_other_fee_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_pop_other_fee, 21);
    TAGS.put("layout/te_item_pop_other_fee_0", R.layout.te_item_pop_other_fee);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_search_project, 22);
    TAGS.put("layout/te_item_search_project_0", R.layout.te_item_search_project);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_sign_fee_base, 23);
    TAGS.put("layout/te_item_sign_fee_base_0", R.layout.te_item_sign_fee_base);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_vehicle_selector, 24);
    TAGS.put("layout/te_item_vehicle_selector_0", R.layout.te_item_vehicle_selector);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_waybill_edit_address, 25);
    TAGS.put("layout/te_item_waybill_edit_address_0", R.layout.te_item_waybill_edit_address);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_waybill_load_unload_info, 26);
    TAGS.put("layout/te_item_waybill_load_unload_info_0", R.layout.te_item_waybill_load_unload_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.te_item_waybill_sign_address, 27);
    TAGS.put("layout/te_item_waybill_sign_address_0", R.layout.te_item_waybill_sign_address);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not registered above yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids pass this check. An id that yields 0 skips the switch and the method
    // returns null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be checked against any layout, so this case throws rather than
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.te_item_goods_type maps to 16, so case 16 requires the tag
      // "layout/te_item_goods_type_0" and then builds TeItemGoodsTypeBindingImpl. Any other tag,
      // even a sibling layout's, throws IllegalArgumentException with the received tag in the
      // message.
      switch (localizedLayoutId) {
        // This layout's name begins with item_te rather than te_item, so its tag string does not
        // share the prefix of the other entries.
        case 1:
          if ("layout/item_te_grid_photo_new_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.ItemTeGridPhotoNewBindingImpl(component, view);
          }
          // The message names the layout that was expected and echoes the tag actually found,
          // which shows which layout's view was passed in.
          throw new IllegalArgumentException("The tag for item_te_grid_photo_new is invalid. Received: " + tag);
        case 2:
          if ("layout/te_item_assign_vehicle_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemAssignVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_assign_vehicle is invalid. Received: " + tag);
        case 3:
          if ("layout/te_item_assign_driver_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemAssignDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_assign_driver is invalid. Received: " + tag);
        case 4:
          if ("layout/te_item_customer_add_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_customer_add is invalid. Received: " + tag);
        case 5:
          if ("layout/te_item_customer_goods_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_customer_goods is invalid. Received: " + tag);
        case 6:
          if ("layout/te_item_customer_goods_add_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_customer_goods_add is invalid. Received: " + tag);
        case 7:
          if ("layout/te_item_customer_goods_info_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_customer_goods_info is invalid. Received: " + tag);
        case 8:
          if ("layout/te_item_customer_info_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_customer_info is invalid. Received: " + tag);
        case 9:
          if ("layout/te_item_delivery_address_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_delivery_address is invalid. Received: " + tag);
        case 10:
          if ("layout/te_item_delivery_customer_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemDeliveryCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_delivery_customer is invalid. Received: " + tag);
        case 11:
          if ("layout/te_item_delivery_remark_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemDeliveryRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_delivery_remark is invalid. Received: " + tag);
        case 12:
          if ("layout/te_item_detail_goods_info_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemDetailGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_detail_goods_info is invalid. Received: " + tag);
        case 13:
          if ("layout/te_item_edit_address_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_edit_address is invalid. Received: " + tag);
        case 14:
          if ("layout/te_item_goods_add_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemGoodsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_goods_add is invalid. Received: " + tag);
        case 15:
          if ("layout/te_item_goods_info_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_goods_info is invalid. Received: " + tag);
        case 16:
          if ("layout/te_item_goods_type_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_goods_type is invalid. Received: " + tag);
        // Cases 17, 18, 19 and 26 cover layouts with closely related names; matching on the full
        // tag string keeps them apart.
        case 17:
          if ("layout/te_item_load_unload_info_footer_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemLoadUnloadInfoFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_load_unload_info_footer is invalid. Received: " + tag);
        case 18:
          if ("layout/te_item_load_unload_info_more_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemLoadUnloadInfoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_load_unload_info_more is invalid. Received: " + tag);
        case 19:
          if ("layout/te_item_load_unload_photo_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemLoadUnloadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_load_unload_photo is invalid. Received: " + tag);
        case 20:
          if ("layout/te_item_other_fee_info_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemOtherFeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_other_fee_info is invalid. Received: " + tag);
        case 21:
          if ("layout/te_item_pop_other_fee_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemPopOtherFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_pop_other_fee is invalid. Received: " + tag);
        case 22:
          if ("layout/te_item_search_project_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemSearchProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_search_project is invalid. Received: " + tag);
        case 23:
          if ("layout/te_item_sign_fee_base_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemSignFeeBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_sign_fee_base is invalid. Received: " + tag);
        case 24:
          if ("layout/te_item_vehicle_selector_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemVehicleSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_vehicle_selector is invalid. Received: " + tag);
        case 25:
          if ("layout/te_item_waybill_edit_address_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemWaybillEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_waybill_edit_address is invalid. Received: " + tag);
        case 26:
          if ("layout/te_item_waybill_load_unload_info_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemWaybillLoadUnloadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_waybill_load_unload_info is invalid. Received: " + tag);
        case 27:
          if ("layout/te_item_waybill_sign_address_0".equals(tag)) {
            return new com.solmetix.saas.tenant.waybill.databinding.TeItemWaybillSignAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for te_item_waybill_sign_address is invalid. Received: " + tag);
      }
    }
    // Reached only for unregistered layout ids, because every registered id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is built from a view array; null is returned for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map lookup and an unknown tag gets null from the map, so both cases end
    // as 0.
    Integer id = tag == null ? null : TAGS.get(tag);
    // The Integer is unboxed only after the null check. For example, "layout/te_item_goods_type_0"
    // gives R.layout.te_item_goods_type, while an unlisted tag gives 0.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are translated; null is returned for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>();
    // Lists the data-binding library's base adapters mapper so it is consulted along with this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
