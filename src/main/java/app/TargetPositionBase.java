package app;

/** One of the two bases of app.TargetPosition; it declares no members. */
public interface TargetPositionBase {
}
