/*
 * Multi-type adapter for waybill address rows. The constructor registers three item providers, and
 * each row is routed to one of them by the holder type stored on its bean. Callers can push a
 * highlight position to all three providers, but a mode only to the address provider.
 */
package app.waybill.adapter;

import com.ixtatro.waybill.bean.WaybillAddressInfoBean;

import adapter.WaybillAddressAdapter;
import adapter.WaybillFooterAdapter;
import adapter.WaybillMoreAdapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class AddressAdapter extends BaseProviderMultiAdapter<WaybillAddressInfoBean> {

    public WaybillAddressAdapter infoProvider;
    public WaybillMoreAdapter cargoProvider;
    public WaybillFooterAdapter extraProvider;

    public AddressAdapter(List<WaybillAddressInfoBean> data) {
        super(data);
        infoProvider = new WaybillAddressAdapter();
        cargoProvider = new WaybillMoreAdapter();
        extraProvider = new WaybillFooterAdapter();
        addItemProvider(infoProvider);
        addItemProvider(cargoProvider);
        addItemProvider(extraProvider);
    }

    /**
     * Sets the same highlight position on all three providers so that they agree on which row is
     * highlighted.
     */
    public void refreshProviders(int position) {
        if (infoProvider != null) infoProvider.setHighlightPosition(position);
        if (cargoProvider != null) cargoProvider.setHighlightPosition(position);
        if (extraProvider != null) extraProvider.setHighlightPosition(position);
    }

    public void updateInfoProvider(int mode) {
        if (infoProvider != null) infoProvider.setMode(mode);
    }

    @Override
    public int getItemType(List<? extends WaybillAddressInfoBean> data, int position) {
        // The bean's holder type is used unchanged as the view type that selects the provider.
        return data.get(position).getHolderType();
    }
}
