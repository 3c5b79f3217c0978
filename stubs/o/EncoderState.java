// Thin class: ZXing's Data Matrix EncoderContext (package-private and final: holds an EncoderContextBridge) under the
// name o.EncoderState, for o.TripleEncoder (C40Encoder). Callers move the public position (the served pos): it is
// handed to the served context before each call that reads pos, and back by o.Encoder after encode.
package o;

import com.google.zxing.datamatrix.encoder.EncoderContextBridge;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EncoderState {
    private final EncoderContextBridge context;
    public int position;

    EncoderState(EncoderContextBridge context) {
        this.context = context;
        this.position = context.getPos();
    }

    private EncoderContextBridge atPosition() {
        context.setPos(position);
        return context;
    }

    public boolean hasRemaining() {
        return atPosition().hasMoreCharacters();
    }

    public char readChar() {
        return atPosition().getCurrentChar();
    }

    public int getCodewords() {
        return context.getCodewordCount();
    }

    public void setCodewordCount(int count) {
        context.updateSymbolInfo(count);
    }

    public SymbolInfo getLimit() {
        return context.getSymbolInfo();
    }

    public void writeChar(char codeword) {
        context.writeCodeword(codeword);
    }

    public void writeString(String codewords) {
        context.writeCodewords(codewords);
    }

    public void setMode(int mode) {
        context.signalEncoderChange(mode);
    }

    public String getBuffer() {
        return context.getMessage();
    }

    public void resetPending() {
        context.resetSymbolInfo();
    }
}
