package o;

/** A request to load the open brand's discounts again: for a shopping mall, with the brand's observed flag when known. */
public final class BrandDetailsResult {
    private final String details;
    private final Boolean items;

    public BrandDetailsResult(String details, Boolean items) {
        this.details = details;
        this.items = items;
    }

    public String details() {
        return details;
    }

    public Boolean items() {
        return items;
    }
}
