// Stands in for ZXing's Aztec encoder Token (com.google.zxing.aztec.encoder.Token, package-private there) under the
// release's name app.Token (app.ShortMaskName, a copy of its BinaryShiftToken/SimpleToken): only the called members.
package app;

import com.google.zxing.common.BitArray;

abstract class Token {
    private final Token previous;

    Token(Token previous) {
        this.previous = previous;
    }

    abstract void appendTo(BitArray bitArray, byte[] text);
}
