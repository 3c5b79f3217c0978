/*
 * Returns a new DefaultCodec as the Codec on every create call.
 */
package o;

public final class CodecFactory {
    public static final Codec create() {
        return new DefaultCodec();
    }
}
