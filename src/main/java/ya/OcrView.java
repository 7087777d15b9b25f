package ya;

import app.mvp.ViewContract;

/**
 * View of a certificate OCR request: the recognized object, or a failure.
 */
public interface OcrView extends ViewContract {
    void onOcrSuccess(Object object);

    void onOcrFailed();
}
