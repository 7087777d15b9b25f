/*
 * Concrete binding for waybill_item_select_car. mapBindings walks the root's tree into a
 * seven-slot array. The constructor hands six of those views to the abstract binding in its
 * parameter order, keeps the ConstraintLayout root, tags the root and schedules a first rebind.
 * There are no variables or observed fields, so the binding holds no data and executeBindings only
 * clears the dirty flag.
 */
package com.ixtatro.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public class WaybillItemSelectCarBindingImpl extends WaybillItemSelectCarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts below. tv_car_num at 1 and tv_car_select at 6 are
        // the two MediumTextViews, so slots 1 and 6 are cast to MediumTextView. Renumbering one
        // side without the other either throws ClassCastException or puts views into the wrong
        // fields.
        sViewsWithIds.put(R.id.tv_car_num, 1);
        sViewsWithIds.put(R.id.iv_car_color, 2);
        sViewsWithIds.put(R.id.tv_car_length, 3);
        sViewsWithIds.put(R.id.tv_car_weight, 4);
        sViewsWithIds.put(R.id.tv_car_type, 5);
        sViewsWithIds.put(R.id.tv_car_select, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WaybillItemSelectCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WaybillItemSelectCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (MediumTextView) bindings[1]
            , (MediumTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable ID, because the binding keeps no
        // variable to put it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
