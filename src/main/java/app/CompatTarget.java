package app;

/** What app.LegacyCompat.apply is given to apply options to; it declares no members. */
public interface CompatTarget {
}
