/*
 * Screen kinds for saved consents; ConsentSaveInput parcels them by ordinal.
 */
package pl.ixvenia.datasource.model.response.consent;

public enum GoodieConsentScreenType {
    Undefined,
    LoginProcess,
    RegistrationProcess,
    LoyaltyProgram,
    VasLoginProcess,
    VasRegistrationProcess,
    VasConfirmationProcess;
}
