/*
 * Records with the legacy Camera and MediaRecorder APIs, and the recorder field doubles as the
 * state: non-null means recording. start() opens and unlocks the camera and hands it to a new
 * recorder. stop() ends the take, and release() frees both objects. showState() works out the tips
 * text and which buttons are visible from recorder and output alone. A finished take is a kept
 * output file with no recorder; retry deletes it, and complete publishes its path before
 * finishing.
 */
package com.ixtatro.fanvideo;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import app.media2.VideoRecordHelper;

/**
 * Records one video with the back camera (VideoRecordHelper.requestRecord starts it for a result):
 * the record button starts and stops, retry throws the take away, complete hands its path back
 * through VideoRecordHelper.getOutputPath() with RESULT_OK.
 */
public class MediaRecordActivity extends Activity {
    private Camera camera;
    private MediaRecorder recorder;
    /**
     * The file of the current or last take; null when no take is kept.
     */
    private File output;
    private TextView tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_record);
        tips = findViewById(R.id.tv_record_tips);
        findViewById(R.id.rl_take_pic).setOnClickListener(v -> {
            // One button toggles: it starts when there is no recorder, otherwise it stops.
            if (recorder == null) start();
            else stop();
        });
        findViewById(R.id.btn_retry).setOnClickListener(v -> {
            stop();
            if (output != null) output.delete();
            output = null;
            showState();
        });
        findViewById(R.id.btn_complete).setOnClickListener(v -> {
            stop();
            // With no kept file, complete does nothing after stopping, and the screen stays open.
            if (output == null || !output.exists()) return;
            VideoRecordHelper.getInstance().outputPath = output.getAbsolutePath();
            setResult(RESULT_OK);
            finish();
        });
        showState();
    }

    private void start() {
        // The current time in milliseconds gives each take a new name in the app's external files
        // directory.
        output = new File(getExternalFilesDir(null), "video_" + System.currentTimeMillis() + ".mp4");
        try {
            camera = Camera.open();
            // The camera must be unlocked before setCamera so that the recorder can take it over.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs its sources set before the output format, and the encoders and
            // file after it, then prepare before start. Another order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(output.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any failure frees what was opened and drops the file, so the screen goes back to its
            // idle state.
            release();
            output = null;
            Toast.makeText(this, "无法录制视频", Toast.LENGTH_SHORT).show();
        }
        showState();
    }

    private void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any frame was written: nothing usable was recorded
                if (output != null) output.delete();
                output = null;
            }
        }
        // Runs even when stop threw, so a failed stop still frees the camera and recorder.
        release();
        showState();
    }

    private void release() {
        if (recorder != null) recorder.release();
        recorder = null;
        if (camera != null) camera.release();
        camera = null;
    }

    private void showState() {
        // For example, no recorder plus a kept output counts as recorded and shows retry and
        // complete. A live recorder shows the progress circle instead.
        boolean recorded = recorder == null && output != null;
        tips.setText(recorder != null ? "正在录制，点击停止" : recorded ? "录制完成" : "点击开始录制");
        findViewById(R.id.circle_progress_bar).setVisibility(recorder != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_retry).setVisibility(recorded ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_complete).setVisibility(recorded ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Frees the camera and recorder if the screen closes mid-recording; the partial file is
        // not deleted here.
        release();
        super.onDestroy();
    }
}
