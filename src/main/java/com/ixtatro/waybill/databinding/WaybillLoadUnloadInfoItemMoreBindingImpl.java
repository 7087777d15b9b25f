/*
 * Binds a list-item layout that has no data variables: the constructor maps the root
 * ConstraintLayout and three id-tagged child views into the base binding's fields, then marks
 * everything dirty. A single dirty bit is the only state. invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it because there are no
 * expressions to evaluate.
 */
package com.ixtatro.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.waybill.R;

public class WaybillLoadUnloadInfoItemMoreBindingImpl extends WaybillLoadUnloadInfoItemMoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, so the three
     * ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line, 1);
        sViewsWithIds.put(R.id.iv_show_more, 2);
        sViewsWithIds.put(R.id.tv_show_more, 3);
    }
    private long mDirtyFlags = -1L;

    public WaybillLoadUnloadInfoItemMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WaybillLoadUnloadInfoItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind being due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored here; true is returned for any id and value.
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
}
