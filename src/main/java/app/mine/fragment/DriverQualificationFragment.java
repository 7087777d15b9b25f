/*
 * Shows the driver's qualification certificate step of an identity authentication flow and submits
 * it. initViews fills the screen from the cached DriverInfoBean, and tapping the image sets
 * uploadTag and opens a dialog offering a camera scan or a gallery pick. A
 * DriverLicenseUploadEvent tagged "tag_qualification" then replaces the stored image URL and, from
 * OCR JSON, the dates, expiry banner and certificate number. The shared fields uploadTag,
 * qualificationUrl, qualificationBeginTime and qualificationEndTime are written by the cache fill
 * and the event handler, and read by submitQualification. onRefresh posts an AuthEvent, shows a
 * toast and tells a MineIdentityAuthActivity host that authentication finished.
 */
package app.mine.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.QualificationBean;
import com.ixtatro.mine.databinding.FragmentMineWorkQuaAuthBinding;
import com.ixtatro.mine.ui.activity.MineIdentityAuthActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.ocr.ScanIDActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;
import app.image.GlideImageLoader;
import app.image.FileDownloadHandler;
import app.dialog2.PhotoAuthDialog;
import event.AuthEvent;
import event.DriverLicenseUploadEvent;
import click.DebouncedClickListener;
import driver.vehicle.DriverCertificationPresenter;
import mvp.view.RefreshView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 显示认证页
 */
public class DriverQualificationFragment extends BaseVbFragment<FragmentMineWorkQuaAuthBinding, BasePresenter> implements RefreshView {

    /**
     * Set to "tag_qualification" by the image click before the dialog opens; it is passed to the
     * scan screen as the "tag" extra and to the host as the pending path.
     */
    public String uploadTag;
    /**
     * Hold the values submitQualification sends; the cache fill sets them, and a later upload
     * event may overwrite or clear them.
     */
    public String qualificationUrl, qualificationBeginTime, qualificationEndTime;
    /**
     * Null when nothing is cached, in which case the screen keeps its layout defaults.
     */
    public DriverInfoBean driverInfo;

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // All three views share one debounced listener, which dispatches on the view id.
        binding.ivFront.setOnClickListener(clickListener);
        binding.tvBefore.setOnClickListener(clickListener);
        binding.tvNext.setOnClickListener(clickListener);
    }

    @Override
    public BasePresenter createPresenter() {
        // submitQualification casts the presenter to DriverCertificationPresenter, so this must
        // keep returning that type.
        return new DriverCertificationPresenter(activity);
    }

    @Override
    public void initViews() {
        loadCachedUserInfo();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        EventBus.getDefault().post(new AuthEvent("event_authentication"));
        showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_upload_success));
        if (activity instanceof MineIdentityAuthActivity) {
            ((MineIdentityAuthActivity) activity).notifyAuthFinished();
        }
    }

    public final void loadCachedUserInfo() {
        // A null result returns before any view is touched.
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (driverInfo == null) {
            return;
        }
        // groupAfter shows only when both the licence number and the qualification URL are
        // non-empty; a cached number without a URL leaves it hidden.
        binding.groupAfter.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(driverInfo.getDriverLicenseNumber())
                && !StringUtils.isEmpty(driverInfo.getQualificationUrl())) {
            binding.groupAfter.setVisibility(View.VISIBLE);
        }
        // The banner first reflects the cached status; an OCR upload later recomputes it from the
        // recognised end date.
        showQualificationExpiry(driverInfo.getQualificationExpiredStatus());
        fillQualificationFields();
    }

    public final void showQualificationExpiry(int expiredStatus) {
        // Status 1 shows the expiring text and 2 the expired text, both filled with the
        // mine_auth_cyzg string; any other value hides gExpire.
        if (expiredStatus == 1) {
            binding.gExpire.setVisibility(View.VISIBLE);
            binding.tvIdCardExpire.setText(getResources().getString(R.string.mine_id_card_expiring, getResources().getString(R.string.mine_auth_cyzg)));
        } else if (expiredStatus == 2) {
            binding.gExpire.setVisibility(View.VISIBLE);
            binding.tvIdCardExpire.setText(getResources().getString(R.string.mine_id_card_expired, getResources().getString(R.string.mine_auth_cyzg)));
        } else {
            binding.gExpire.setVisibility(View.GONE);
        }
    }

    public final void loadImageOrDefault(ImageView imageView, String url, int placeholder) {
        // Null or empty URLs show the given placeholder; otherwise the image loads with
        // default_img_error as its error image.
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, url, imageView, R.mipmap.default_img_error);
        }
    }

    public final void fillQualificationFields() {
        if (driverInfo == null) {
            return;
        }
        // nullToEmpty leaves every field non-null, so a later submit sends "" rather than null for
        // missing cached values.
        binding.etQualification.setText(StringUtils.nullToEmpty(driverInfo.getQualificationNum()));
        qualificationUrl = StringUtils.nullToEmpty(driverInfo.getQualificationUrl());
        qualificationBeginTime = StringUtils.nullToEmpty(driverInfo.getQualificationBeginTime());
        qualificationEndTime = StringUtils.nullToEmpty(driverInfo.getQualificationEndTime());
        loadImageOrDefault(binding.ivFront, qualificationUrl, R.mipmap.auth_work_qua);
    }

    public final void showUploadDialog() {
        PhotoAuthDialog photoAuthDialog = new PhotoAuthDialog(activity);
        photoAuthDialog.setListener(new PhotoAuthDialog.PhotoSelectListener() {
            @Override
            public void onCamera() {
                // The camera path hands uploadTag to the scan screen as the "tag" extra.
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", uploadTag);
                startActivity(intent);
            }

            // Records uploadTag on a MineIdentityAuthActivity host before the picker opens.
            @Override
            public void onAlbum() {
                if (activity instanceof MineIdentityAuthActivity) {
                    ((MineIdentityAuthActivity) activity).setPendingPath(uploadTag);
                }
                // Single image, returned directly, with camera and no preview; the picker is
                // started from the host activity, so its result arrives there under request code
                // 188, not in this fragment.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setCompressEngine(new app.image.ImageCompressEngine()).setImageEngine(GlideImageLoader.getInstance()).setSandboxFileEngine(new FileDownloadHandler()).setSelectionMode(1).isDirectReturnSingle(true).isDisplayCamera(true).isPreviewImage(false).forResult(188);
            }
        });
        // Only the qualification tag gets the custom title and example image; any other tag shows
        // the dialog's defaults.
        String str = uploadTag;
        if (str != null && str.equals("tag_qualification")) {
            photoAuthDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_dialog_qualification_title), com.ixtatro.mvpbase.R.mipmap.img_qualification_example);
        }
        photoAuthDialog.show();
    }

    public final void submitQualification() {
        // Does nothing without a presenter.
        if (presenter != null) {
            HashMap<String, Object> map = new HashMap<>();
            // String fields go through nullToEmpty, the number is trimmed from the text box, and
            // certStatus is always 1.
            map.put("qualificationUrl", StringUtils.nullToEmpty(qualificationUrl));
            map.put("qualificationBeginTime", StringUtils.nullToEmpty(qualificationBeginTime));
            map.put("qualificationEndTime", StringUtils.nullToEmpty(qualificationEndTime));
            map.put("qualificationNum", binding.etQualification.getText().toString().trim());
            map.put("certStatus", 1);
            ((DriverCertificationPresenter) presenter).submitCertification(map);
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.iv_front) {
                uploadTag = "tag_qualification";
                showUploadDialog();
            } else if (view.getId() == R.id.tv_before) {
                // Going back to the driver licence step works only in a MineIdentityAuthActivity
                // host; any other host ignores the tap.
                if (activity instanceof MineIdentityAuthActivity) {
                    ((MineIdentityAuthActivity) activity).showAuthStep("common_auth_driver_license", true);
                }
            } else if (view.getId() == R.id.tv_next) {
                submitQualification();
            }
        }
    };

    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadDriverLicenseSuccess(DriverLicenseUploadEvent event) {
        Gson gson = new Gson();
        // Events with any other tag are ignored completely.
        if ("tag_qualification".equals(event.getTag())) {
            String imagePath = event.getPath();
            // An empty path keeps the previous URL and image but still lets the OCR data below
            // update the dates.
            if (!TextUtils.isEmpty(imagePath)) {
                qualificationUrl = imagePath;
                binding.groupAfter.setVisibility(View.VISIBLE);
                LogUtils.info("MineWorkQuaAuthFragment", "mQualificationPath = " + qualificationUrl);
                com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, qualificationUrl, binding.ivFront, R.mipmap.default_img_error);
            }
            String ocrResult = event.getData();
            // Without OCR data the dates, banner and number stay as they were.
            if (!TextUtils.isEmpty(ocrResult)) {
                QualificationBean qualificationBean = gson.fromJson(ocrResult, QualificationBean.class);
                if (qualificationBean != null && qualificationBean.getResult() != null) {
                    // Only the first category entry is read; a null or empty list clears both
                    // dates.
                    if (qualificationBean.getResult().getQualification_category_list() != null && qualificationBean.getResult().getQualification_category_list().size() > 0) {
                        String issueDate = qualificationBean.getResult().getQualification_category_list().get(0).getIssue_date();
                        String expiryDate = qualificationBean.getResult().getQualification_category_list().get(0).getExpiry_date();
                        String issue = StringUtils.nullToEmpty(issueDate);
                        String expiry = StringUtils.nullToEmpty(expiryDate);
                        // A Chinese-format date such as 2020年03月15日 becomes 2020-03-15; other
                        // valid dates are kept as-is; anything else becomes empty.
                        if (DateUtils.isChineseDate(issue)) {
                            qualificationBeginTime = DateUtils.convertDateFormat(issue, "yyyy年MM月dd日", "yyyy-MM-dd");
                        } else if (DateUtils.isValidDate(issue)) {
                            qualificationBeginTime = issue;
                        } else {
                            qualificationBeginTime = "";
                        }
                        if (DateUtils.isChineseDate(expiry)) {
                            qualificationEndTime = DateUtils.convertDateFormat(expiry, "yyyy年MM月dd日", "yyyy-MM-dd");
                        } else if (DateUtils.isValidDate(expiry) || expiry.equals(getResources().getString(com.ixtatro.mvpbase.R.string.common_all_year))) {
                            qualificationEndTime = expiry;
                        } else {
                            qualificationEndTime = "";
                        }
                    } else {
                        qualificationBeginTime = "";
                        qualificationEndTime = "";
                    }
                    int expiredStatus = 0;
                    // An all-year end date keeps status 0 and hides the banner; an empty end date
                    // with an empty begin date also yields 0.
                    if (StringUtils.isEmpty(qualificationEndTime) || qualificationEndTime
                            .equals(getResources().getString(com.ixtatro.mvpbase.R.string.common_all_year))) {
                        if (StringUtils.isEmpty(qualificationEndTime) && !StringUtils.isEmpty(qualificationBeginTime)) {
                            // No end date recognised: derive it from the begin date
                            qualificationEndTime = DateUtils.addYears(qualificationBeginTime, 6);
                            // For example, a begin date of 2020-03-15 gives an end date six years
                            // later, and the status is checked against that.
                            expiredStatus = DateUtils.checkExpirationStatus(qualificationEndTime);
                        }
                    } else {
                        expiredStatus = DateUtils.checkExpirationStatus(qualificationEndTime);
                    }
                    showQualificationExpiry(expiredStatus);
                    // The recognised number overwrites whatever the user typed.
                    binding.etQualification.setText(qualificationBean.getResult().getCertificate_number());
                }
            }
        }
    }
}
