/*
 * Holds only the Type enum, the four states of a cashback transaction.
 */
package pl.ixvenia.datasource.model.core.cashback;

public final class Transaction {
    public enum Type {
        PENDING,
        ACCEPTED,
        WITHDRAWN,
        REJECTED
    }
}
