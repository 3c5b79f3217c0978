package o;

/**
 * Loop state of MainApplication's table string decoder, shared by its calls under the lock.
 */
final class TableDecoderState {
    static final Object lock = new Object();
    static int index;
    static int length;

    private TableDecoderState() {
    }
}
