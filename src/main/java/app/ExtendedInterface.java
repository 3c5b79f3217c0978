/*
 * Declares an interface that extends BaseInterface and adds no members of its own.
 */
package app;

public interface ExtendedInterface extends BaseInterface {
}
