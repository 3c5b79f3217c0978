package app;

/** The options that app.LegacyCompat.apply is given; it declares no members. */
public interface CompatOptions {
}
