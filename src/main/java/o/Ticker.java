/*
 * An abstract base whose subclasses supply the long reading returned by read().
 */
package o;

public abstract class Ticker {
    public abstract long read();
}
