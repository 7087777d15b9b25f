/*
 * Concrete binding for item_bank_search_addres. It places the views into fixed slots through
 * mapBindings and tracks pending work in one dirty-flag word. No variables or observable fields
 * exist, so executeBindings only clears the flags. The constructor tags the root and calls
 * invalidateAll to mark the binding dirty and request a rebind.
 */
package com.ixtatro.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtatro.wallet.R;

public class ItemBankSearchAddresBindingImpl extends ItemBankSearchAddresBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child id to slot map; slot 0 is the root, llAddressParent. For example, adress maps to 3, so
     * bindings[3] becomes the adress TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_address, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.adress, 3);
        sViewsWithIds.put(R.id.iv_location_select, 4);
    }

    public ItemBankSearchAddresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots means the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankSearchAddresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast matches the
        // view type registered for that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // llAddressParent is the root in slot 0; its tag is cleared before setRootTag stores this
        // binding there.
        this.llAddressParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets the flags to 0x1L; executeBindings later
     * resets them to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
