/*
 * Packs symbol code values into a bit vector, twelve bits each, taking the first pair's right
 * symbol and then each later pair's left and, if present, right symbol.
 */
package o;

import java.util.List;

final class SegmentBitsBuilder
{
    // every symbol value is written as 12 bits, most significant bit first
    static BitVector buildBits(final List<SymbolPair> list) {
        // n pairs give 2n-1 symbols, one fewer if the last right symbol is null; e.g. three pairs
        // ending in null give 4 symbols, 48 bits. The list must not be empty and the first pair's
        // right symbol must be present.
        int size = list.size() * 2 - 1;
        if (list.get(list.size() - 1).getRightSymbol() == null) {
            --size;
        }
        final BitVector bits = new BitVector(size * 12);
        final int firstValue = list.get(0).getRightSymbol().getCodeValue();
        int n = 0;
        for (int i = 11; i >= 0; --i) {
            if ((firstValue & 1 << i) != 0x0) {
                bits.setBit(n);
            }
            ++n;
        }
        for (int j = 1; j < list.size(); ++j) {
            final SymbolPair pair = list.get(j);
            final int leftValue = pair.getLeftSymbol().getCodeValue();
            for (int k = 11; k >= 0; --k) {
                if ((leftValue & 1 << k) != 0x0) {
                    bits.setBit(n);
                }
                ++n;
            }
            if (pair.getRightSymbol() != null) {
                final int rightValue = pair.getRightSymbol().getCodeValue();
                for (int l = 11; l >= 0; --l) {
                    if ((rightValue & 1 << l) != 0x0) {
                        bits.setBit(n);
                    }
                    ++n;
                }
            }
        }
        return bits;
    }
}
