/*
 * Progress and outcome states of adding a wish card, including failed phone verification.
 */
package pl.ixvenia.datasource.model.response.giftcard;

public enum WishCardAddStatus {
    LOADING,
    ERROR,
    SUCCESS,
    PHONE_VERIFICATION_FAILED
}
