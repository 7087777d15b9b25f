package util.holder;

/**
 * Bus event without data: an edited row changed, so the form rechecks what it allows.
 */
public class RefreshEvent {
}
