package o;

/** The state that the brand picker's scroll listener (o.SelectBrandsActivity$ScrollListener) keeps while it reads its hidden strings: a lock and two counters. It decodes nothing. */
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static char current;

    private CipherState() {
    }
}
