package o;

/**
 * Loop state of MainApplication's chained string decoder, shared by its calls under the lock.
 */
final class ChainDecoderState {
    static final Object lock = new Object();
    static int index;
    static char current;
    static char previous;
    static int count;

    private ChainDecoderState() {
    }
}
