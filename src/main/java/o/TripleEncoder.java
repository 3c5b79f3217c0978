package o;

import com.google.zxing.datamatrix.encoder.HighLevelEncoderBridge;

class TripleEncoder implements Encoder {
    void encodeRemainder(EncoderState encoderState) {
        StringBuilder stringBuilder = new StringBuilder();
        int lastTriplePosition = encoderState.position;
        int lastTripleLength = 0;
        int lastCharSize = 0;
        while (encoderState.hasRemaining()) {
            lastCharSize = this.encodeChar(encoderState.readChar(), stringBuilder);
            ++encoderState.position;
            if (stringBuilder.length() % 3 != 0) continue;
            lastTriplePosition = encoderState.position;
            lastTripleLength = stringBuilder.length();
        }
        if (lastTripleLength != stringBuilder.length()) {
            int codewordCount = encoderState.getCodewords() + stringBuilder.length() / 3 * 2 + 1;
            encoderState.setCodewordCount(codewordCount);
            int available = encoderState.getLimit().getDataCapacity() - codewordCount;
            int rest = stringBuilder.length() % 3;
            if (rest == 2 && available != 2 || rest == 1 && (lastCharSize > 3 || available != 1)) {
                // drop the incomplete triplet and continue from its start
                stringBuilder.setLength(lastTripleLength);
                encoderState.position = lastTriplePosition;
            }
        }
        if (stringBuilder.length() > 0) {
            encoderState.writeChar('\u00e6');
        }
        this.flushBuffer(encoderState, stringBuilder);
    }

    @Override
    public void encode(EncoderState encoderState) {
        StringBuilder stringBuilder = new StringBuilder();
        while (encoderState.hasRemaining()) {
            int charSize = this.encodeChar(encoderState.readChar(), stringBuilder);
            ++encoderState.position;
            int codewordCount = stringBuilder.length() / 3 * 2 + encoderState.getCodewords();
            encoderState.setCodewordCount(codewordCount);
            int available = encoderState.getLimit().getDataCapacity() - codewordCount;
            if (!encoderState.hasRemaining()) {
                StringBuilder removed = new StringBuilder();
                if (stringBuilder.length() % 3 == 2 && available != 2) {
                    charSize = this.retryLastChar(encoderState, stringBuilder, removed, charSize);
                }
                while (stringBuilder.length() % 3 == 1 && (available != 1 || charSize > 3)) {
                    charSize = this.retryLastChar(encoderState, stringBuilder, removed, charSize);
                }
                break;
            }
            if (stringBuilder.length() % 3 != 0 || HighLevelEncoderBridge.lookAheadTest(encoderState.getBuffer(), encoderState.position, this.getMode()) == this.getMode()) continue;
            encoderState.setMode(0);
            break;
        }
        this.flushBuffer(encoderState, stringBuilder);
    }

    private int retryLastChar(EncoderState encoderState, StringBuilder stringBuilder, StringBuilder removed, int lastCharSize) {
        int length = stringBuilder.length();
        stringBuilder.delete(length - lastCharSize, length);
        --encoderState.position;
        int charSize = this.encodeChar(encoderState.readChar(), removed);
        encoderState.resetPending();
        return charSize;
    }

    static void emitTriplet(EncoderState encoderState, StringBuilder stringBuilder) {
        encoderState.writeString(TripleEncoder.encodeTriplet(stringBuilder));
        stringBuilder.delete(0, 3);
    }

    void flushBuffer(EncoderState encoderState, StringBuilder stringBuilder) {
        int tripletCount = stringBuilder.length() / 3;
        int rest = stringBuilder.length() % 3;
        int codewordCount = encoderState.getCodewords() + tripletCount * 2;
        encoderState.setCodewordCount(codewordCount);
        int available = encoderState.getLimit().getDataCapacity() - codewordCount;
        if (rest == 2) {
            stringBuilder.append('\u0000');
            while (stringBuilder.length() >= 3) {
                TripleEncoder.emitTriplet(encoderState, stringBuilder);
            }
            if (encoderState.hasRemaining()) {
                encoderState.writeChar('\u00fe');
            }
        } else {
            if (available == 1 && rest == 1) {
                while (stringBuilder.length() >= 3) {
                    TripleEncoder.emitTriplet(encoderState, stringBuilder);
                }
                if (encoderState.hasRemaining()) {
                    encoderState.writeChar('\u00fe');
                }
                --encoderState.position;
            } else {
                if (rest != 0) throw new IllegalStateException("Unexpected case. Please report!");
                while (stringBuilder.length() >= 3) {
                    TripleEncoder.emitTriplet(encoderState, stringBuilder);
                }
                if (available > 0 || encoderState.hasRemaining()) {
                    encoderState.writeChar('\u00fe');
                }
            }
        }
        encoderState.setMode(0);
    }

    int encodeChar(char c, StringBuilder stringBuilder) {
        if (c == ' ') {
            stringBuilder.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            stringBuilder.append((char)(c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            stringBuilder.append((char)(c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            stringBuilder.append('\u0000');
            stringBuilder.append(c);
            return 2;
        }
        if (c <= '/') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char)(c - 33));
            return 2;
        }
        if (c <= '@') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char)(c - 58 + 15));
            return 2;
        }
        if (c <= '_') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char)(c - 91 + 22));
            return 2;
        }
        if (c <= '\u007f') {
            stringBuilder.append('\u0002');
            stringBuilder.append((char)(c - 96));
            return 2;
        }
        stringBuilder.append("\u0001\u001e");
        return 2 + this.encodeChar((char)(c - 128), stringBuilder);
    }

    // packs three values of the buffer into two chars
    private static String encodeTriplet(CharSequence charSequence) {
        int value = charSequence.charAt(0) * 1600 + charSequence.charAt(1) * 40 + charSequence.charAt(2) + 1;
        char[] chars = new char[]{(char)(value / 256), (char)(value % 256)};
        return new String(chars);
    }

    public int getMode() {
        return 1;
    }
}
