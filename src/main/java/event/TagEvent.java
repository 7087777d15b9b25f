package event;

/**
 * Bus event carrying the tag of the page that closed.
 */
public class TagEvent {
    private final String tag;

    public TagEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
