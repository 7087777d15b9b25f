/*
 * Builds a request of OCR type, image URL and side, posts it as a body to the certificate
 * recognition endpoint through the model, and hands the result to the view when it comes back
 * under that endpoint's tag. createModel supplies the model, which holds a Retrofit OcrApi made by
 * ServiceLocator; requestOcr does nothing until a model exists.
 */
package ab;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.mvp.BasePresenter;
import app.network.ServiceLocator;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import ya.OcrView;

/**
 * Asks the server to recognize an uploaded certificate image (transport/ocr/certificate).
 */
public class OcrRequestPresenter extends BasePresenter<OcrView, OcrRequestPresenter.OcrModel> {

    /** ocrType: 1 bank card, 2 driver licence, 3 vehicle licence, 4 ID card; side: face or back. */
    public void requestOcr(int ocrType, String imageUrl, String side) {
        // Without a model there is no API to call, so the request is dropped.
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", ocrType);
        params.put("url", imageUrl);
        params.put("side", side);
        model.sendRequest("transport/ocr/certificate", model.api.ocr(model.toRequestBody(params)), this);
    }

    @Override
    protected void handleResult(String tag, Object result) {
        // The tag is the endpoint path that requestOcr passes to sendRequest; results under other
        // tags are ignored here.
        if ("transport/ocr/certificate".equals(tag)) {
            getView().onOcrSuccess(result);
        }
    }

    @Override
    public OcrModel createModel() {
        return new OcrModel();
    }

    public static class OcrModel extends BaseModel {
        /**
         * Made once, when the model is built, from whatever base URL ServiceLocator holds at that
         * moment.
         */
        final OcrApi api = ServiceLocator.getInstance().create(OcrApi.class);
    }

    interface OcrApi {
        @POST("transport/ocr/certificate")
        Observable<Object> ocr(@Body RequestBody body);
    }
}
