/*
 * Compresses a bitmap to JPEG at quality 90, base64-encodes it without line breaks, and posts it
 * as JSON, together with the caller's params and the card type, to the certificate recognition
 * endpoint on the shared OkHttp client. The reply is not passed through as is. The callback gets a
 * response whose body holds only the envelope's data as JSON text, or an empty body when the code
 * is not 200, data is missing or the body does not parse.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import config.AppConfig;
import net.jalvovia.HttpClientManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a photo (JPEG, base64) with the card type and options to the server's certificate
 * recognition; the recognition (or an empty text when nothing was recognised) reaches the OkHttp
 * callback.
 */
public class OcrRecognizer {
    public void recognize(Context context, String cardType, Bitmap bitmap, JSONObject params, Callback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null bitmap still sends the request, just with no image bytes.
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        JSONObject body = new JSONObject();
        if (params != null) {
            body.putAll(params);
        }
        // Put after params, so cardType and image replace any keys of the same name that params
        // brought in.
        body.put("cardType", cardType);
        body.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        Request request = new Request.Builder()
                .url(AppConfig.BASE_URL + "transport/ocr/certificate")
                .post(RequestBody.create(body.toJSONString(), MediaType.parse("application/json;charset=utf-8")))
                .build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            /** The caller reads the recognition itself: the envelope's data, or "" when nothing was recognised. */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String recognised = "";
                try {
                    JSONObject envelope = JSON.parseObject(response.body().string());
                    // getIntValue gives 0 for a missing code, so an envelope without a code counts
                    // as nothing recognised.
                    if (envelope != null && envelope.getIntValue("code") == 200 && envelope.get("data") != null) {
                        recognised = JSON.toJSONString(envelope.get("data"));
                    }
                } catch (RuntimeException ignored) {
                }
                // Status and headers are kept and only the body is replaced. Callers must
                // therefore read the body, not the status, to tell whether anything was
                // recognised.
                callback.onResponse(call, response.newBuilder()
                        .body(ResponseBody.create(recognised, MediaType.parse("application/json"))).build());
            }
        });
    }
}
