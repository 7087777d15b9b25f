/*
 * Multi-type list adapter for a stop's goods. Each item's holder type selects which of the two
 * registered providers draws its row.
 */
package tenant.waybill.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;

import java.util.List;

import tenant.waybill.adapter2.CustomerGoodsAddAdapter;
import tenant.waybill.adapter2.CustomerGoodsInfoAdapter;

/**
 * Goods of a stop: goods rows (holderType 0) and the add row (holderType 1).
 */
public class CustomerGoodsAdapter extends BaseProviderMultiAdapter<TeCustomerGoodsInfo> {

    public CustomerGoodsAdapter(List<TeCustomerGoodsInfo> data) {
        super(data);
        addItemProvider(new CustomerGoodsInfoAdapter());
        addItemProvider(new CustomerGoodsAddAdapter());
    }

    @Override
    public int getItemType(List<? extends TeCustomerGoodsInfo> data, int position) {
        // The returned type must equal the item type of one of the providers registered in the
        // constructor.
        return data.get(position).getHolderType();
    }
}
