/*
 * Concrete binding for item_bank_card. It resolves the views into fixed slots through mapBindings
 * and tracks pending work in one dirty-flag word. The layout declares no variables or observable
 * fields, so a binding pass only clears the flags. The constructor sets the root tag and then
 * calls invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.ixtatro.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtatro.wallet.R;

public class ItemBankCardBindingImpl extends ItemBankCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, llBank. For
     * example, tv_bank_card_number maps to 6, so bindings[6] becomes tvBankCardNumber.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bank_type, 1);
        sViewsWithIds.put(R.id.tv_bindding, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.tv_bank_name, 4);
        sViewsWithIds.put(R.id.tv_card_type, 5);
        sViewsWithIds.put(R.id.tv_bank_card_number, 6);
        sViewsWithIds.put(R.id.tv_bank_card_person, 7);
    }

    public ItemBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots means the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts rely on each
        // slot holding the view type registered for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // llBank is the root view in slot 0; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.llBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit used here; with no variables, no other bits are ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored; the method returns true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so pending bindings are reported until the constructor's invalidateAll
     * sets the flags to 0x1L and a later executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
