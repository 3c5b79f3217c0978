package app;

/** The listener that an app.ListState holds; it declares no members. */
public interface ListListener {
}
