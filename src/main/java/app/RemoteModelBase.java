package app;

/** The base of the remote models (app.DragToOpenListener); it declares no members. */
public class RemoteModelBase {
}
