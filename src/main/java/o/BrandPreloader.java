package o;

/**
 * Called when the brand picker comes back to the front. Its logos load through its rows (o.BrandRowItem), so there is
 * nothing to load ahead here.
 */
public final class BrandPreloader {
    private BrandPreloader() {
    }

    public static void warmup() {
    }
}
