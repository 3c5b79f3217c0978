package pl.ixvenia.datasource.model.response.giftcard.verification;

import o.hasFocus;

/**
 * Each constant carries a hasFocus string that differs from its own name. For example,
 * ID_VERIFICATION_ALREADY_PENDING carries "VerificationAlreadyPending".
 */
public enum ActivationResult {

    @hasFocus(ICustomTabsCallback = "CodeMismatch")
    CODE_MISMATCH,

    @hasFocus(ICustomTabsCallback = "Success")
    SUCCESS,

    @hasFocus(ICustomTabsCallback = "WishCardNotFound")
    WISH_CARD_NOT_FOUND,

    @hasFocus(ICustomTabsCallback = "TooManyAttempts")
    TOO_MANY_ATTEMPTS,

    @hasFocus(ICustomTabsCallback = "IdVerificationRequired")
    ID_VERIFICATION_REQUIRED,

    @hasFocus(ICustomTabsCallback = "VerificationAlreadyPending")
    ID_VERIFICATION_ALREADY_PENDING,

    @hasFocus(ICustomTabsCallback = "PersonalDataVerificationRequired")
    PERSONAL_DATA_VERIFICATION_REQUIRED,

    @hasFocus(ICustomTabsCallback = "PersonalDataVerificationApproved")
    PERSONAL_DATA_VERIFICATION_APPROVED,

    /**
     * OTHER is the last constant and is paired with the string "Other".
     */
    @hasFocus(ICustomTabsCallback = "Other")
    OTHER
}
