package app;

/** The state that an app.EntryStore keeps with an entry; it declares no members. */
public interface EntryState {
}
