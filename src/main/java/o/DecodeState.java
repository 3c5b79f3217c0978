package o;

/**
 * Loop state shared under its lock by this package's hidden-string decoders: fields only.
 */
public final class DecodeState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int position;
    public static char current;
    public static int shift;
    public static int key;

    private DecodeState() {
    }
}
