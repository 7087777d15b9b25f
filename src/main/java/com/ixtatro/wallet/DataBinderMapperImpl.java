/*
 * Maps layout resource ids to the generated data-binding classes for four list-item layouts in
 * this module. getDataBinder first turns a layout id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId goes the other
 * way, from a tag to a layout id, using LayoutTagMap. collectDependencies lists the mappers of the
 * libraries this module uses, so bindings from those modules can be found as well. When a layout
 * is added, both lookup tables and the switch must be updated together.
 */
package com.ixtatro.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.wallet.databinding.ItemBankCardBindingImpl;
import com.ixtatro.wallet.databinding.ItemBankSearchAddresBindingImpl;
import com.ixtatro.wallet.databinding.ItemMoneyHistoryBindingImpl;
import com.ixtatro.wallet.databinding.ItemReceiverSearchDriverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * 0 must mean "not one of ours".
   */
  private static final int LAYOUT_ITEMBANKCARD = 1;

  private static final int LAYOUT_ITEMBANKSEARCHADDRES = 2;

  private static final int LAYOUT_ITEMMONEYHISTORY = 3;

  private static final int LAYOUT_ITEMRECEIVERSEARCHDRIVER = 4;

  /**
   * Keys are R.layout ids, and values are the LAYOUT_* constants used in the switch cases.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_search_addres, LAYOUT_ITEMBANKSEARCHADDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_history, LAYOUT_ITEMMONEYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_search_driver, LAYOUT_ITEMRECEIVERSEARCHDRIVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent from the table, get returns 0, the
    // check fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view carries no tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBANKCARD: {
          // The tag must match this string exactly; any other tag for this layout throws instead
          // of returning null.
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKSEARCHADDRES: {
          if ("layout/item_bank_search_addres_0".equals(tag)) {
            return new ItemBankSearchAddresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_search_addres is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYHISTORY: {
          if ("layout/item_money_history_0".equals(tag)) {
            return new ItemMoneyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVERSEARCHDRIVER: {
          if ("layout/item_receiver_search_driver_0".equals(tag)) {
            return new ItemReceiverSearchDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_search_driver is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array is answered with null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and null-checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels exist, so a known layout with a tagged first view still ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags not in the map give null, which the ternary turns into 0 instead of unboxing null.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // This module maps no BR ids of its own.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
    result.add(new com.ixtatro.ocr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against, and its values are the
   * same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/item_bank_card_0", R.layout.item_bank_card);
      layoutTags.put("layout/item_bank_search_addres_0", R.layout.item_bank_search_addres);
      layoutTags.put("layout/item_money_history_0", R.layout.item_money_history);
      layoutTags.put("layout/item_receiver_search_driver_0", R.layout.item_receiver_search_driver);
    }
  }
}
