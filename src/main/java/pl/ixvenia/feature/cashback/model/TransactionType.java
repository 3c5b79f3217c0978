/*
 * Four fixed transaction kinds, declared in the order that sets their ordinals.
 */
package pl.ixvenia.feature.cashback.model;

public enum TransactionType {
    Approved, Pending, Rejected , Withdraw;

}
