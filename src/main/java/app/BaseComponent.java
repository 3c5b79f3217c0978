package app;

/** The base of the components (app.ContentComponent, app.ToggleableComponent); it declares no members. */
public interface BaseComponent {
}
