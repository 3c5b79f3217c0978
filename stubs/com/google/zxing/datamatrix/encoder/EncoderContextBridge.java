// Bridge: opens ZXing's package-private Data Matrix EncoderContext (its pos field and the members o.EncoderState
// calls) to o.EncoderState (same package as the served class); holds the served context (a final class).
package com.google.zxing.datamatrix.encoder;

public final class EncoderContextBridge {
    private final EncoderContext context;

    EncoderContextBridge(EncoderContext context) {
        this.context = context;
    }

    public int getPos() {
        return context.pos;
    }

    public void setPos(int pos) {
        context.pos = pos;
    }

    public String getMessage() {
        return context.getMessage();
    }

    public char getCurrentChar() {
        return context.getCurrentChar();
    }

    public void writeCodewords(String codewords) {
        context.writeCodewords(codewords);
    }

    public void writeCodeword(char codeword) {
        context.writeCodeword(codeword);
    }

    public int getCodewordCount() {
        return context.getCodewordCount();
    }

    public void signalEncoderChange(int encoding) {
        context.signalEncoderChange(encoding);
    }

    public boolean hasMoreCharacters() {
        return context.hasMoreCharacters();
    }

    public SymbolInfo getSymbolInfo() {
        return context.getSymbolInfo();
    }

    public void updateSymbolInfo(int len) {
        context.updateSymbolInfo(len);
    }

    public void resetSymbolInfo() {
        context.resetSymbolInfo();
    }
}
