/*
 * Decodes a bit field of at least 48 bits into text: a prefix, then a "(392n)" label whose digit n
 * is read at bit 48, then the data decoded from bit 50 onward.
 */
package common;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class Ai392Decoder extends EncodedFieldDecoder {
    Ai392Decoder(BitField bits) {
        super(bits);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        // Fields shorter than 48 bits lack the bits read below, so decoding is reported as not
        // found.
        if (getBits().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendPrefix(sb, 8);
        int indicator = getReader().readNumber(48, 2);
        sb.append("(392");
        sb.append(indicator);
        sb.append(')');
        sb.append(getReader().decodeFrom(50, null).getText());
        return sb.toString();
    }
}
