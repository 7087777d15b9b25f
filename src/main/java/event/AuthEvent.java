package event;

/**
 * Bus event telling what happened, e.g. "event_authentication_success".
 */
public class AuthEvent {
    private final String type;

    public AuthEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
