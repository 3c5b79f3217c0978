/*
 * Verification outcomes for a user, written as mixed-case constants with no RemoteName annotations
 * and no Parcelable support.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments;

public enum UserVerificationStatus {
    InProgress,
    Approved,
    Rejected,
    Undefined

}
