package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;

import config.AppConfig;
import net.jalvovia.HttpClientManager;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends a photo (JPEG, base64) with the card type and options to the server's certificate
 * recognition; the answer reaches the OkHttp callback.
 */
public class OcrRecognizer {
    public void recognize(Context context, String cardType, Bitmap bitmap, JSONObject params, Callback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        JSONObject body = new JSONObject();
        if (params != null) {
            body.putAll(params);
        }
        body.put("cardType", cardType);
        body.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        Request request = new Request.Builder()
                .url(AppConfig.BASE_URL + "transport/ocr/certificate")
                .post(RequestBody.create(body.toJSONString(), MediaType.parse("application/json;charset=utf-8")))
                .build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(callback);
    }
}
