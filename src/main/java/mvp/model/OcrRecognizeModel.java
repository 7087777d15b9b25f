package mvp.model;

import app.mvp.BaseModel;
import mvp.view.EmptyView;

/**
 * Model of the OCR presenter: recognition and upload go through OcrScanner, so it sends nothing.
 */
public class OcrRecognizeModel extends BaseModel implements EmptyView {
}
