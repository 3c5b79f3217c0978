package decoder;

/**
 * Loop state shared under its lock by this package's hidden-string decoders: fields only.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private DecoderState() {
    }
}
