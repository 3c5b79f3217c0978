/*
 * Deprecated static hook whose apply method takes a target and options and does nothing with them.
 */
package app;

public final class LegacyCompat {
    @Deprecated
    public static void apply(CompatTarget target, CompatOptions options) {
    }
}
