// Bridge: opens ZXing's package-private Data Matrix Encoder (getEncodingMode, encode) to o.Encoder (same package as
// the served class): encode(EncoderContext) hands on to the public hook encodeImpl over an EncoderContextBridge.
package com.google.zxing.datamatrix.encoder;

public interface EncoderBridge extends Encoder {
    void encodeImpl(EncoderContextBridge context);

    @Override
    default void encode(EncoderContext context) {
        encodeImpl(new EncoderContextBridge(context));
    }
}
