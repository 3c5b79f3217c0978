package app;

/** A brand that was observed (value true) or no longer observed, as BrandSource posts it. */
public final class BrandChange {
    private final String id;
    private final boolean value;

    public BrandChange(String id, boolean value) {
        this.id = id;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getValue() {
        return this.value;
    }
}
