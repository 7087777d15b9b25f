package mvp.model;

import app.mvp.BaseModel;
import mvp.view.EmptyView;

/** Model of OcrRecognizePresenter, whose work (OCR and upload) runs in OcrScanner: no requests. */
public class OcrRecognizeModel extends BaseModel implements EmptyView {
}
