/*
 * Names the reasons a cashback complaint can give, starting with Unknown.
 */
package pl.ixvenia.datasource.model.legacy.input;

public enum CashbackComplaintType {
    Unknown,
    CashbackRejected,
    IncorrectCashback,
    MissingTransaction,
    MissingVisaTransaction
}
