/*
 * Declares three lifetime kinds: Singleton, Factory and Scoped.
 */
package o;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped
}
