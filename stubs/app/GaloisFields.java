// Stands in for ZXing's GenericGF constants (com.google.zxing.common.reedsolomon.GenericGF) under the release's name
// app.GaloisFields, for app.CodewordDecoder (a copy of the MaxiCode Decoder): DEFAULT is MAXICODE_FIELD_64.
package app;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisFields {
    public static final GenericGF DEFAULT = GenericGF.MAXICODE_FIELD_64;

    private GaloisFields() {
    }
}
