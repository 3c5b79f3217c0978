package app;

/** The base of the constraint sets (app.ConstraintSetBase); it declares no members. */
public abstract class AbstractConstraintSet {
}
