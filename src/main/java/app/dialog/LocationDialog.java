/*
 * Bottom dialog that locates the driver before loading (dialogType 2) or unloading (dialogType 3)
 * and compares the fix with the stored load or unload address. The constructor sets texts for the
 * type, then posts a locate request. Location first needs permissions; once they are granted, the
 * presenter locates and calls back into onLocationSuccess2 or onLocationFail2. A fix without an
 * address first goes through reverse geocoding and reaches onGeocodeSuccess. The success path
 * shows the address and whether the distance is within the configured radius, and posts a
 * LocationEvent with the fix and match result on the EventBus. Three panels (locating, success,
 * failed) are toggled so that at most one is visible.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.CommonConfigUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.DistanceUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.DialogDrLoadUnloadLocationBinding;

import config.PermissionConstants;
import event.LocationEvent;
import click.DebouncedClickListener;
import permission.PermissionUtils;
import presenter.OrderPayPresenter;
import app.dialog2.BottomDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * 司机-定位弹窗 Dialog
 */
public class LocationDialog extends BottomDialog<DialogDrLoadUnloadLocationBinding> implements OrderPayPresenter.StationsCallback, OrderPayPresenter.OrderCallback {

    private String tag = LocationDialog.class.getName();
    private WaybillAddressInfoBean addressBean;
    /**
     * A single presenter both starts locating and reverse-geocodes; this dialog is registered as
     * its callback for both.
     */
    private OrderPayPresenter geocoder;
    private String address;
    /**
     * 2 means loading and 3 means unloading. Any other value leaves the texts unset and never
     * starts locating.
     */
    private int dialogType;
    /**
     * Coordinates of the latest fix, set in onLocationSuccess2 and read when the success content
     * is built.
     */
    private double longitude;
    private double latitude;
    /**
     * 匹配类型：0：匹配成功，1：匹配失败
     */
    private int matchType;
    /**
     * 匹配范围限制距离
     */
    private int matchRadius;
    /**
     * 定位成功“匹配”的内容
     */
    private String matchContent;
    /**
     * 定位成功“未匹配”的内容
     */
    private String notMatchContent;
    /**
     * 定位成功提示用户“匹配”的内容
     */
    private String matchTips;
    /**
     * 定位成功提示用户“未匹配”的内容
     */
    private String notMatchTips;
    /**
     * 定位中提示文字
     */
    private String locatingTips;

    /**
     * Needed for the permission request and finished when permission is denied.
     */
    private BaseBaseActivity activity;

    /**
     * One event object is reused for every successful fix; its fields are overwritten before each
     * post.
     */
    private LocationEvent refreshEvent;

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            // Both start buttons and the close icon only dismiss. The refresh button on the failed
            // panel starts the permission and locating flow again.
            if (id == R.id.closed_img || id == R.id.tv_failed_start_load_unload_btn || id==R.id.tv_success_start_load_unload_btn) {
                //关闭
                dismiss();
            } else if (id == R.id.tv_refresh_get_location_btn) {
                //返回、重新定位
                locateIfNeeded();
            }

        }
    };


    /**
     * Preconditions: context must be a BaseBaseActivity, because initHelpers casts it, and
     * addressBean must not be null for types 2 and 3, because showSuccessState reads its
     * coordinates.
     */
    public LocationDialog(@NonNull Context context, WaybillAddressInfoBean addressBean, int dialogType) {
        super(context);
        this.dialogType = dialogType;
        this.addressBean = addressBean;

        initViews();
        initHelpers();
        // Posting to the view defers locating until after construction; the state methods then act
        // only while isShowing() is true.
        binding.inIng.tvLocationIngTips.post(new Runnable() {
            @Override
            public void run() {
                locateIfNeeded();
            }
        });
    }

    private void initHelpers() {
        activity= (BaseBaseActivity) context;
        geocoder = new OrderPayPresenter(context, this);
        geocoder.setGeocodeListener(this);
        // The radius is in metres and is compared with the whole-metre distance in
        // updateSuccessContent.
        matchRadius = CommonConfigUtils.getLoadUnloadLimitMeters();

        refreshEvent=new LocationEvent("event_dr_location_refresh");
    }

    private void bindClickListeners() {
        binding.closedImg.setOnClickListener(clickListener);
        binding.inSuccess.tvSuccessStartLoadUnloadBtn.setOnClickListener(clickListener);
        binding.inFailed.tvFailedStartLoadUnloadBtn.setOnClickListener(clickListener);
        binding.inFailed.tvRefreshGetLocationBtn.setOnClickListener(clickListener);
    }

    private void initViews() {
        // The dialog cannot be cancelled while locating. The success and failed states turn
        // cancelling back on.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.inIng.llLocationIng.setVisibility(View.VISIBLE);

        binding.inSuccess.llLocationSuccess.setVisibility(View.GONE);
        
        binding.inFailed.llLocationFailed.setVisibility(View.GONE);

        bindClickListeners();

        // Fills the locating, match and button texts that the later states read.
        updateTexts();

    }

    @Override
    public void onLocationSuccess2(AMapLocation loc) {
        // 成功
        LogUtils.log(tag, "onLocationSuccess()");

        // The fix is stored before branching because both the direct path and the geocoding path
        // use it later.
        longitude=loc.getLongitude();
        latitude=loc.getLatitude();

        address = loc.getAddress();
        // An empty address takes the reverse-geocoding round trip. onGeocodeSuccess then sets the
        // address and shows success.
        if (TextUtils.isEmpty(address)) {
            //定位信息没有地址，逆地理编码
            geocoder.reverseGeocode(latitude, longitude);

        } else {
            //直接显示成功状态
            showSuccessState();
        }
    }

    @Override
    public void onLocationFail2(String msg) {
        //失败,显示失败状态
        LogUtils.log(tag, "onLocationFail()");

        ToastUtils.showCustomToast(context,msg);

        showFailedState();
    }

    /**
     * 定位失败页
     */
    private void showFailedState() {
        // A callback that arrives after the dialog has closed, or without a context, changes
        // nothing.
        if (isShowing() && context!=null){

            binding.inIng.llLocationIng.setVisibility(View.GONE);
            
            binding.inSuccess.llLocationSuccess.setVisibility(View.GONE);
            
            binding.inFailed.llLocationFailed.setVisibility(View.VISIBLE);

            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        String[] permissions;
        // API 29 and above use a separate permission set.
        if (Build.VERSION.SDK_INT >= 29) {

            permissions = PermissionConstants.LOCATION_PERMISSIONS_29;
        } else {
            permissions = PermissionConstants.LOCATION_PERMISSIONS;
        }
        PermissionUtils.requestPermissionForActivity(activity, permissions, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                //请求定位
                if (geocoder != null) {
                    geocoder.startLocation();
                }
            }

            @Override
            public void onDenied() {
                // Denial closes both the dialog and the host activity, since locating cannot go on
                // without permission.
                ToastUtils.showCustomToast(context, getText( R.string.common_location_permission_toastQ));
                //关闭弹窗和页面
                dismiss();
                activity.finish();
            }
        });
    }


    private void showSuccessState() {
        if (isShowing() && context!=null){
            binding.inIng.llLocationIng.setVisibility(View.GONE);

            binding.inSuccess.llLocationSuccess.setVisibility(View.VISIBLE);

            binding.inFailed.llLocationFailed.setVisibility(View.GONE);

            setCancelable(true);
            setCanceledOnTouchOutside(true);

            // Only types 2 and 3 compare the fix with the address. Other types hide all three
            // panels.
            switch (dialogType) {
                case 2:
                case 3:
                    updateSuccessContent(MathUtils.toDouble(addressBean.getLongitude()),MathUtils.toDouble(addressBean.getLatitude()),longitude,latitude);

                    break;
                default:
                    binding.inIng.llLocationIng.setVisibility(View.GONE);
                    
                    binding.inSuccess.llLocationSuccess.setVisibility(View.GONE);
                    
                    binding.inFailed.llLocationFailed.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 更新成功状态文字
     */
    private void updateSuccessContent( double loadUnloadLat, double loadUnloadLong,double locateLat, double locateLong) {
        // address comes either straight from the fix or from reverse geocoding.
        binding.inSuccess.tvLocationSuccessAddress.setText(String.format(getText( R.string.dr_location_success_address), address));

        // The distance is truncated to whole metres before the comparison. With a radius of 500,
        // 500.9 m becomes 500 and counts as a match, while 501.2 m becomes 501 and does not.
        int distance= (int) DistanceUtils.calculateDistanceMeters(loadUnloadLat,loadUnloadLong,locateLat,locateLong);
        if (distance<=matchRadius) {
            matchType=0;
            binding.inSuccess.tvLocationSuccessMatchContent.setText(CommonTextUtils.fromHtmlCompat(matchContent));
            binding.inSuccess.tvLocationSuccessMatchTips.setText(matchTips);
        } else {
            matchType=1;
            // notMatchContent is a format string that receives the radius; the filled text is then
            // parsed as HTML.
            binding.inSuccess.tvLocationSuccessMatchContent.setText(CommonTextUtils.fromHtmlCompat(String.format(notMatchContent, matchRadius)));
            binding.inSuccess.tvLocationSuccessMatchTips.setText(notMatchTips);
        }

        //定位成功的时候，发送刷新位置指定装卸地 消息
        refreshEvent.setLatitude(latitude);
        refreshEvent.setLongitude(longitude);
        refreshEvent.setPositionDeviation(matchType);
        refreshEvent.setAddress(address);

        // The event is posted on every successful fix, matched or not. Its position deviation
        // carries matchType, 0 or 1.
        EventBus.getDefault().post(refreshEvent);
    }

    private void updateTexts() {
        switch (dialogType) {
            case 2:
                //开始装货
                binding.tvTitle.setText(getText(R.string.dr_location_load));
                locatingTips = getText( R.string.dr_locating_load_address_tips);
                matchContent = getText( R.string.dr_location_success_match_load_content);
                notMatchContent = getText( R.string.dr_location_success_not_match_load_content);
                matchTips = getText( R.string.dr_location_success_match_load_tips);
                notMatchTips = getText( R.string.dr_location_success_not_match_load_tips);
                binding.inSuccess.tvSuccessStartLoadUnloadBtn.setText(getText(R.string.dr_start_load_btn));
                binding.inFailed.tvFailedStartLoadUnloadBtn.setText(getText(R.string.dr_start_load_btn));
                break;
            case 3:
                //开始卸货
                binding.tvTitle.setText(getText( R.string.dr_location_unload));
                locatingTips = getText( R.string.dr_locating_unload_address_tips);
                matchContent = getText( R.string.dr_location_success_match_unload_content);
                notMatchContent = getText( R.string.dr_location_success_not_match_unload_content);
                matchTips = getText( R.string.dr_location_success_match_unload_tips);
                notMatchTips = getText( R.string.dr_location_success_not_match_unload_tips);
                binding.inSuccess.tvSuccessStartLoadUnloadBtn.setText(getText(R.string.dr_start_unload_btn));
                binding.inFailed.tvFailedStartLoadUnloadBtn.setText(getText(R.string.dr_start_unload_btn));
                break;

            default:
                break;
        }

        // Set after the switch so that both types share it; the locating text is parsed as HTML.
        binding.inIng.tvLocationIngTips.setText(CommonTextUtils.fromHtmlCompat(locatingTips));
    }

    @Override
    public void onGeocodeSuccess(RegeocodeAddress regeocodeAddress) {
        //逆编码成功，显示成功状态
        LogUtils.log(tag, "onGeocodeSearchSuccess()");
        // Replaces the empty address from the fix with the formatted address from geocoding.
        address = regeocodeAddress.getFormatAddress();
        showSuccessState();
    }

    @SuppressLint("CheckResult")
    private void locateIfNeeded(){
        // Only types 2 and 3 request permissions and locate, so for other types the refresh button
        // does nothing.
        switch (dialogType) {
            case 2:
            case 3:
                //需要定位
                requestPermissions();
                break;
            default:
                break;
        }
    }


    /**
     * Resolves a string resource through the dialog's context.
     */
    private String getText( @StringRes int strRes) {
        return context.getString(strRes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
