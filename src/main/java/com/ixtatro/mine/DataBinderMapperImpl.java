/*
 * Maps this module's layouts to their generated binding classes for the data binding runtime.
 * getLayoutId turns a root view tag such as layout/item_mine_car_0 into a layout resource id
 * through LayoutTagMap. getDataBinder turns that id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and builds the matching binding. It handles six
 * layouts with one tag each, and any other layout id yields null.
 */
package com.ixtatro.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.mine.databinding.ItemBottomGridBindingImpl;
import com.ixtatro.mine.databinding.ItemCarTypeSearchBindingImpl;
import com.ixtatro.mine.databinding.ItemLicensePlateColorBindingImpl;
import com.ixtatro.mine.databinding.ItemMineCarBindingImpl;
import com.ixtatro.mine.databinding.ItemMineMessageBindingImpl;
import com.ixtatro.mine.databinding.ViewEmptyCarManageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not in this module.
   */
  private static final int LAYOUT_ITEMBOTTOMGRID = 1;

  private static final int LAYOUT_ITEMCARTYPESEARCH = 2;

  private static final int LAYOUT_ITEMLICENSEPLATECOLOR = 3;

  private static final int LAYOUT_ITEMMINECAR = 4;

  private static final int LAYOUT_ITEMMINEMESSAGE = 5;

  private static final int LAYOUT_VIEWEMPTYCARMANAGE = 6;

  /**
   * Keyed by R.layout id and valued by the local codes above; sized for its six entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_grid, LAYOUT_ITEMBOTTOMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type_search, LAYOUT_ITEMCARTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_plate_color, LAYOUT_ITEMLICENSEPLATECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_car, LAYOUT_ITEMMINECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_message, LAYOUT_ITEMMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_car_manage, LAYOUT_VIEWEMPTYCARMANAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers (mvpbase, ocr, manager) are added by name by the app-level
    // mapper (androidx.databinding.DataBinderMapperImpl) once they are built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is listed as a dependency here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_mine_car gives 4, which selects LAYOUT_ITEMMINECAR and builds
    // ItemMineCarBindingImpl; a layout from another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBOTTOMGRID: {
          // The tag must equal this exact string; any other tag throws below rather than falling
          // through to another case.
          if ("layout/item_bottom_grid_0".equals(tag)) {
            return new ItemBottomGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTYPESEARCH: {
          if ("layout/item_car_type_search_0".equals(tag)) {
            return new ItemCarTypeSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_car_type_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLICENSEPLATECOLOR: {
          if ("layout/item_license_plate_color_0".equals(tag)) {
            return new ItemLicensePlateColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_license_plate_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECAR: {
          if ("layout/item_mine_car_0".equals(tag)) {
            return new ItemMineCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMESSAGE: {
          if ("layout/item_mine_message_0".equals(tag)) {
            return new ItemMineMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYCARMANAGE: {
          if ("layout/view_empty_car_manage_0".equals(tag)) {
            return new ViewEmptyCarManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_car_manage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it throws if that tag is null; the switch has no
      // cases, so a known layout still ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which the lookup above treats as absent.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {

    /**
     * Maps tag strings to layout resource ids; each key is the same string its case in
     * getDataBinder tests.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
      layoutTags = new HashMap<String, Integer>(6);
      layoutTags.put("layout/item_bottom_grid_0", R.layout.item_bottom_grid);
      layoutTags.put("layout/item_car_type_search_0", R.layout.item_car_type_search);
      layoutTags.put("layout/item_license_plate_color_0", R.layout.item_license_plate_color);
      layoutTags.put("layout/item_mine_car_0", R.layout.item_mine_car);
      layoutTags.put("layout/item_mine_message_0", R.layout.item_mine_message);
      layoutTags.put("layout/view_empty_car_manage_0", R.layout.view_empty_car_manage);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null; this mapper supplies no BR id names.
    return null;
  }
}
