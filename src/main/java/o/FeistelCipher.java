package o;

/**
 * Loop state of DeviceInfo's string decoder, shared by its calls under the lock. The decoder's key
 * schedule and round function are not recovered: DeviceInfo's decode yields no text while its
 * table is empty, and these are never reached.
 */
final class FeistelCipher {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    private FeistelCipher() {
    }

    static void mixKey(int[] key) {
        throw new IllegalStateException("hidden text unavailable");
    }

    static int roundFunction(int value) {
        throw new IllegalStateException("hidden text unavailable");
    }
}
