package app;

/** The rows of a withdrawal's transactions list that are no transaction. */
public final class TransactionListEntries {
    private TransactionListEntries() {
    }

    /** The header row above the transactions. */
    public static final class Leading implements TransactionListItem {
    }
}
