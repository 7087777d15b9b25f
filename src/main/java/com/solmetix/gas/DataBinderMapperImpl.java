/*
 * Data-binding mapper that contributes no bindings of its own: both binder lookups return null,
 * layout tags resolve through a name map, and two dependency mappers are returned. A lookup
 * requires a view tag only when the internal table maps the resource id to a positive value.
 */
package com.solmetix.gas;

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
     * Starts empty but is public and mutable, so entries added elsewhere would switch on the tag
     * checks below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int resId) {
        // SparseIntArray.get gives 0 for a missing key, so an unmapped resId, such as any id while
        // the table is empty, skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(resId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int resId) {
        // Returns early so the views[0] read below cannot fail on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(resId);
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
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
        // Testing for null before unboxing keeps an unknown tag from throwing; it maps to 0
        // instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(0);
    }

    // This module maps no BR ids of its own.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
