package event;

/**
 * Bus event without data: the wallet's register status changed.
 */
public class WalletStatusChangedEvent {
}
