package app;

/**
 * Loop state of PrefsStore's table string decoder, shared by its calls under the lock.
 */
final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static int length;

    private DecodeState() {
    }
}
