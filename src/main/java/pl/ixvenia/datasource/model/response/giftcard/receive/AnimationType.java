package pl.ixvenia.datasource.model.response.giftcard.receive;

/**
 * Animation to show.
 */
public enum AnimationType {
    /**
     * No RemoteName annotations; constants are known only by their own names.
     */
    Unknown,
    Main,
    ThankYou
}
