/*
 * Binds each WaybillBean to a list row. convert fills the texts, shows the driver fields only when
 * a driver name exists, and sets up three action buttons whose visibility and tag depend on the
 * waybill status. statusText also uses the status number as an index into its label table.
 */
package tenant.waybill.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.WaybillBean;

import java.util.List;

/**
 * Rows of a consignor waybill list. The row buttons carry their operation type as tag (1 publish,
 * 8 assign, 11 sign): the list hands it to the operate helper.
 */
public class WaybillAdapter extends BaseQuickAdapter<WaybillBean, BaseViewHolder> {
    public Context context;

    public WaybillAdapter(Context context, List<WaybillBean> data) {
        super(R.layout.te_item_waybill_list, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, WaybillBean item) {
        int status = item.getWaybillStatus();
        holder.setText(R.id.tv_number, context.getString(R.string.te_waybill_number_s, StringUtils.nullToEmpty(item.getVehicleWaybillNumber())));
        holder.setText(R.id.tv_status, statusText(status));
        holder.setText(R.id.tv_load_address, StringUtils.nullToEmpty(item.getLoadAddress()));
        holder.setText(R.id.tv_unload_address, StringUtils.nullToEmpty(item.getUnloadAddress()));
        holder.setText(R.id.tv_goods, StringUtils.nullToEmpty(item.getAllGoodsName()));
        boolean hasDriver = !StringUtils.isEmpty(item.getDriverName());
        // With no driver name, the driver text is blanked and both the name and contact views are
        // hidden.
        holder.setText(R.id.tv_driver_name, hasDriver ? item.getDriverName() + " " + StringUtils.nullToEmpty(item.getNumberLicense()) : "");
        holder.setGone(R.id.tv_driver_name, !hasDriver);
        holder.setGone(R.id.tv_contact_driver, !hasDriver);
        // The driver can be changed until the first load.
        holder.setGone(R.id.tv_change_driver, !(status == 2 && StringUtils.isEmpty(item.getLoadTime())));
        // Status 0 shows publish (1) and assign (8), and status 4 shows sign (11). Any other
        // status hides all three, because type 0 hides a button.
        setButton(holder, R.id.btn_one, status == 0 ? 1 : 0, R.string.te_release);
        setButton(holder, R.id.btn_two, status == 0 ? 8 : 0, R.string.te_assign_waybill);
        setButton(holder, R.id.btn_released_one, status == 4 ? 11 : 0, R.string.te_sign);
    }

    /**
     * The tag is set even on hidden buttons, so a hidden button carries 0. setGone hides the view
     * exactly when the type is 0.
     */
    public final void setButton(BaseViewHolder holder, int id, int type, int textRes) {
        View button = holder.getView(id);
        button.setTag(type);
        holder.setText(id, context.getString(textRes));
        holder.setGone(id, type == 0);
    }

    public final String statusText(int status) {
        // Order matters here: status n shows names[n]. For example, status 2 gives the
        // wait-loading label and status 7 gives the canceled label.
        int[] names = {R.string.waybill_status_wait_release, R.string.waybill_status_wait_receive,
                R.string.waybill_status_wait_loading, R.string.waybill_status_wait_unloading,
                R.string.waybill_status_wait_sign, R.string.waybill_status_wait_settle,
                R.string.waybill_status_wait_done, R.string.waybill_status_canceled};
        // A status outside 0 to 7 shows no label rather than throwing.
        return status >= 0 && status < names.length ? context.getString(names[status]) : "";
    }
}
