/*
 * Concrete binding for waybill_item_select_load_unload, whose root is a LinearLayout rather than a
 * ConstraintLayout. The constructor maps the tree into a five-slot array and passes the four child
 * views up. It then clears the root's tag, records this binding on the root, and calls
 * invalidateAll so a first pass is scheduled. With no variables or observed fields,
 * executeBindings only resets the dirty flag and leaves view contents to the code holding the
 * binding.
 */
package com.ixtatro.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solmetix.widget.AppendViewAfterTextView;
import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public class WaybillItemSelectLoadUnloadBindingImpl extends WaybillItemSelectLoadUnloadBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_image takes slot 4 and tv_load_unload takes slot 3. That is why the super call reads
        // bindings[4] before bindings[3], to match the tvImage, tvLoadUnload parameter order.
        sViewsWithIds.put(R.id.iv_location, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_load_unload, 3);
        sViewsWithIds.put(R.id.tv_image, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WaybillItemSelectLoadUnloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaybillItemSelectLoadUnloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppendViewAfterTextView) bindings[2]
            , (TextView) bindings[4]
            , (MediumTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones and is replaced here by the single bit 0x1.
                // hasPendingBindings reports true until executeBindings sets it to zero.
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
