/*
 * Kinds of wish card content, from stock image or animation to user media.
 */
package pl.ixvenia.datasource.model.response.giftcard;

public enum WishCardContentType {
    Undefined,
    Image,
    Animation,
    UserVideo,
    UserImage
}
