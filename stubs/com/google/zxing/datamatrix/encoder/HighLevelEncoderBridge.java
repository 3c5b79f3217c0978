// Bridge: opens ZXing's package-private Data Matrix HighLevelEncoder.lookAheadTest to o.TripleEncoder (same package
// as the served class); the served class is final, so this only calls it.
package com.google.zxing.datamatrix.encoder;

public final class HighLevelEncoderBridge {
    private HighLevelEncoderBridge() {
    }

    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(msg, startpos, currentMode);
    }
}
