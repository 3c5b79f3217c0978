package o;

/**
 * Combines two values into a single new value.
 *
 * @param <T1>
 *            the first value parameter
 * @param <T2>
 *            the second value parameter
 * @param <R>
 *            the result type
 */
public interface Combiner<T1, T2, R> {
    /**
     * Calculate a resulting value from the given parameters.
     * @param v1 the first value
     * @param v2 the second value
     * @return the result
     * @throws Exception if unable to combine the values that are given
     */
    R combine(T1 v1, T2 v2) throws Exception;
}
