/*
 * Abstract subclass of AbstractConstraintSet that declares no members of its own.
 */
package app;

public abstract class ConstraintSetBase extends AbstractConstraintSet {
}
