/*
 * Shows one vehicle's certification and license details. A VehicleInfoPresenter fetches them using
 * the "id" intent extra and hands them back through showCarInfo. showCarInfo stores the bean in
 * carInfo and then runs showCertStatus, bindDrivingLicense, bindTractorInfo and bindRoadLicense in
 * that order: bindDrivingLicense sets isTractor, which bindTractorInfo reads, and the road-license
 * expiry step may force the bottom bar visible after showCertStatus has hidden it. Taps on license
 * images open a one-image viewer, the modify controls hand the loaded bean to MineAddCarActivity,
 * and an "event_add_car_success" AuthEvent triggers a fresh load.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.DrCarInfoBean;
import com.ixtatro.mine.databinding.ActivityCarDetailBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import click.DebouncedClickListener;

import org.greenrobot.eventbus.Subscribe;

import mvp.view.CarInfoView;

import driver.vehicle.VehicleInfoPresenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.utils.DensityUtils;

import event.AuthEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆详细信息
 */
@Route(path = "/mine/ui/activity/MineCarDetailActivity")
public class MineCarDetailActivity extends BaseNewActivity<ActivityCarDetailBinding,BasePresenter> implements CarInfoView{
    /**
     * Read from the "id" extra in onRetry and reused when an AuthEvent triggers a reload.
     */
    public String carId;
    /**
     * Latest bean from the presenter; it stays null until the first showCarInfo, so every click
     * branch and bind method checks it before use.
     */
    public DrCarInfoBean carInfo;
    //是否是拖车
    public boolean isTractor;
    /**
     * True when the road license is expiring soon or already expired; reset at the start of each
     * bindRoadLicenseExpiry run so a reload does not keep an old result.
     */
    public boolean isRoadLicenseExpired = false;

    @Override
    public void onRetry() {
        super.onRetry();
        // The id is read from the intent again on every retry before the presenter is asked to
        // load it.
        carId = getIntent().getStringExtra("id");
        ((VehicleInfoPresenter)presenter).loadVehicleInfo(StringUtils.nullToEmpty(carId));
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow, modify link, license images and bottom bar all share one debounced
        // listener that dispatches on view id.
        binding.ivDetailBack.setOnClickListener(clickListener);
        binding.verify.tvModify.setOnClickListener(clickListener);

        binding.inDriving.ivVehicleFront.setOnClickListener(clickListener);
        binding.inDriving.ivVehicleBack.setOnClickListener(clickListener);
        binding.inTractor.ivTractorFront.setOnClickListener(clickListener);
        binding.inTractor.ivTractorBack.setOnClickListener(clickListener);
        binding.inTrans.ivRoadTrans.setOnClickListener(clickListener);
        binding.llBottom.setOnClickListener(clickListener);

        // Fades the header background as the page scrolls toward the driving-license section: once
        // scrollY passes that section's top the header is fully transparent, and before that its
        // alpha is one minus the scroll ratio.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Read on every scroll event rather than cached, so it reflects the current
                // layout.
                int height = binding.inDriving.getRoot().getTop();
                if (scrollY > height){
                    binding.ivHeadBg.setAlpha(0);
                }else {
                    double radio = MathUtils.ratio(scrollY, height);
                    binding.ivHeadBg.setAlpha((float) (1 - radio));
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        // The spacer view takes the status bar's height so content starts below it while the
        // status bar itself is made transparent.
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        StatusBarUtils.setStatusBarColor(this,"#00000000",true,false);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Image taps do nothing until carInfo is loaded and the matching URL is non-empty, so
            // the viewer is never opened without an image.
            if (v.getId() == R.id.iv_detail_back){
                finish();
            }else if (v.getId() == R.id.iv_vehicle_front){
                if (carInfo == null || TextUtils.isEmpty(carInfo.getDrivingLicenseFaceUrl())){
                    return;
                }
                openPhotoView(carInfo.getDrivingLicenseFaceUrl());
            }else if (v.getId() == R.id.iv_vehicle_back){
                if (carInfo == null || TextUtils.isEmpty(carInfo.getDrivingLicenseBackUrl())){
                    return;
                }
                openPhotoView(carInfo.getDrivingLicenseBackUrl());
            }else if (v.getId() == R.id.iv_tractor_front){
                if (carInfo == null || TextUtils.isEmpty(carInfo.getTractorFrontUrl())){
                    return;
                }
                openPhotoView(carInfo.getTractorFrontUrl());
            }else if (v.getId() == R.id.iv_tractor_back){
                if (carInfo == null || TextUtils.isEmpty(carInfo.getTractorBackUrl())){
                    return;
                }
                openPhotoView(carInfo.getTractorBackUrl());
            }else if (v.getId() == R.id.iv_road_trans){
                if (carInfo == null || TextUtils.isEmpty(carInfo.getRoadLicenseUrl())){
                    return;
                }
                openPhotoView(carInfo.getRoadLicenseUrl());
            }else if (v.getId() == R.id.ll_bottom || v.getId() == R.id.tv_modify){
                if (carInfo != null){
                    Intent intent = new Intent(activity,MineAddCarActivity.class);
                    intent.putExtra("license_info",carInfo);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Delivered on the main thread; only the add-car success type triggers a reload with the
     * stored carId, and a null presenter skips it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInfoSuccess(AuthEvent event) {
        if ("event_add_car_success".equals(event.getType())){
            if (presenter != null){
                ((VehicleInfoPresenter)presenter).loadVehicleInfo(StringUtils.nullToEmpty(carId));
            }
        }
    }

    /**
     * Returning true opts this screen into the event bus so changeInfoSuccess can receive
     * AuthEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Wraps the single URL in a one-element ImageBean list under "image_beans"; the cast to
     * ArrayList selects the Serializable overload of putExtra.
     */
    public void openPhotoView(String url){
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        List<ImageBean> list = new ArrayList<>();
        ImageBean imageBean = new ImageBean();
        imageBean.setUrl(url);
        list.add(imageBean);
        intent.putExtra("image_beans",(ArrayList) list);
        startActivity(intent);
    }

    /**
     * Picks the title, header image and which of the verify, success and fail panels to show from
     * getCertReviewStatus: 3 shows verify, 1 or 4 shows success, and 2 or 5 shows fail together
     * with the bottom bar. Any other value hides all three panels and the bar but leaves the title
     * and header image as they were, and a null carInfo changes nothing.
     */
    public final void showCertStatus(){
        if (carInfo !=null){
            if (carInfo.getCertReviewStatus() == 3){
                binding.tvDetailTitle.setText(getResources().getString(R.string.mine_car_auth));
                binding.ivHeadBg.setImageResource(R.drawable.mine_shape_gradient_d3eaff_f5f5f5);
                binding.verify.getRoot().setVisibility(View.VISIBLE);
                binding.fail.getRoot().setVisibility(View.GONE);
                binding.success.getRoot().setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                // The update-time line appears only when getUpdateTime is non-empty; otherwise it
                // is hidden so an older value is not left showing.
                if (StringUtils.isEmpty(carInfo.getUpdateTime())){
                    binding.verify.tvReason.setVisibility(View.GONE);
                }else {
                    binding.verify.tvReason.setVisibility(View.VISIBLE);
                    binding.verify.tvReason.setText(getResources().getString(R.string.mine_auth_update_time, StringUtils.nullToEmpty(carInfo.getUpdateTime())));
                }
            }else if (carInfo.getCertReviewStatus() == 1 || carInfo.getCertReviewStatus() == 4){
                binding.tvDetailTitle.setText(getResources().getString(R.string.mine_car_detail));
                binding.ivHeadBg.setImageResource(R.drawable.mine_shape_gradient_cff6e3_f5f5f5);
                binding.verify.getRoot().setVisibility(View.GONE);
                binding.fail.getRoot().setVisibility(View.GONE);
                binding.success.getRoot().setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);
                binding.success.tvNumber.setText(StringUtils.nullToEmpty(carInfo.getNumberLicense()));
                // The success state also fills the plate image, length, load and type cards.
                bindSuccessInfo();
            }else if (carInfo.getCertReviewStatus() == 2 || carInfo.getCertReviewStatus() == 5){
                binding.tvDetailTitle.setText(getResources().getString(R.string.mine_car_auth));
                binding.ivHeadBg.setImageResource(R.drawable.mine_shape_gradient_ffd9dd_f5f5f5);
                binding.verify.getRoot().setVisibility(View.GONE);
                binding.fail.getRoot().setVisibility(View.VISIBLE);
                binding.fail.tvReason.setText(StringUtils.nullToEmpty(carInfo.getReviewReason()));
                binding.success.getRoot().setVisibility(View.GONE);
                // Only the fail state shows the bottom bar here; bindRoadLicenseExpiry may still
                // turn it on later for other states.
                binding.llBottom.setVisibility(View.VISIBLE);
            }else {
                binding.verify.getRoot().setVisibility(View.GONE);
                binding.fail.getRoot().setVisibility(View.GONE);
                binding.success.getRoot().setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bind steps run in a fixed order: bindDrivingLicense must set isTractor before
     * bindTractorInfo reads it, and bindRoadLicense must follow showCertStatus so its bottom-bar
     * change is not undone.
     */
    @Override
    public void showCarInfo(DrCarInfoBean carInfoBean) {
        this.carInfo = carInfoBean;
        showCertStatus();
        bindDrivingLicense();
        bindTractorInfo();
        bindRoadLicense();
    }

    /**
     * An empty color returns early and leaves whatever text the view already had.
     */
    public final void setCarColor(String color){
        if (StringUtils.isEmpty(color)){
            return;
        }
        binding.inDriving.tvCarColor.setText(color);

    }

    public final void bindDrivingLicense(){
        if (carInfo != null){
            // Clearing the compound drawables removes any icon the layout sets on the section
            // title.
            binding.inDriving.textVehicleTitle.setCompoundDrawables(null,null,null,null);
            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(carInfo.getDrivingLicenseFaceUrl()), binding.inDriving.ivVehicleFront, R.mipmap.default_img_error);
            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(carInfo.getDrivingLicenseBackUrl()), binding.inDriving.ivVehicleBack, R.mipmap.default_img_error);
            binding.inDriving.tvVehicleNumber.setText(StringUtils.nullToEmpty(carInfo.getNumberLicense()));//车牌号
            setCarColor(carInfo.getVehicleColor());
            binding.inDriving.tvCarType.setText(StringUtils.nullToEmpty(carInfo.getVehicleType()));
            binding.inDriving.tvPowerType.setText(StringUtils.nullToEmpty(carInfo.getVehicleEnergyType()));//能源类型
            binding.inDriving.etNatureOfUse.setText(StringUtils.nullToEmpty(carInfo.getVehicleUseType()));//使用性质
            binding.inDriving.etNatureOfUse.setText(StringUtils.nullToEmpty(carInfo.getVehicleUseType()));//使用性质
            // Tractor detection is a substring match of the displayed vehicle type against the
            // tractor string. Any type text that contains it switches the mass rows to curb weight
            // and total traction mass; otherwise they show getApprovedLoad and getApproveTon.
            if (binding.inDriving.tvCarType.getText().toString().contains(getResources().getString(R.string.mine_car_type_tractor))){
                isTractor = true;
                binding.inDriving.tvMass1.setText(getResources().getString(R.string.mine_unladen_mass));//整备质量
                binding.inDriving.tvMass2.setText(getResources().getString(R.string.mine_total_traction_mass));//总牵引质量
                binding.inDriving.etMass1.setText(StringUtils.nullToEmpty(carInfo.getCurbWeight()));
                binding.inDriving.etMass2.setText(StringUtils.nullToEmpty(carInfo.getDragLoad()));
            }else {
                isTractor = false;
                binding.inDriving.tvMass1.setText(getResources().getString(R.string.mine_approved_load));//核定载重质量
                binding.inDriving.tvMass2.setText(getResources().getString(R.string.mine_gross_vehicle_mass));//总质量
                binding.inDriving.etMass1.setText(StringUtils.nullToEmpty(carInfo.getApprovedLoad()));
                binding.inDriving.etMass2.setText(StringUtils.nullToEmpty(carInfo.getApproveTon()));
            }
        }
    }

    /**
     * Length and weight start as empty strings, so a failed conversion shows blank cards rather
     * than stale text.
     */
    public final void bindSuccessInfo(){
        String length = "";
        String weight = "";
        if (carInfo != null){
            String color = StringUtils.nullToEmpty(carInfo.getVehicleColor());
            // The color checks run in this order and the first contained match wins; a color
            // matching none leaves the plate image unchanged.
            if (color.contains(getResources().getString(R.string.mine_color_yellow_green))){
                binding.success.ivLicense.setImageResource(com.ixtatro.mvpbase.R.mipmap.yellow_green_car);
            }else if (color.contains(getResources().getString(R.string.mine_color_yellow))){
                binding.success.ivLicense.setImageResource(com.ixtatro.mvpbase.R.mipmap.yellew_car);
            }else if (color.contains(getResources().getString(R.string.mine_color_blue))){
                binding.success.ivLicense.setImageResource(com.ixtatro.mvpbase.R.mipmap.blue_car);
            }else if (color.contains(getResources().getString(R.string.mine_color_green))){
                binding.success.ivLicense.setImageResource(com.ixtatro.mvpbase.R.mipmap.green_car);
            }

            // Length and the parsed approved load are each divided by 1000 and formatted to two
            // decimals with their unit; for example, a length of 12500 becomes 12.5 before
            // formatting. Length is assigned only after the weight parse succeeds, so an empty or
            // non-numeric approved load leaves both fields blank.
            try {
                //两项都成功时才显示长度
                String lengthText = MathUtils.formatDecimal(carInfo.getVehicleLength() / 1000.0, 2) +  getResources().getString(R.string.mine_m);
                weight = MathUtils.formatDecimal(Double.parseDouble(StringUtils.nullToEmpty(carInfo.getApprovedLoad())) / 1000f, 2) + getResources().getString(R.string.mine_ton);
                length = lengthText;
            }catch (Exception e){
                e.printStackTrace();
            }
            binding.success.tvLength.setText(length);
            binding.success.tvWeight.setText(weight);
            binding.success.tvType.setText(StringUtils.nullToEmpty(carInfo.getVehicleType()));
        }
    }

    /**
     * Relies on isTractor from the preceding bindDrivingLicense; for non-tractors the whole
     * tractor section is hidden.
     */
    public final void bindTractorInfo(){
        if (carInfo != null){
            if (isTractor){
                binding.inTractor.getRoot().setVisibility(View.VISIBLE);
                binding.inTractor.textTractorTitle.setCompoundDrawables(null,null,null,null);
                GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(carInfo.getTractorFrontUrl()), binding.inTractor.ivTractorFront, R.mipmap.default_img_error);
                GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(carInfo.getTractorBackUrl()), binding.inTractor.ivTractorBack, R.mipmap.default_img_error);
                binding.inTractor.tvTractorNumber.setText(StringUtils.nullToEmpty(carInfo.getTractorNumberLicense()));
                binding.inTractor.tvTractorApprovedLoad.setText(StringUtils.nullToEmpty(carInfo.getApprovedLoad()));
            }else {
                binding.inTractor.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only from bindRoadLicense after carInfo is checked non-null. Expiry status 1 shows
     * the end date, reformatted from yyyy-MM-dd, in orange; 2 shows the expired label in red; any
     * other value hides the label.
     */
    public final void bindRoadLicenseExpiry(){
        isRoadLicenseExpired = false;
        if (carInfo.getRoadLicenseExpiredStatus() == 1){//即将过期
            isRoadLicenseExpired = true;
            binding.inTrans.tvExpire.setVisibility(View.VISIBLE);
            String expiryDate = DateUtils.convertDateFormat(carInfo.getRoadLicenseEndTime(), "yyyy-MM-dd", "yyyy年MM月dd日");
            binding.inTrans.tvExpire.setText(getResources().getString(R.string.mine_expire_date, StringUtils.nullToEmpty(expiryDate)));
            binding.inTrans.tvExpire.setTextColor(activity.getResources().getColor(com.ixtatro.mvpbase.R.color.ff6f00));
        }else if (carInfo.getRoadLicenseExpiredStatus() == 2){//已过期
            isRoadLicenseExpired = true;
            binding.inTrans.tvExpire.setVisibility(View.VISIBLE);
            binding.inTrans.tvExpire.setText(getResources().getString(R.string.contract_status_expired));
            binding.inTrans.tvExpire.setTextColor(activity.getResources().getColor(com.ixtatro.mvpbase.R.color.red_main));
        }else{
            binding.inTrans.tvExpire.setVisibility(View.GONE);
        }

        // Outside review status 3, an expiring or expired license shows the tip and forces the
        // bottom bar visible. This overrides the GONE that showCertStatus sets for states 1 and 4,
        // so the edit screen stays reachable.
        if (carInfo.getCertReviewStatus() != 3){
            if (isRoadLicenseExpired){
                binding.tvExpireTip.setVisibility(View.VISIBLE);
                if (binding.llBottom.getVisibility() != View.VISIBLE){
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void bindRoadLicense(){
        // The tip is hidden first so a reload starts clean; only bindRoadLicenseExpiry shows it
        // again.
        binding.tvExpireTip.setVisibility(View.GONE);
        // With no road-license URL the section is hidden and expiry is not checked, so the bottom
        // bar keeps the visibility showCertStatus chose.
        if (carInfo != null && !StringUtils.isEmpty(carInfo.getRoadLicenseUrl())){
            binding.inTrans.getRoot().setVisibility(View.VISIBLE);
            binding.inTrans.llTransInfo.setVisibility(View.VISIBLE);
            binding.inTrans.tvTractorTitle.setCompoundDrawables(null,null,null,null);
            GlideImageLoader.loadBaseUrlImage(activity, StringUtils.nullToEmpty(carInfo.getRoadLicenseUrl()), binding.inTrans.ivRoadTrans, R.mipmap.default_img_error);
            binding.inTrans.etTransLicense.setText(StringUtils.nullToEmpty(carInfo.getRoadLicenseNumber()));
            bindRoadLicenseExpiry();
        }else {
            binding.inTrans.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * onRetry and changeInfoSuccess cast presenter to VehicleInfoPresenter, so this must keep
     * returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new VehicleInfoPresenter();
    }
}
