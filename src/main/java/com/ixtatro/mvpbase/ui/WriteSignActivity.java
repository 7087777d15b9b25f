/*
 * Captures a handwritten signature, saves it as an image file, uploads it, and then submits the
 * uploaded URL for the waybill named in the Intent. The confirm button stays disabled until the
 * drawing view reports a stroke, and reset disables it again. Upload results return through the
 * UploadCallback methods; on success the presenter submits the URL. A SignSuccessEvent on the
 * EventBus then stores the "save for reuse" toggle and closes the screen. onDestroy detaches the
 * uploader and releases the presenter.
 */
package com.ixtatro.mvpbase.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.databinding.ActivityWriteSignBinding;
import com.ixtatro.mvpbase.utils.BitmapSaveUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.widget.WriteSignView;

import app.account.FertilizerContractPresenter;

import click.DebouncedClickListener;

import org.greenrobot.eventbus.Subscribe;

import oss.upload.ImageUploader;

import event.SignSuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.mvp.BasePresenter;

/**
 * 绘制签名界面
 */
public class WriteSignActivity extends BaseNewActivity<ActivityWriteSignBinding, BasePresenter> implements ImageUploader.UploadCallback  {
    /**
     * Comes from the "waybillId" extra; if it is empty, an upload success only hides the loading
     * state.
     */
    public String waybillId;
    public ImageUploader imageUploader;
    public FertilizerContractPresenter uploadPresenter;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Needed so contractSignSuccess receives SignSuccessEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        binding.mtvCheck.setOnClickListener(clickListener);
        binding.mtvReset.setOnClickListener(clickListener);
        binding.mtvClose.setOnClickListener(clickListener);
        binding.tvSaveUse.setOnClickListener(clickListener);

        binding.writeSignView.setOnSignedListener(new WriteSignView.OnSignedListener() {
            @Override
            public void onSigned() {
                // Enables confirm on the first stroke; the check skips later calls.
                if (!binding.mtvCheck.isEnabled()){
                    binding.mtvCheck.setEnabled(true);
                }
            }
        });


    }

    @Override
    public void initView() {
        hideTitle();
        //修改状态栏
        StatusBarUtils.setStatusBar(this, "#00000000", true, false);
        waybillId = getIntent().getStringExtra("waybillId");
        imageUploader = new ImageUploader();
        imageUploader.setCallback(this);
        // Built with this activity and released in onDestroy.
        uploadPresenter = new FertilizerContractPresenter(this);
        binding.mtvCheck.setEnabled(false);
    }

    @Override
    public void onUploadSuccess(String urlPath) {
        //更新合同信息
        Log.e("upload success ",urlPath);
        // If any piece is missing, loading ends without a submit; otherwise loading stays on while
        // the presenter submits the signature URL.
        if (uploadPresenter == null || StringUtils.isEmpty(urlPath) || StringUtils.isEmpty(waybillId)){
            hideLoading();
        }else {
            uploadPresenter.submitSignature(waybillId,urlPath);
        }
    }

    @Override
    public void onUploadFailed(String error) {
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contractSignSuccess(SignSuccessEvent event){
        // The toggle's selected state is the value kept under this cache key.
        CacheUtils.put("cache_fertilizer_sign_save",binding.tvSaveUse.isSelected());
        finish();
    }

    /**
     * All four buttons share this listener and are told apart by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.mtv_check){
                // Even when confirm is enabled, an unsigned view only shows a toast.
                if (binding.writeSignView.isSigned()) {
                    uploadSignature(BitmapSaveUtils.getViewBitmap(binding.writeSignView));
                } else {
                    showToast("请输入您的完整姓名！");
                }
            }else if (id == R.id.mtv_reset){
                binding.writeSignView.clear();
                binding.mtvCheck.setEnabled(false);
            }else if (id == R.id.mtv_close){
                finish();
            }else if (id == R.id.tv_save_use){
                // Flips the toggle; its state is read only when signing succeeds.
                binding.tvSaveUse.setSelected(!binding.tvSaveUse.isSelected());
            }
        }
    };

    /**
     * Compresses the view bitmap, writes it to a file, and uploads that single file; if the save
     * returns an empty path, the method stops before loading is shown.
     */
    public final void uploadSignature(Bitmap bitmap){


        //处理签名
        String se= BitmapSaveUtils.saveBitmap(getApplicationContext(),BitmapSaveUtils.compressBitmap(bitmap));
        Log.e("imgDealWith",TextUtils.isEmpty(se)?"":se);
        if (TextUtils.isEmpty(se)){
            return;
        }
        // Loading starts only once the file exists; onUploadFailed, or onUploadSuccess with
        // missing data, hides it.
        showLoading();
        List<String> mPics = new ArrayList<>();
        mPics.add(se);
                if (imageUploader != null) {
                    // The cached user id, or "" if none is cached, is passed to the upload.
                    String userId = (String) CacheUtils.get("user_id","");
                    imageUploader.uploadImages(mPics, userId, ImageUploader.fertilizerContractDir,"/");
                }
    }

    @Override
    public void onDestroy() {
        if (imageUploader != null){
            imageUploader.clearCallback();
            imageUploader = null;
        }
        // The presenter was built with this activity, so it is released and dropped here like the
        // uploader.
        if (uploadPresenter != null){
            uploadPresenter.release();
            uploadPresenter = null;
        }
        super.onDestroy();
    }
}
