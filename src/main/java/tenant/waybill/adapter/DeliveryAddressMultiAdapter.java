/*
 * Shows a mixed list of delivery-address beans and sends each row to one of two item providers
 * according to the holder type the bean carries.
 */
package tenant.waybill.adapter;

import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;

import java.util.List;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import tenant.waybill.adapter2.DeliveryAddressAdapter;
import tenant.waybill.adapter2.DeliveryGoodsInfoAdapter;

public class DeliveryAddressMultiAdapter extends BaseProviderMultiAdapter<TeDeliveryAddressBean> {

    public DeliveryAddressMultiAdapter(List<TeDeliveryAddressBean> data) {
        super(data);
        addItemProvider(new DeliveryGoodsInfoAdapter());
        addItemProvider(new DeliveryAddressAdapter());
    }

    @Override
    public int getItemType(List<? extends TeDeliveryAddressBean> data, int position) {
        // The bean's holder type is used as the view type, so it has to equal the type declared by
        // one of the two registered providers.
        return data.get(position).getHolderType();
    }
}
