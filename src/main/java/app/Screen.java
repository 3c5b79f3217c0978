package app;

/** Marks the app's screens (app.BaseFragment); it asks for no members. */
public interface Screen {
}
