/*
 * Shows a receiver agreement built from the cached driver's identity name and number and those of
 * the receiver passed in the intent, with today's date; the text is loaded in onRetry, and the
 * screen has no presenter.
 */
package com.ixtatro.wallet.ui.activity;

import android.text.Html;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import com.ixtatro.wallet.databinding.ActivityDrMyReceiverAgreementBinding;

import java.util.Date;

public class DrMyReceiverAgreementActivity extends BaseNewActivity<ActivityDrMyReceiverAgreementBinding, BasePresenter> {
	
    private DriverInfoBean driverInfo;
    private DrMyReceiverInfoBean receiverInfo;

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		// The intent extra named driverBean holds the receiver; the agreement body is filled only
		// when both it and the cached driver exist, and null names or numbers become empty
		// strings.
		receiverInfo = (DrMyReceiverInfoBean) getIntent().getSerializableExtra("driverBean");
		driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
		if(receiverInfo != null && driverInfo != null) {
		    String driverName = StringUtils.nullToEmpty(driverInfo.getIdentityName());
		    String driverNumber = StringUtils.nullToEmpty(driverInfo.getIdentityNumber());
		    String receiverName = StringUtils.nullToEmpty(receiverInfo.getIdentityName());
		    String receiverNumber = StringUtils.nullToEmpty(receiverInfo.getIdentityNumber());
		    // The filled string resource is rendered as HTML.
		    binding.tvContent.setText(Html.fromHtml(getString(R.string.dr_receiver_agreement_content, driverName,
		            driverNumber, receiverName, receiverNumber)));
		}
        // The date line is set even when the body is skipped, and it always shows the current
        // date.
        binding.tvTime.setText(getString(R.string.dr_receiver_agreement_time, DateUtils.formatDate(new Date())));
	}

	@Override
	public void initView() {
		setTitle(R.string.dr_receiver_agreement_title);
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

}
