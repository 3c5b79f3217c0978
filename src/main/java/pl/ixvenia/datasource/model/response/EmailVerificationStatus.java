/*
 * States of a user's email verification, including an address change.
 */
package pl.ixvenia.datasource.model.response;

public enum EmailVerificationStatus {
    Undefined,
    Unverified,
    Verified,
    DuringChange,
}
