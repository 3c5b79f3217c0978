/*
 * Kinds of image attached to gift cards, including selfies and ID sides.
 */
package pl.ixvenia.datasource.model.response.giftcard;

public enum GiftCardImageType {
    WishCardImage,
    Selfie,
    PersonalIdFront,
    PersonalIdReverse
}
