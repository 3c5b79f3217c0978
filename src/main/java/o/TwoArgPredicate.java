/*
 * Two-value test whose implementations may throw checked exceptions.
 */
package o;

public interface TwoArgPredicate<T1, T2> {
    boolean test(T1 first, T2 second) throws Exception;
}
