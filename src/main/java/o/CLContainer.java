/*
 * Abstract base combining toJSON with rotationY, adding no members of its own.
 */
package o;

public abstract class CLContainer extends toJSON implements rotationY {
}
