package decoding;

/**
 * Loop state shared under its lock by this package's hidden-string decoders: fields only.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private DecoderState() {
    }
}
