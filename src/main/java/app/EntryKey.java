package app;

/** The key of an app.Entry; it declares no members. */
public interface EntryKey {
}
