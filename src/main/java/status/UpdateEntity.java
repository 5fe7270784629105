/*
 * Immutable progress record of one coin source; the getters are sets of aliases over three stored
 * values, so each screen reads them under its own names.
 */
package status;

/**
 * One progress report of a coin source: the amount just added, the current count (limit) and a
 * message. Screens read amount as addCount/increment, limit as coinSize/value, message as extra.
 */
public final class UpdateEntity {
    private final UpdateType type;
    private final int amount;
    private final int limit;
    private final String message;

    /**
     * Values are stored as given, and nothing checks them or rejects a null type or message.
     */
    public UpdateEntity(UpdateType type, int amount, int limit, String message) {
        this.type = type;
        this.amount = amount;
        this.limit = limit;
        this.message = message;
    }

    public UpdateType getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public int getAddCount() {
        return amount;
    }

    public int getIncrement() {
        return amount;
    }

    public int getLimit() {
        return limit;
    }

    public int getCoinSize() {
        return limit;
    }

    public int getValue() {
        return limit;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return message;
    }
}
