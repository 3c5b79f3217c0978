/*
 * Declares an empty abstract base class with one type parameter.
 */
package o;

public abstract class getWeightedDistanceFor<T> {}
