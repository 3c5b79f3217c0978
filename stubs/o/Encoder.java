// Thin class: ZXing's Data Matrix Encoder (package-private: through com.google.zxing.datamatrix.encoder.EncoderBridge)
// under the name o.Encoder, for o.TripleEncoder (C40Encoder): getMode is getEncodingMode, encode takes an o.EncoderState.
package o;

import com.google.zxing.datamatrix.encoder.EncoderBridge;
import com.google.zxing.datamatrix.encoder.EncoderContextBridge;

public interface Encoder extends EncoderBridge {
    void encode(EncoderState state);

    int getMode();

    @Override
    default int getEncodingMode() {
        return getMode();
    }

    @Override
    default void encodeImpl(EncoderContextBridge context) {
        EncoderState state = new EncoderState(context);
        encode(state);
        context.setPos(state.position);
    }
}
