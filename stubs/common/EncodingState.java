// Stands in for ZXing's Data Matrix EncoderContext (com.google.zxing.datamatrix.encoder.EncoderContext: callers move
// its position through a field, which a class holding the served one can't pass on) under the protected name
// common.EncodingState, for common.AlphanumericModeEncoder: the members it calls, over the served SymbolInfo
// (symbolInfo().capacity() is getDataCapacity; refreshSymbolInfo is updateSymbolInfo).
package common;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

final class EncodingState {
    private final String msg;
    private final StringBuilder codewords;
    int position;
    private int newEncoding = -1;
    private SymbolInfo symbolInfo;

    EncodingState(String msg) {
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    String message() {
        return msg;
    }

    char currentChar() {
        return msg.charAt(position);
    }

    boolean hasMoreChars() {
        return position < msg.length();
    }

    int remainingChars() {
        return msg.length() - position;
    }

    void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    int codewordCount() {
        return codewords.length();
    }

    int newEncoding() {
        return newEncoding;
    }

    void signalModeChange(int encoding) {
        this.newEncoding = encoding;
    }

    void refreshSymbolInfo() {
        int len = codewordCount();
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true);
        }
    }

    Symbol symbolInfo() {
        return new Symbol(symbolInfo);
    }

    static final class Symbol {
        private final SymbolInfo info;

        Symbol(SymbolInfo info) {
            this.info = info;
        }

        int capacity() {
            return info.getDataCapacity();
        }
    }
}
