/*
 * Shows a feedback page whose save button decodes a bundled QR image, writes it to the photo album
 * and reports success or failure in a toast. A back arrow closes the screen, and no presenter is
 * attached.
 */
package com.ixtatro.mine.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityMineFeedbackBinding;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.PictureSelectorHelper;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import click.DebouncedClickListener;

import com.ixtatro.mvpbase.utils.DensityUtils;

import app.mvp.BasePresenter;

/**
 * 反馈页，可保存二维码到相册
 */
public class MineFeedBackActivity extends BaseNewActivity<ActivityMineFeedbackBinding,BasePresenter> {

    @Override
    public void initData() {
        super.initData();
        // Both controls share one debounced listener that dispatches on view id.
        binding.ivMineBack.setOnClickListener(clickListener);
        binding.tvSave.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        // Sizes the spacer to the status bar height so content sits below the transparent status
        // bar.
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        StatusBarUtils.setStatusBarColor(this,"#00000000",false,false);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_mine_back){
                finish();
            }else if (v.getId() == R.id.tv_save){
                // The QR bitmap is decoded from the application context's resources on each tap.
                Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getContext().getResources(), R.mipmap.img_mine_feedback_qr);
                // An empty return from saveBitmapToAlbum is treated as failure; any non-empty
                // result counts as a saved image.
                if (StringUtils.isEmpty(PictureSelectorHelper.saveBitmapToAlbum(activity, bitmap))){
                    showToast(getString(com.ixtatro.mvpbase.R.string.common_save_photo_album_failed));
                }else {
                    showToast(getString(com.ixtatro.mvpbase.R.string.common_save_photo_album_success));
                }
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen loads no data and has no presenter to drive.
        return null;
    }
}
