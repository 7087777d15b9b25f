/*
 * Runs the pay step of a scanned gas-station payment: it shows the payee and amount carried in by
 * the intent, lets the driver pick a gas station, checks whether a pay password exists, collects
 * it and hands the payment to the presenter. Stations come from the order presenter into a shared
 * list; the first station becomes the default choice, and the picker dialog reads that same list.
 * The pay button does not pay at once: it asks the wallet poller for wallet info, and the answer
 * either opens the password dialog or the set-password screen. A pay result, or a paymentRequest
 * error with a known code, leads to a web result page, and the activity then finishes.
 */
package com.solmetix.gas.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.gas.R;
import com.solmetix.gas.bean.DrScanPayResult;
import com.solmetix.gas.bean.DrScanPayStationBean;
import com.solmetix.gas.bean.DrScanPayVerifyBean;
import com.solmetix.gas.bean.DrScanPayingOrder;
import com.solmetix.gas.databinding.ActivityOilScanToPayBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.TextHelper;

import config.AppConfig2;
import scanpay.ScanPayView;
import app.dialog2.OneButtonDialog;
import app.dialog2.PasswordDialog;
import click.DebouncedClickListener;
import location.OrderPayPresenter;
import app.mvp.BasePresenter;
import error.ApiError;
import presenter.OilPayPresenter;
import app.oilscan.OilScanStationDialog;
import app.account.WalletOpenPresenter;

import java.util.ArrayList;
import java.util.List;

public class OilScanToPayActivity extends BaseNewActivity<ActivityOilScanToPayBinding, BasePresenter> implements ScanPayView, OrderPayPresenter.StationsCallback, OrderPayPresenter.OrderCallback, WalletOpenPresenter.WalletInfoListener {
    /**
     * Read from the "order_info" extra in initView; supplies the transaction number and amount.
     * When null, the payee section stays blank and no payment is sent.
     */
    public DrScanPayVerifyBean verifyInfo;
    /**
     * Set to the first loaded station and replaced by a picker choice; its inner id is sent as the
     * station code, or an empty string when no station is set.
     */
    public DrScanPayStationBean selectedStation;
    public OrderPayPresenter orderPayPresenter;
    public PasswordDialog payPasswordDialog;
    public WalletOpenPresenter payingOrderPoller;
    /**
     * Built once in initView and refilled in place, so the picker, which holds this same list,
     * sees new stations the next time it opens.
     */
    public List<DrScanPayStationBean> stationList;
    public OilScanStationDialog stationPicker;
    /**
     * Stay 0 until a location fix arrives; a 0 on either axis is taken as "no location yet" by the
     * station click.
     */
    public double longitude;
    public double latitude;
    /**
     * Set by a station click that found nothing to show, and cleared by showStations once it has
     * opened the picker.
     */
    public boolean waitingForStation;

    @Override
    public void initData() {
        super.initData();
        binding.tvStationName.setOnClickListener(clickListener);
        binding.btnPay.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_station_name) {
                // No location or stations yet: locate first and open the picker once stations arrive
                if (longitude == 0 || latitude == 0 || stationList.isEmpty()) {
                    waitingForStation = true;
                    if (orderPayPresenter != null) {
                        orderPayPresenter.loadStations();
                    }
                    return;
                }
                showStationPicker();
            } else if (viewId == R.id.btn_pay) {
                // Paying starts with the wallet check; the payment request goes out only after a
                // password is entered.
                resetPayingQuery();
            }
        }
    };

    @Override
    public void initView() {
        setTitle(R.string.oil_pay_detail);
        // Loads the station list and reports back through showStations, since this activity is its
        // callback.
        orderPayPresenter = new OrderPayPresenter(activity, this);
        orderPayPresenter.setCallback(this);
        payingOrderPoller = new WalletOpenPresenter(activity);
        payingOrderPoller.setListener(this);
        stationList = new ArrayList<>();
        // A missing extra leaves verifyInfo null, which blocks both the payee display and the
        // payment.
        verifyInfo = (DrScanPayVerifyBean) getIntent().getSerializableExtra("order_info");
        showPayeeInfo();
        // Cleared before the first load so that the startup list fills the label without opening
        // the picker.
        waitingForStation = false;
        orderPayPresenter.loadStations();
    }

    @Override
    public void onRequestError(String requestUrl, ApiError apiError) {
        // Only paymentRequest errors with code 19503 or 19504 go to the result page; any other
        // code, or any other request, goes to the base handler. Example: code 19504 sets type 1,
        // giving base + "/pages/result/index?companyCode=…&userCode=…&type=1&message=…".
        if (requestUrl.equals("transport/app_driver_main_scan/paymentRequest") && apiError != null) {
            DriverInfoBean userInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
            // Without a cached user the error is dropped here, and the base handler is not called
            // either.
            if (userInfo == null) {
                return;
            }
            int type = 0;
            if (apiError.getCode() == 19503) {
                type = 3;
            } else if (apiError.getCode() == 19504) {
                type = 1;
            }
            if (type == 0) {
                super.onRequestError(requestUrl, apiError);
                return;
            }
            String baseUrl = AppConfig2.getBaseUrl();
            String page = "/pages/result/index";
            String params = "?companyCode=" + StringUtils.nullToEmpty(userInfo.getGasCompanyCode())
                    + "&userCode=" + StringUtils.nullToEmpty(userInfo.getGasUserCode());
            // The message is encoded so that spaces or '&' in it cannot split the query string.
            String url = baseUrl + page + params + "&type=" + type + "&message=" + Uri.encode(StringUtils.nullToEmpty(apiError.getMsg()));
            openResultPage(url);
        } else {
            super.onRequestError(requestUrl, apiError);
        }
    }

    @Override
    public void showStations(List<DrScanPayStationBean> stations) {
        // Clearing and refilling keeps the same list instance that the picker holds.
        stationList.clear();
        stationList.addAll(stations);
        // Every non-empty load resets the choice to the first station, overwriting an earlier
        // pick; an empty load keeps the previous choice and label.
        if (stations.size() > 0) {
            selectedStation = stations.get(0);
            binding.tvStationName.setText(StringUtils.nullToEmpty(selectedStation.getGasStationName()));
        }
        // Finishes a station click that arrived before stations or location were ready.
        if (waitingForStation && stationList != null) {
            waitingForStation = false;
            showStationPicker();
        }
    }

    public final void showPayeeInfo() {
        if (verifyInfo == null || verifyInfo.getPayeeInfo() == null) {
            return;
        }
        binding.tvCompanyName.setText(StringUtils.nullToEmpty(verifyInfo.getPayeeInfo().getName()));
        binding.tvCategory.setText(StringUtils.nullToEmpty(verifyInfo.getPayeeInfo().getMerCatCode()));
        String oilMoney = MathUtils.formatAmountText(MathUtils.formatDecimal(StringUtils.nullToEmpty(verifyInfo.getTxnAmt())));
        // Draws the currency sign and the amount at two text sizes, 18 and 24.
        binding.tvMoney.setText(TextHelper.buildTwoSizeText(18, 24, "¥", oilMoney));
    }

    @Override
    public void showPayResult(DrScanPayResult orderDto) {
        // The company and user codes come from the cached user; if it or the result is null,
        // nothing happens and the pay screen stays open.
        DriverInfoBean userInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (orderDto == null || userInfo == null) return;
        String baseUrl = AppConfig2.getBaseUrl();
        String page = "/pages/payment-result/index";
        String params = "?companyCode=" + StringUtils.nullToEmpty(userInfo.getGasCompanyCode())
                + "&userCode=" + StringUtils.nullToEmpty(userInfo.getGasUserCode());
        String url = baseUrl + page + params + "&price=" + StringUtils.nullToEmpty(orderDto.getTransactionAmount())
                + "&orderId=" + StringUtils.nullToEmpty(orderDto.getOrderTransactionId())
                + "&discountAmount=" + StringUtils.nullToEmpty(orderDto.getDiscountAmount());
        openResultPage(url);
    }

    /**
     * Passes the wallet's password flag on as operateType and closes this screen, so the payment
     * has to be started again afterwards.
     */
    public void gotoSetPassword(CommonWalletInfoBean paywalletInfo) {
        ARouter.getInstance()
                .build("/wallet/ui/activity/WalletSetPassWordActivity")
                .withInt("operateType", paywalletInfo.getIsSetPayPassword())
                .navigation();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Stores the fix for the station click check, then asks the main presenter for stations
        // near it.
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        if (presenter != null) {
            ((OilPayPresenter) presenter).queryStations(longitude + "", latitude + "");
        }
    }

    @Override
    public void onLocationError(String message) {
        // On a location failure, stations are still queried with the last stored coordinates,
        // which are 0 if no fix ever came.
        if (presenter != null) {
            ((OilPayPresenter) presenter).queryStations(longitude + "", latitude + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The order presenter is only dropped, while the poller is released first.
        if (orderPayPresenter != null) {
            orderPayPresenter = null;
        }
        if (payingOrderPoller != null) {
            payingOrderPoller.release();
            payingOrderPoller = null;
        }
    }

    /**
     * Warns that orders are still paying; the left button cancels, and "continue" restarts the
     * wallet check.
     */
    public final void showPayingOrderDialog(String payingCount) {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfo(activity.getString(R.string.os_paying_order_title, StringUtils.nullToEmpty(payingCount)));
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(R.string.oil_cancel);
        dialog.setButtonTextRes(R.string.oil_continue);
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                resetPayingQuery();
            }
        });
        dialog.show();
    }

    @Override
    public void showPayingOrder(DrScanPayingOrder order) {
        if (order == null) return;
        // A positive paying count shows the warning; zero goes straight on to the wallet check.
        if (order.getOrderPayingNum() > 0) {
            showPayingOrderDialog(order.getOrderPayingNum() + "");
            return;
        }
        this.resetPayingQuery();
    }

    public final void resetPayingQuery() {
        // The answer comes back through onWalletInfoLoaded.
        if (payingOrderPoller != null) {
            payingOrderPoller.requestWalletInfo(false);
        }
    }

    @Override
    public void onWalletInfoLoaded(CommonWalletInfoBean paywalletInfo) {
        if (paywalletInfo == null) return;
        // Only a flag of 1 counts as "password set"; any other value is sent to the set-password
        // screen as its operateType.
        if (paywalletInfo.getIsSetPayPassword() == 1) {
            showPasswordDialog();
        } else {
            gotoSetPassword(paywalletInfo);
        }
    }

    public void showPasswordDialog() {
        // A new dialog is built on each call; once the password is complete it pays with the
        // transaction number, amount, station code and password, each null turned into an empty
        // string.
        payPasswordDialog = new PasswordDialog(activity, new PasswordDialog.PasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (verifyInfo != null && presenter != null) {
                    final String gasStationCode = selectedStation != null ? selectedStation.getInnerId() : null;
                    ((OilPayPresenter) presenter).pay(StringUtils.nullToEmpty(verifyInfo.getTxnNo()), StringUtils.nullToEmpty(verifyInfo.getTxnAmt()), StringUtils.nullToEmpty(gasStationCode), password);
                }
                // Dismissed even when verifyInfo or the presenter is missing and nothing was sent.
                payPasswordDialog.dismiss();
            }
        });
        payPasswordDialog.setContentTips("");
        payPasswordDialog.show();
    }

    public final void showStationPicker() {
        // Built once and reused; it is given the shared stationList, not a copy made here.
        if (stationPicker == null) {
            stationPicker = new OilScanStationDialog(activity, stationList, new OilScanStationDialog.StationSelectListener() {
                @Override
                public void onStationSelected(DrScanPayStationBean selectedStation) {
                    // A pick replaces the default first station and updates the label.
                    OilScanToPayActivity.this.selectedStation = selectedStation;
                    if (stationPicker != null) {
                        binding.tvStationName.setText(StringUtils.nullToEmpty(selectedStation.getGasStationName()));
                    }
                }
            });
        }
        if (selectedStation != null) {
            // On each opening, the current station's inner id is passed as the picker keyword.
            stationPicker.setKeyword(StringUtils.nullToEmpty(selectedStation.getInnerId()));
        }
        stationPicker.show();
    }

    public final void openResultPage(String url) {
        // Results are shown in the web activity under the "dr_scan_pay_result" page tag; finishing
        // keeps Back from returning to a finished payment.
        Intent intent = new Intent(activity, DSBridgeWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("page", "dr_scan_pay_result");
        startActivity(intent);
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts to OilPayPresenter elsewhere rely on this being the presenter type.
        return new OilPayPresenter();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeAddress regeocodeAddress) {
    }
}
