package o;

/** A brand became observed or was no longer observed (posted on the app's event bus). */
public class ObservedBrandEvent {
    private final String brandId;
    private final boolean observed;

    public ObservedBrandEvent(String brandId, boolean observed) {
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
