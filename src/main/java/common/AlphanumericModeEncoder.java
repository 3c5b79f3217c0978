/*
 * Maps each message character to one value from 0 to 39 and hands every completed group of three
 * values to the shared triplet writer. After each full group, look-ahead on the remaining message
 * decides whether to stay in mode 3. encode reads from the shared EncodingState and advances its
 * position one character at a time. handleEnd then rewinds over any buffered values and may write
 * codeword 254.
 */
package common;

final class AlphanumericModeEncoder extends TripletEncoder {
    @Override
    public int getEncodingMode() {
        return 3;
    }

    AlphanumericModeEncoder() {
    }

    // Appends the triplet value of a single character
    @Override
    int encodeChar(char c, StringBuilder sb) {
        // Digits take values 4 to 13 ('7' gives 11), and letters 'A' to 'Z' take 14 to 39 ('C'
        // gives 16).
        if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
        } else {
            // Carriage return, '*', '>' and space take 0, 1, 2 and 3. Any other character goes to
            // illegalCharacter.
            switch (c) {
                case '\r':
                    sb.append((char) 0);
                    break;
                case ' ':
                    sb.append((char) 3);
                    break;
                case '*':
                    sb.append((char) 1);
                    break;
                case '>':
                    sb.append((char) 2);
                    break;
                default:
                    EncoderSupport.illegalCharacter(c);
                    break;
            }
        }
        return 1;
    }

    @Override
    void handleEnd(EncodingState state, StringBuilder sb) {
        state.refreshSymbolInfo();
        int available = state.symbolInfo().capacity() - state.codewordCount();
        int length = sb.length();
        // Moves the position back by the buffered value count, which is one per character, so
        // those characters are read again later.
        state.position -= length;
        // Codeword 254 is skipped only when the remaining characters equal the free codewords and
        // both are at most 1.
        if (state.remainingChars() > 1 || available > 1 || state.remainingChars() != available) {
            state.writeCodeword((char) 254);
        }
        if (state.newEncoding() < 0) {
            state.signalModeChange(0);
        }
    }

    @Override
    public void encode(EncodingState state) {
        StringBuilder sb = new StringBuilder();
        while (state.hasMoreChars()) {
            char c = state.currentChar();
            state.position++;
            encodeChar(c, sb);
            // Only a complete group of three is written and triggers look-ahead, so a partial
            // group stays in sb for handleEnd.
            if (sb.length() % 3 == 0) {
                TripletEncoder.writeTriplet(state, sb);
                int newMode = EncoderSupport.lookAhead(state.message(), state.position, getEncodingMode());
                if (newMode != getEncodingMode()) {
                    state.signalModeChange(0);
                    break;
                }
            }
        }
        handleEnd(state, sb);
    }
}
