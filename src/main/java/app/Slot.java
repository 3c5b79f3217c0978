package app;

/** A slot that holds a value of type T (app.EmptySlots gives the empty array); it declares no members. */
public interface Slot<T> {
}
