/*
 * Progress and outcome states of a gift card phone number edit.
 */
package pl.ixvenia.datasource.model.response.giftcard;

public enum GiftCardEditPhoneResult {
    LOADING,
    SUCCESS,
    ERROR,
    NUMBER_INCORRECT
}
