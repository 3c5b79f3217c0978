package o;

public final class CardViewBinder {
    /**
     * Hands value to container and returns the same value for chaining.
     */
    public static final CardViewApi17Impl attach(CardViewApi17Impl value, getCardView container){
        setPoint.onMessageChannelReady(value, "");
        setPoint.onMessageChannelReady(container, "");
        container.ICustomTabsCallback(value);
        return value;
    }
}
