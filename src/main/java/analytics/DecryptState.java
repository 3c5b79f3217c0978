package analytics;

/**
 * Loop state shared under its lock by CashbackTracker's hidden-string decryption: fields only.
 */
public final class DecryptState {
    public static final Object LOCK = new Object();
    public static int index;

    private DecryptState() {
    }
}
