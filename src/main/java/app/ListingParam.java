package app;

/**
 * One filter of a listing: which value (a category, a loyalty program, a flyer or a mall) and its id.
 */
public final class ListingParam {
    public enum Key {
        CategoryId,
        LoyaltyProgramId,
        FlyerId,
        ShoppingMallId
    }

    private final Key key;
    private final String value;

    public ListingParam(Key key, String value) {
        this.key = key;
        this.value = value;
    }

    public Key getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
