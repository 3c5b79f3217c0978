package app;

/** A state of a value of type T (app.ConstraintReference is one); it declares no members. */
public interface State<T> {
}
