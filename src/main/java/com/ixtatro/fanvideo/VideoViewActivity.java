/*
 * Plays the video whose path arrives in the video_path intent extra, full screen with the
 * navigation bar hidden, and loops it until the user closes it. onCreate registers the activity as
 * the VideoView's listener and sets the URI. onPrepared dismisses the loading dialog and starts
 * playback, and onCompletion sets the same URI again so the video prepares and starts anew.
 * onError resets the player, shows a message and dismisses the dialog. With an empty or missing
 * path nothing is loaded and only the close button works.
 */
package com.ixtatro.fanvideo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtatro.fanvideo.databinding.ActivityVideoViewBinding;

import com.ixtatro.mvpbase.utils.DensityUtils;
import app.media2.RequestDialog;

public class VideoViewActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    /**
     * Kept so onCompletion can reload the same video.
     */
    private Uri videoUri;
    private ActivityVideoViewBinding binding;

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // Setting the URI again makes the view prepare the video afresh, which calls
            // onPrepared and restarts playback, giving a loop.
            binding.videoView.setVideoURI(videoUri);
        } catch (Exception e) {
            Toast.makeText(this, "视频播放错误",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attributes);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        binding = ActivityVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sizes the spacer view to the status bar height so content starts below it.
        binding.tvStatusBar.setHeight(DensityUtils.getStatusBarHeight(this));
        String videoPath = getIntent().getStringExtra("video_path");
        if (!TextUtils.isEmpty(videoPath)) {
            // The loading dialog stays up until onPrepared or onError dismisses it.
            RequestDialog.showLoading(this);
            videoUri = Uri.parse(videoPath);
            binding.videoView.setOnPreparedListener(this);
            binding.videoView.setOnCompletionListener(this);
            binding.videoView.setOnInfoListener(this);
            binding.videoView.setOnErrorListener(this);
            try {
                binding.videoView.setVideoURI(videoUri);
            } catch (Exception e) {
                Toast.makeText(this, "视频播放错误",
                        Toast.LENGTH_SHORT).show();
            }
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        Toast.makeText(this, "播放错误", Toast.LENGTH_SHORT).show();
        RequestDialog.dismissDialog();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion, which would load the video again.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        RequestDialog.dismissDialog();
        mp.start();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false leaves every info event to the default handling.
        return false;
    }
}
