package o;

/** The cashback details, banner list and brand list of one dashboard load (CashbackDetailsCombiner). */
public final class CashbackTriple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public CashbackTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
