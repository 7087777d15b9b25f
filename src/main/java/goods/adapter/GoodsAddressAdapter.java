/*
 * Shows waybill address rows through two item providers, picked per row by the bean's holder type.
 * The route-info provider is kept in stateAdapter so that setSelectedIndex can pass the selected
 * index to it as its item count.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;

import goods.route.GoodsRouteInfoAdapter;
import goods.route.GoodsRouteMoreAdapter;

import java.util.List;

public class GoodsAddressAdapter extends BaseProviderMultiAdapter<WaybillAddressInfoBean> {

    public GoodsRouteInfoAdapter stateAdapter;
    public int selectedIndex;

    public GoodsAddressAdapter(List<WaybillAddressInfoBean> data) {
        super(data);
        stateAdapter = new GoodsRouteInfoAdapter();
        addItemProvider(stateAdapter);
        addItemProvider(new GoodsRouteMoreAdapter());
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (stateAdapter != null) {
            // The selected index is passed on directly as the provider's count.
            stateAdapter.setItemCount(selectedIndex);
        }
    }

    @Override
    public int getItemType(List<? extends WaybillAddressInfoBean> data, int position) {
        return data.get(position).getHolderType();
    }

}
