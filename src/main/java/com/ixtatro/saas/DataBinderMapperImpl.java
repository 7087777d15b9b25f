/*
 * Data binding mapper for this module, whose own tables are created empty. As a result, it never
 * builds a binding itself and resolves no layout tag. Binding work falls to the twelve dependency
 * mappers returned by collectDependencies.
 */
package com.ixtatro.saas;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // With the empty table, get returns 0, so no tag check runs and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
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
        // A null tag gives 0, and since idsByName is empty, every other tag also gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ViewIdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // This module maps no BR ids of its own.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the twelve mappers added below, and the list order is the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solmetix.gas.DataBinderMapperImpl());
        result.add(new com.solmetix.qrcoderecognition.DataBinderMapperImpl());
        result.add(new com.solmetix.saas.tenant.mine.DataBinderMapperImpl());
        result.add(new com.solmetix.saas.tenant.waybill.DataBinderMapperImpl());
        result.add(new com.ixtatro.goods.DataBinderMapperImpl());
        result.add(new com.ixtatro.mine.DataBinderMapperImpl());
        result.add(new com.ixtatro.module_login.DataBinderMapperImpl());
        result.add(new com.ixtatro.mvpbase.DataBinderMapperImpl());
        result.add(new com.ixtatro.ocr.DataBinderMapperImpl());
        result.add(new com.ixtatro.wallet.DataBinderMapperImpl());
        result.add(new com.ixtatro.waybill.DataBinderMapperImpl());
        return result;
    }

    public static class ViewIdLookup {
        /**
         * Tag-to-layout-ID map read by getLayoutId; created empty.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }
}
