package common;

/** Posted on the app's event bus when a brand is observed or no longer observed. */
public final class BrandObservedEvent {
    private final String brandId;
    private final boolean observed;

    public BrandObservedEvent(String brandId, boolean observed) {
        this.brandId = brandId;
        this.observed = observed;
    }

    public String getBrandId() {
        return brandId;
    }

    public boolean isObserved() {
        return observed;
    }
}
