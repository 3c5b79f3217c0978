package o;

/** The outcome of observing or no longer observing a brand. */
public final class BrandInfo {
    private final String brandId;
    private final boolean observed;
    private final boolean successful;

    public BrandInfo(String brandId, boolean observed, boolean successful) {
        this.brandId = brandId;
        this.observed = observed;
        this.successful = successful;
    }

    public String getBrandId() {
        return brandId;
    }

    /** What was asked: true to observe. */
    public boolean isObserved() {
        return observed;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
