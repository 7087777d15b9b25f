/*
 * Implements the list item binding, which has no variables and no observed fields, so its bindings
 * only track dirty flags. A static table maps each child ID to a slot, and mapBindings fills a
 * 14-slot array from the view tree: slot 0 is the root, and slots 1 to 13 are the children. The
 * constructor spreads those slots into the superclass fields, clears the root's tag, sets the
 * binding tag, and marks everything dirty. executeBindings then just clears the flags, because
 * there is nothing to push into the views.
 */
package com.ixtatro.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public class WaybillCommonItemBindingImpl extends WaybillCommonItemBinding  {

    /**
     * Null because the item layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array; for example, tv_cancel goes
        // to slot 12, which becomes the tvCancel field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_load_unload_time, 1);
        sViewsWithIds.put(R.id.tv_load_unload_time, 2);
        sViewsWithIds.put(R.id.tv_order_type, 3);
        sViewsWithIds.put(R.id.tv_load_address, 4);
        sViewsWithIds.put(R.id.tv_unload_address, 5);
        sViewsWithIds.put(R.id.tv_goods_type, 6);
        sViewsWithIds.put(R.id.tv_load_unload_type, 7);
        sViewsWithIds.put(R.id.tv_car_number, 8);
        sViewsWithIds.put(R.id.tv_goods_company, 9);
        sViewsWithIds.put(R.id.tv_goods_price, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_load, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WaybillCommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, one for the root plus thirteen mapped IDs; a smaller count would
        // leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WaybillCommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for the field count because no observable fields are tracked. Each slot is
        // placed in the superclass parameter order, so bindings[12], for tv_cancel, lands in the
        // second view parameter, tvCancel.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (MediumTextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (MediumTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (MediumTextView) bindings[5]
            );
        // Slot 0 is the layout root, a LinearLayout, and is kept privately because it has no ID.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used to match views.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 as the single dirty flag, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run on the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable ID and stores nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the constructor registered no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no variable or expression values need to be written to
            // the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll sets the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
