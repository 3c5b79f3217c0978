/*
 * A shared, stateless combiner that pairs two non-null values into a Pair.
 */
package o;

final class Zipper$PairCreator<T1, T2, R> implements Combiner {
    public static final Zipper$PairCreator instance = new Zipper$PairCreator<>();

    @Override
    public Object combine(Object first, Object second) {
        return create(first, second);
    }

    /**
     * If either argument is null, the Kotlin check throws before any Pair is built.
     */
    public final Pair create(Object first, Object second) {
        Intrinsics.checkParameterIsNotNull(first, "");
        Intrinsics.checkParameterIsNotNull(second, "");
        return new Pair<>(first, second);
    }
}
