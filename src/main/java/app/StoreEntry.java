package app;

/** An entry that an app.EntryStore gives by id; it declares no members. */
public interface StoreEntry {
}
