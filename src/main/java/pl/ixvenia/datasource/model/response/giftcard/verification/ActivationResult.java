/*
 * Lists the outcomes of a gift card activation, which Gson reads from the result key of
 * GiftCardActivationOutput. Gson matches the SerializedName strings, so the constant names
 * themselves never appear in the JSON.
 */
package pl.ixvenia.datasource.model.response.giftcard.verification;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant carries a SerializedName string that differs from its own name. For example,
 * ID_VERIFICATION_ALREADY_PENDING carries "VerificationAlreadyPending".
 */
public enum ActivationResult {

    @SerializedName("CodeMismatch")
    CODE_MISMATCH,

    @SerializedName("Success")
    SUCCESS,

    @SerializedName("WishCardNotFound")
    WISH_CARD_NOT_FOUND,

    @SerializedName("TooManyAttempts")
    TOO_MANY_ATTEMPTS,

    @SerializedName("IdVerificationRequired")
    ID_VERIFICATION_REQUIRED,

    @SerializedName("VerificationAlreadyPending")
    ID_VERIFICATION_ALREADY_PENDING,

    @SerializedName("PersonalDataVerificationRequired")
    PERSONAL_DATA_VERIFICATION_REQUIRED,

    @SerializedName("PersonalDataVerificationApproved")
    PERSONAL_DATA_VERIFICATION_APPROVED,

    /**
     * Gson maps only the exact string Other here. A string outside this list becomes null, not
     * OTHER.
     */
    @SerializedName("Other")
    OTHER
}
