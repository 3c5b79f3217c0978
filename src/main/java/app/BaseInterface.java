package app;

/** The base of app.ExtendedInterface; it declares no members. */
public interface BaseInterface {
}
