/*
 * Outcomes of a PIN phone code check, each paired with a RemoteName string. The type is not
 * Parcelable.
 */
package pl.ixvenia.datasource.model.response.giftcard.pinverification;

import o.RemoteName;

public enum PinPhoneVerificationResult {
    @RemoteName(value = "CodeMismatch")
    CODE_MISMATCH,
    @RemoteName(value = "Success")
    SUCCESS,
    @RemoteName(value = "TooManyAttempts")
    TOO_MANY_ATTEMPTS,
    @RemoteName(value = "Other")
    OTHER
}
