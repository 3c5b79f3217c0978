/*
 * A Token holding a value and a bit count, both narrowed to short, which appendTo writes into a
 * zxing BitArray.
 */
package app;

import com.google.zxing.common.BitArray;

final class ShortMaskName extends Token {
    private final short first;
    private final short second;

    ShortMaskName(Token parent, int f, int s) {
        super(parent);
        this.first = (short) f;
        this.second = (short) s;
    }

    @Override
    void appendTo(BitArray out, byte[] data) {
        out.appendBits(this.first, this.second);
    }

    // binary form of first, padded with leading zeros to second bits
    @Override
    public String toString() {
        // With first 5 and second 4: 5 & 15 = 5, OR 16 = 21, "10101", which becomes "<0101>".
        int i = (1<<second);
        return "<"+Integer.toBinaryString((first&(i-1))|(1<<second)|(1<<second)).substring(1)+">";
    }
}
