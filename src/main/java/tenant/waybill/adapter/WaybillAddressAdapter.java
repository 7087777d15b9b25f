/*
 * Multi-type list of waybill addresses in which each bean's holder type picks one of three item
 * providers registered in the constructor. The adapter keeps public references to the providers.
 * Callers can then push a selected position to all three at once, or change the load provider's
 * mode, without touching bound views.
 */
package tenant.waybill.adapter;

import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import tenant.waybill.adapter2.WaybillAddressInfoAdapter;
import tenant.waybill.adapter2.WaybillAddressMoreAdapter;
import tenant.waybill.adapter2.WaybillFooterAdapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class WaybillAddressAdapter extends BaseProviderMultiAdapter<TeWaybillAddressBean> {

    public WaybillAddressInfoAdapter loadProvider = new WaybillAddressInfoAdapter();
    public WaybillAddressMoreAdapter unloadProvider = new WaybillAddressMoreAdapter();
    public WaybillFooterAdapter signProvider = new WaybillFooterAdapter();

    public WaybillAddressAdapter(List<TeWaybillAddressBean> list) {
        super(list);
        addItemProvider(loadProvider);
        addItemProvider(unloadProvider);
        addItemProvider(signProvider);
    }

    // The bean's holder type selects which provider renders the item
    @Override
    public int getItemType(List<? extends TeWaybillAddressBean> list, int position) {
        return list.get(position).getHolderType();
    }

    /**
     * Each provider receives the same position. The null checks exist because the provider fields
     * are public and can be reassigned.
     */
    public void updateSelection(int position) {
        if (loadProvider != null) {
            loadProvider.setSelectedPosition(position);
        }
        if (unloadProvider != null) {
            unloadProvider.setSelectedPosition(position);
        }
        if (signProvider != null) {
            signProvider.setSelectedPosition(position);
        }
    }

    /**
     * Only the load provider's mode changes; the other two providers are left as they are.
     */
    public void expandLoadItem(int position) {
        if (loadProvider != null) {
            loadProvider.setMode(position);
        }
    }

}
