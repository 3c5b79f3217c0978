/*
 * Marker type for a State of T that adds no members of its own.
 */
package app;

public interface ConstraintReference<T> extends State<T>
{
}
