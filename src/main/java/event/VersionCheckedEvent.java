package event;

/**
 * Bus event without data.
 */
public class VersionCheckedEvent {
}
