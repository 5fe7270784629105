/*
 * Base status: an immutable code chosen by each subclass, plus an availability flag, message and
 * reason that callers fill in.
 */
package status;

/**
 * State of one coin source: 1 empty, 2 idle, 3 accruing, 4 stopped with a message (acquired or
 * intercepted), 5 day limit reached. Disabled statuses are not available for a new round.
 */
public class CoinStatus {
    private final int code;
    /**
     * Every status starts available; a caller must disable it to keep it out of a new round.
     */
    private boolean enabled = true;
    /**
     * Both strings start empty rather than null.
     */
    private String message = "";
    private String reason = "";

    public CoinStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final boolean isAvailable() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getReason() {
        return reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // The reason is not part of this text.
        return getClass().getSimpleName() + "(code=" + code + ", enabled=" + enabled + ", message=" + message + ")";
    }
}
