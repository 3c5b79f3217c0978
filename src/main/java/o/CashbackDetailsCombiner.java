package o;

// Combines the cashback details, banner list and brand list results into one triple.
public final class CashbackDetailsCombiner<T1, T2, T3, R> implements TripleFunction<T1, T2, T3, R> {
    /**
     * Order matters: the first source becomes first, and the callers cast first, second and third
     * to details, banners and brands.
     */
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // The unchecked cast means R must be a CashbackTriple, or callers hit a
        // ClassCastException.
        return (R) new CashbackTriple<>(t1, t2, t3);
    }
}
