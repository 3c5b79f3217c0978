// Stands in for ZXing's RSS-expanded AI01decoder over AbstractExpandedDecoder and GeneralAppIdDecoder
// (com.google.zxing.oned.rss.expanded.decoders: package-private constructor and classes in the served ZXing) under the
// protected name common.EncodedFieldDecoder, for common.Ai392Decoder (AI01392xDecoder): decode is parseInformation,
// appendPrefix encodeCompressedGtin, the reader's readNumber extractNumericValueFromBitArray and decodeFrom runs the
// served GeneralAppIdDecoder's decodeGeneralPurposeField (getText is getNewString).
package common;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract class EncodedFieldDecoder {
    private final BitField bits;
    private final Reader reader;

    EncodedFieldDecoder(BitField bits) {
        this.bits = bits;
        this.reader = new Reader(bits.bits);
    }

    protected final BitField getBits() {
        return bits;
    }

    protected final Reader getReader() {
        return reader;
    }

    public abstract String decode() throws NotFoundException, FormatException;

    // "(01)9", then four 10-bit blocks of three digits from currentPos, then the GTIN check digit.
    final void appendPrefix(StringBuilder buf, int currentPos) {
        buf.append("(01)");
        int start = buf.length();
        buf.append('9');
        for (int i = 0; i < 4; i++) {
            int block = reader.readNumber(currentPos + 10 * i, 10);
            if (block / 100 == 0) {
                buf.append('0');
            }
            if (block / 10 == 0) {
                buf.append('0');
            }
            buf.append(block);
        }
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(start + i) - '0';
            sum += (i & 1) == 0 ? 3 * digit : digit;
        }
        buf.append((10 - sum % 10) % 10);
    }

    static final class Reader {
        private final BitArray bits;

        Reader(BitArray bits) {
            this.bits = bits;
        }

        int readNumber(int pos, int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                value = (value << 1) | (bits.get(pos + i) ? 1 : 0);
            }
            return value;
        }

        /**
         * Unlike ZXing's AI01decoder, which holds one GeneralAppIdDecoder, this builds a new one
         * over the same bits on each call by reflection. A FormatException from it is rethrown as
         * is; any other failure, including a class or method name that is not found, comes out as
         * an IllegalStateException.
         */
        Text decodeFrom(int pos, String remaining) throws FormatException {
            try {
                Class<?> type = Class.forName("com.google.zxing.oned.rss.expanded.decoders.GeneralAppIdDecoder");
                Constructor<?> constructor = type.getDeclaredConstructor(BitArray.class);
                constructor.setAccessible(true);
                Method decode = type.getDeclaredMethod("decodeGeneralPurposeField", int.class, String.class);
                decode.setAccessible(true);
                Object information = decode.invoke(constructor.newInstance(bits), pos, remaining);
                Method newString = information.getClass().getDeclaredMethod("getNewString");
                newString.setAccessible(true);
                return new Text((String) newString.invoke(information));
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof FormatException) {
                    throw (FormatException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class Text {
        private final String text;

        Text(String text) {
            this.text = text;
        }

        String getText() {
            return text;
        }
    }
}
