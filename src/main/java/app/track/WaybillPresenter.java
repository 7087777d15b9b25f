/*
 * Decides what follows once a waybill is chosen: a vehicle check, a service fee dialog or
 * navigation to the next screen. handleWaybill stores the waybill, vehicle id and tag. The verify
 * tag and source types 1, 2 and 4 go to the driver check, and every other case goes to the fee
 * check. A failed check returns through onFail, which goes on to navigation or the fee check
 * depending on the stored tag. Addresses requested by navigateNext arrive later in
 * showAddressList.
 */
package app.track;

import android.content.Context;
import android.content.Intent;

import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadInfoActivity;
import com.ixtatro.waybill.ui.activity.WaybillSelectCarActivity;
import com.ixtatro.waybill.ui.activity.WaybillSelectLoadUnloadActivity;

import app.account.DriverCheckPresenter;
import app.account.WechatPayPresenter;

import app.dialog.ServiceFeeDialog;

import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;

import java.util.HashMap;
import java.util.List;

import waybill.presenter.AddressListPresenter;
import waybill.view.AddressListView;

public class WaybillPresenter extends BaseViewDelegate<BasePresenter> implements AddressListView, DriverCheckPresenter.FailCallback{
    public DriverCheckPresenter verifier;
    /**
     * Gate for navigateNext; it starts true and verifyVehicle overwrites it.
     */
    public boolean jumpEnabled = true;
    private WaybillBean waybill;
    public String vehicleId;
    public String tag;
    private WechatPayPresenter driverFeeModel;
    public WaybillPresenter(Context context) {
        super(context);
        verifier = new DriverCheckPresenter(context);
        verifier.setFailCallback(this);
        driverFeeModel = new WechatPayPresenter(context);
    }
    public void handleWaybill(WaybillBean waybillBean,String vehicleId,String tag){
        this.tag = tag;
        this.waybill = waybillBean;
        this.vehicleId = vehicleId;
        if(this.waybill != null){
        // tag must not be null here, because equals is called on it whenever a waybill is given.
        if(tag.equals("tag_waybill_verify_vehicle")){
            verifyVehicle(tag,true);
        }else if(this.waybill.getOrderSourceType() == 1
                ||this.waybill.getOrderSourceType() == 2
                ||this.waybill.getOrderSourceType() == 4){
            verifyVehicle(tag,true);
        }else {
            checkServiceFee();
        }
        }
    }
    public void checkServiceFee() {
        if(waybill != null) {
            // A dialog appears only when a positive fee is still unpaid; paying from it requests
            // the payment but does not navigate. A zero fee or a paid fee goes straight to
            // navigateNext.
            if (this.waybill.getDriverServiceFee().doubleValue() > 0 && !this.waybill.isDriverServiceFeePaid()) {
                ServiceFeeDialog feeDialog = new ServiceFeeDialog(context, waybill.getVehicleWaybillNumber(), this.waybill.getDriverServiceFee().doubleValue());
                feeDialog.setListener(new ServiceFeeDialog.PayListener() {
                    @Override
                    public void onPay() {
                        if (driverFeeModel != null && waybill != null) {
                            driverFeeModel.requestWechatPay(waybill.getId(), waybill.getDriverServiceFee().doubleValue());
                        }
                    }
                });
                feeDialog.show();
            } else {
                navigateNext(this.waybill,this.vehicleId);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new AddressListPresenter();
    }
    public void loadAddressInfo(){
        if(driverFeeModel != null){
            // The stored waybill must already be set, since its id is read without a null check.
            driverFeeModel.startPayPolling(this.waybill.getId());
        }
    }

    public void navigateNext(WaybillBean waybillBean,String vehicleId){
        this.waybill = waybillBean;
        this.vehicleId = vehicleId;
        if(this.waybill != null && jumpEnabled){
            // An empty vehicle id always leads to car selection first, whatever the waybill
            // status.
            if(StringUtils.isEmpty(vehicleId)){
                Intent intent = new Intent(context, WaybillSelectCarActivity.class);
                intent.putExtra("waybillBean",waybillBean);
                context.startActivity(intent);
            }else {
                // && binds tighter than ||, so this means status 2 with one load address, or
                // status 3 with one unload address; for example, status 3 with two unload
                // addresses opens the selection screen.
                if(waybill.getWaybillStatus() == 2 && waybill.getLoadAddressNum()==1 ||
                        waybill.getWaybillStatus() == 3 && waybill.getUnloadAddressNum() == 1){
                    if(presenter != null) {
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("vehicleWayBillId",waybill.getId());
                        // Status 2 sends addressType 1, and status 3 sends 2.
                        map.put("addressType",waybill.getWaybillStatus() == 2 ? 1 : 2);
                        ((AddressListPresenter)presenter).loadAddressList(map);
                    }
                }else {
                    Intent intent = new Intent(context, WaybillSelectLoadUnloadActivity.class);
                    intent.putExtra("waybillBean", waybillBean);
                    intent.putExtra("vehicleId", this.vehicleId);
                    context.startActivity(intent);
                }
            }
        }
    }

    public void verifyVehicle(String tag,boolean jumpEnabled){
        if(verifier != null && waybill != null) {
            // jumpEnabled changes only when the check actually starts.
            this.jumpEnabled = jumpEnabled;
            verifier.startCheck(tag, this.waybill.getId(), this.vehicleId);
        }
    }
    @Override
    public void onFail() {
        if(!StringUtils.isEmpty(tag) && tag.equals("tag_waybill_verify_vehicle")){
            navigateNext(waybill,vehicleId);
        }else {
            checkServiceFee();
        }
    }
    @Override
    public void release() {
        if(verifier != null){
            verifier.release();
            verifier = null;
        }
        if(driverFeeModel != null){
            driverFeeModel.release();
            driverFeeModel = null;
        }
        super.release();
    }

    @Override
    public void showAddressList(List<WaybillAddressInfoBean> list) {
        // Only the first address is used, and only when a vehicle id is set; a null or empty list
        // does nothing.
        if(list != null && list.size() > 0 && !StringUtils.isEmpty(vehicleId)){
            Intent intent = new Intent(context, WaybillLoadUnloadInfoActivity.class);
            intent.putExtra("address",list.get(0));
            intent.putExtra("waybillId",waybill.getId());
            intent.putExtra("vehicleId",vehicleId);
            context.startActivity(intent);
        }
    }
}
