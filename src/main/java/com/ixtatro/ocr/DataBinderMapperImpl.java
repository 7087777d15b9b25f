/*
 * Data binding mapper for a module that binds no layouts of its own. The tag-required set and the
 * name-to-layout map both start empty, so its lookups give null or 0. collectDependencies lists
 * the base adapters mapper and the mvpbase module mapper, which the data binding runtime can
 * consult for layouts this one does not know.
 */
package com.ixtatro.ocr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids whose root view must carry a tag; it is built empty, so get returns 0 and the tag
   * checks below never throw.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    SparseIntArray set = new SparseIntArray(0);
    tagRequiredIds = set;
  }

  // This module maps no BR ids of its own.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Always returns null because no layout ids are mapped here; the tag check matters only if
   * tagRequiredIds gains entries.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // check if layoutId is valid for tag
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      // view tag is null, user should set a tag on view
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      // views tag is null.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag maps to 0 instead of unboxing a null Integer; with the empty map every
    // non-null tag also gives 0.
    Integer tmpVal = StringIdMap.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class StringIdMap {
    public final static HashMap<String, Integer> nameToId;

    static {
      nameToId = new HashMap<String, Integer>(0);
    }
  }
}
