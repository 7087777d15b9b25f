package event;

/**
 * A search keyword for the lists of one search screen (type tells which).
 */
public class SearchEvent {
    private final String type;
    private final String searchKey;

    public SearchEvent(String type, String searchKey) {
        this.type = type;
        this.searchKey = searchKey;
    }

    public String getType() {
        return type;
    }

    public String getSearchKey() {
        return searchKey;
    }
}
