package app;

/** A cell that an app.Slot holds; it declares no members. */
public interface Cell {
}
