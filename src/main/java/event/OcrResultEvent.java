package event;

/**
 * Bus event carrying the JSON of a recognized card (a scanned bank card number).
 */
public class OcrResultEvent {
    private final String result;

    public OcrResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
