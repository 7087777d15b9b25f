package event;

/**
 * Bus event of a photographed document: the screen's tag, the recognition JSON and the uploaded
 * image path.
 */
public class DriverLicenseUploadEvent {
    private final String tag;
    private final String data;
    private final String path;

    public DriverLicenseUploadEvent(String tag, String data, String path) {
        this.tag = tag;
        this.data = data;
        this.path = path;
    }

    public String getTag() {
        return tag;
    }

    public String getData() {
        return data;
    }

    public String getPath() {
        return path;
    }
}
