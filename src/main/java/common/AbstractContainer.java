/*
 * Abstract subtype of BaseContainer that adds no members of its own.
 */
package common;

public abstract class AbstractContainer extends BaseContainer {
}
