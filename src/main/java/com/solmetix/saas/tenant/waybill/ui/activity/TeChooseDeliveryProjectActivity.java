/*
 * Edits the project details for a delivery and returns them to the caller as an activity result.
 * initView fills the fields and text views from the launching Intent's extras. The project popup
 * replaces projectId, projectName and settleMode, and a tap on submit checks the contact phone
 * before sending everything back with RESULT_OK. The submit button stays disabled until both a
 * project id and a project name are present.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeChooseProjectBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeDeliveryChooseProjectPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import click.DebouncedClickListener;
import app.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 选择项目页面。
 */
public class TeChooseDeliveryProjectActivity extends BaseNewActivity<ActivityTeChooseProjectBinding, BasePresenter> {
    /**
     * Project id, name and settle mode are returned from these fields. The remark, contact name
     * and phone are returned from whatever the text views hold at submit time.
     */
    public String projectId;
    public String projectName;
    public String settleMode;
    /**
     * This and the two contact fields only seed the text views in initView; the result reads the
     * views, so on-screen edits take effect.
     */
    public String outProjectRemark;
    public String contactName;
    public String contactPhone;
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_project) {
                showProjectPicker();
            } else if (v.getId() == R.id.tv_submit) {
                // An empty contact passes. A non-empty one must satisfy isValidPhone, otherwise a
                // toast is shown and the page stays open with no result.
                String contact = binding.tvContact.getText().toString().trim();
                if (!StringUtils.isEmpty(contact) && !PhoneUtils.isValidPhone(contact)) {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_input_correct_phone));
                    return;
                }
                // Extras use the same keys that initView reads, so a result Intent can be passed
                // back in unchanged.
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("settleMode", settleMode);
                intent.putExtra(
                        "outProjectRemark", binding.tvOutProject.getText().toString().trim());
                intent.putExtra(
                        "contactName", binding.tvContactPerson.getText().toString().trim());
                intent.putExtra("contactPhone", binding.tvContact.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvProject.setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        setTitle(R.string.te_project_info);
        // Any missing extra leaves its field null; nullToEmpty below shows it as empty text.
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        settleMode = getIntent().getStringExtra("settleMode");
        outProjectRemark = getIntent().getStringExtra("outProjectRemark");
        contactName = getIntent().getStringExtra("contactName");
        contactPhone = getIntent().getStringExtra("contactPhone");
        binding.tvProject.setText(StringUtils.nullToEmpty(projectName));
        binding.tvOutProject.setText(StringUtils.nullToEmpty(outProjectRemark));
        binding.tvContactPerson.setText(StringUtils.nullToEmpty(contactName));
        binding.tvContact.setText(StringUtils.nullToEmpty(contactPhone));
        // With no incoming project id or name, submit starts disabled.
        updateSubmitButton();
    }

    /**
     * 展示项目选择弹窗。
     */
    public final void showProjectPicker() {
        // maxHeight caps the popup at 90% of the app height; for example, 2000 px gives 1800 px
        // after the int cast truncates.
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .maxHeight((int) (XPopupUtils.getAppHeight(activity) * 0.9f))
                .isDestroyOnDismiss(true)
                .asCustom(new TeDeliveryChooseProjectPop(
                        activity,
                        StringUtils.nullToEmpty(projectId),
                        StringUtils.nullToEmpty(projectName),
                        new TeDeliveryChooseProjectPop.OnProjectSelectedListener() {
                            @Override
                            public void onProjectSelected(TeProjectInfo info) {
                                // A null selection changes nothing. Otherwise all three fields are
                                // overwritten, with absent values stored as empty strings so that
                                // hasProjectSelected rejects them.
                                if (info != null) {
                                    projectId = StringUtils.nullToEmpty(info.getId());
                                    projectName =
                                            StringUtils.nullToEmpty(info.getProjectName());
                                    settleMode =
                                            StringUtils.nullToEmpty(info.getSettleMode());
                                    binding.tvProject.setText(projectName);
                                    updateSubmitButton();
                                }
                            }
                        }))
                .show();
    }

    public final boolean hasProjectSelected() {
        // Both id and name must be non-empty; settleMode is not checked.
        return !StringUtils.isEmpty(projectId) && !StringUtils.isEmpty(projectName);
    }

    /**
     * 刷新提交按钮状态。
     */
    public final void updateSubmitButton() {
        binding.tvSubmit.setEnabled(hasProjectSelected());
    }
}
