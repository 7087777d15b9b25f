/*
 * Shows a mixed list of delivery-customer beans and sends each row either to the customer-info
 * provider or to the add provider, according to the bean's holder type.
 */
package tenant.waybill.adapter;

import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import tenant.waybill.adapter2.CustomerAddAdapter;
import tenant.waybill.adapter2.DeliveryCustomerInfoAdapter;

public class DeliveryCustomerMultiAdapter extends BaseProviderMultiAdapter<TeDeliveryCustomerInfo> {

    public DeliveryCustomerMultiAdapter(List<TeDeliveryCustomerInfo> data) {
        super(data);
        addItemProvider(new DeliveryCustomerInfoAdapter());
        addItemProvider(new CustomerAddAdapter());
    }

    @Override
    public int getItemType(List<? extends TeDeliveryCustomerInfo> data, int position) {
        // The holder type is used as the view type, so every bean needs a value that one of the
        // two registered providers declares.
        return data.get(position).getHolderType();
    }
}
