package pl.ixvenia.feature.cashback.model.transaction;

/**
 * The states of a transaction, without the Withdraw value found in TransactionType; Unknown stands
 * for a status that the server leaves out.
 */
public enum TransactionStatus {
    Pending, Approved, Rejected, Unknown
}
