/*
 * Reads a code from a picture picked in the album and returns its text to the caller. onCreate
 * hides the action bar and wires the back, flashlight and album buttons. The album pick comes back
 * in onActivityResult, which decodes the image with ZXing and either finishes with the text or
 * shows a toast and stays open. The flashlight button switches the torch of the first camera, and
 * lightOn tracks its state.
 */
package com.solmetix.qrcoderecognition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.solmetix.qrcoderecognition.databinding.ActivityHwScanBinding;

import java.io.InputStream;

/**
 * QR scan. The callers read the decoded text from the "SCAN_RESULT" extra of RESULT_OK. The
 * camera's live decoding needs Huawei's scan kit, which is not to be had here: codes are read from
 * a picture picked in the album (decoded with ZXing).
 */
@Route(path = "/qrcoderecognition/HWScanActivity")
public class HWScanActivity extends AppCompatActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * Request code passed to the picker and checked again in onActivityResult to recognise its
     * result.
     */
    static final int REQUEST_ALBUM = 4371;

    public ActivityHwScanBinding binding;
    /**
     * Starts false and changes only after setTorchMode returns without an exception.
     */
    public boolean lightOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding = ActivityHwScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackWhite.setOnClickListener(v -> finish());
        binding.llFlashlight.setOnClickListener(v -> toggleLight());
        binding.llAlbum.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_ALBUM);
        });
    }

    public void toggleLight() {
        // The target state is computed first but stored in lightOn only after the call succeeds. A
        // failed toggle, or a device with no cameras, therefore leaves both the state and the
        // label unchanged.
        boolean on = !lightOn;
        try {
            CameraManager cm = (CameraManager) getSystemService(CAMERA_SERVICE);
            String[] ids = cm.getCameraIdList();
            if (ids.length > 0) {
                cm.setTorchMode(ids[0], on);
                lightOn = on;
            }
        } catch (Exception e) {
            // no camera with a torch
        }
        binding.tvFlashlight.setText(lightOn ? R.string.qr_flashlight_off : R.string.qr_flashlight_on);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result with no URI.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decode(data.getData());
        if (text == null) {
            ToastUtils.showCustomToast(this, getString(R.string.qr_no_code));
        } else {
            returnResult(text);
        }
    }

    /** The text of the QR code in the picture, or null. */
    public String decode(Uri picture) {
        // Try-with-resources closes the stream on every path; the picture is decoded at full size.
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) {
                return null;
            }
            // One ARGB int per pixel; a 1080 by 1920 picture needs 2,073,600 ints, about 8 MB.
            int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
            bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
            // MultiFormatReader with no hints tries every format it supports, so any barcode ZXing
            // recognises is accepted, not only QR codes.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            // Any failure, including finding no code or being unable to read the stream, becomes
            // null.
            return null;
        }
    }

    void returnResult(String text) {
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        finish();
    }
}
