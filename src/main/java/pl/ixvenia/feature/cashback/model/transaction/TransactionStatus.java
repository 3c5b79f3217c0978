package pl.ixvenia.feature.cashback.model.transaction;

/**
 * Three states, without the Withdraw value found in TransactionType.
 */
public enum TransactionStatus {
    Pending, Approved, Rejected
}
