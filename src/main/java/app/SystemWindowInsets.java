/*
 * Static helper that null-checks the view insets object and passes it, with both floats and the
 * int, to the shared SystemWindowInsetsApplier.
 */
package app;

public final class SystemWindowInsets {
    public static final void apply(ViewSystemWindowInsets viewSystemWindowInsets, float first, float second, int x) {
        NullChecks.requireNonNull(viewSystemWindowInsets, "");
        SystemWindowInsetsApplier.INSTANCE.apply(viewSystemWindowInsets, first, second, x);
    }
}
