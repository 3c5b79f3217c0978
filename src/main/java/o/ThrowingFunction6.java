package o;

/**
 * A six-argument function whose functional method can throw any exception.
 */
public interface ThrowingFunction6<A, B, C, D, E, F, R> {
    /**
     * Any checked exception from an implementation reaches the caller without wrapping.
     */
    R apply(A a, B b, C c, D d, E e, F f) throws Exception;
}
