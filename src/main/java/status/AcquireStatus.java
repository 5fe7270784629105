/*
 * CoinStatus subclass fixed to code 4, the stopped-with-message state.
 */
package status;

/**
 * The round stopped: coins acquired, or an intercept with its reason in the message.
 */
public final class AcquireStatus extends CoinStatus {
    public AcquireStatus() {
        super(4);
    }
}
