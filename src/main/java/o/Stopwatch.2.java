/*
 * An abstract base whose subclasses supply the long value returned by elapsed().
 */
package o;

public abstract class Stopwatch {
    public abstract long elapsed();
}
