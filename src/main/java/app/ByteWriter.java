/*
 * Builds a growable byte array by appending values in big-endian order: single bytes, shorts,
 * ints, longs, raw byte ranges and length-prefixed UTF-8 strings. Each write method checks whether
 * its bytes fit after position and calls ensureCapacity if they don't. It then stores the bytes,
 * advances position and returns this, so calls can be chained. The combined writers put several
 * fields behind one capacity check. writeUtf8 copies ASCII directly and, at the first other
 * character, hands off to writeUtf8Encoded, which patches the length header written earlier.
 */
package app;

public class ByteWriter {
    /**
     * Backing array. Only the first position bytes hold written data, and the array is replaced by
     * a larger copy whenever a write would run past its end.
     */
    byte[] buffer;

    /**
     * Count of bytes written so far, which is also the index where the next write starts.
     */
    int position;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    public ByteWriter(int initialCapacity) {
        this.buffer = new byte[initialCapacity];
    }

    /**
     * Uses the given array itself as the buffer, not a copy, with position at its end. Later
     * writes therefore append after the existing bytes, and the first write allocates a larger
     * array.
     */
    ByteWriter(byte[] data) {
        this.buffer = data;
        this.position = data.length;
    }

    public ByteWriter writeByte(int value) {
        int pos = this.position;
        int end = pos + 1;
        if (end > this.buffer.length) {
            ensureCapacity(1);
        }
        this.buffer[pos] = (byte) value;
        this.position = end;
        return this;
    }

    final ByteWriter writeTwoBytes(int first, int second) {
        int pos = this.position;
        if (pos + 2 > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] data = this.buffer;
        byte b = (byte) first;
        int next = pos + 1;
        data[pos] = b;
        int end = next + 1;
        data[next] = (byte) second;
        this.position = end;
        return this;
    }

    /**
     * Stores the low 16 bits high byte first: 0x1234 becomes 0x12 then 0x34.
     */
    public ByteWriter writeShort(int value) {
        int pos = this.position;
        if (pos + 2 > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] data = this.buffer;
        byte b = (byte) (value >>> 8);
        int next = pos + 1;
        data[pos] = b;
        int end = next + 1;
        data[next] = (byte) value;
        this.position = end;
        return this;
    }

    final ByteWriter writeByteAndShort(int byteValue, int shortValue) {
        int pos = this.position;
        if (pos + 3 > this.buffer.length) {
            ensureCapacity(3);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) byteValue;
        int p2 = p1 + 1;
        data[p1] = (byte) (shortValue >>> 8);
        int end = p2 + 1;
        data[p2] = (byte) shortValue;
        this.position = end;
        return this;
    }

    final ByteWriter writeTwoBytesAndShort(int first, int second, int shortValue) {
        int pos = this.position;
        if (pos + 4 > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) first;
        int p2 = p1 + 1;
        data[p1] = (byte) second;
        int p3 = p2 + 1;
        data[p2] = (byte) (shortValue >>> 8);
        data[p3] = (byte) shortValue;
        this.position = p3 + 1;
        return this;
    }

    public ByteWriter writeInt(int value) {
        int pos = this.position;
        if (pos + 4 > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) (value >>> 24);
        int p2 = p1 + 1;
        data[p1] = (byte) (value >>> 16);
        int p3 = p2 + 1;
        data[p2] = (byte) (value >>> 8);
        data[p3] = (byte) value;
        this.position = p3 + 1;
        return this;
    }

    final ByteWriter writeByteAndTwoShorts(int byteValue, int firstShort, int secondShort) {
        int pos = this.position;
        if (pos + 5 > this.buffer.length) {
            ensureCapacity(5);
        }
        byte[] data = this.buffer;
        int p1 = pos + 1;
        data[pos] = (byte) byteValue;
        int p2 = p1 + 1;
        data[p1] = (byte) (firstShort >>> 8);
        int p3 = p2 + 1;
        data[p2] = (byte) firstShort;
        int p4 = p3 + 1;
        data[p3] = (byte) (secondShort >>> 8);
        data[p4] = (byte) secondShort;
        this.position = p4 + 1;
        return this;
    }

    /**
     * Splits the value into its high and low 32-bit halves and writes each big-endian, high half
     * first, for eight bytes in all.
     */
    public ByteWriter writeLong(long value) {
        int pos = this.position;
        if (pos + 8 > this.buffer.length) {
            ensureCapacity(8);
        }
        byte[] data = this.buffer;
        int high = (int) (value >>> 32);
        int p1 = pos + 1;
        data[pos] = (byte) (high >>> 24);
        int p2 = p1 + 1;
        data[p1] = (byte) (high >>> 16);
        int p3 = p2 + 1;
        data[p2] = (byte) (high >>> 8);
        int p4 = p3 + 1;
        data[p3] = (byte) high;
        int low = (int) value;
        int p5 = p4 + 1;
        data[p4] = (byte) (low >>> 24);
        int p6 = p5 + 1;
        data[p5] = (byte) (low >>> 16);
        int p7 = p6 + 1;
        data[p6] = (byte) (low >>> 8);
        data[p7] = (byte) low;
        this.position = p7 + 1;
        return this;
    }

    /**
     * Writes a two-byte length and then the characters. The header first holds the char count,
     * which equals the byte count while every character is in 1 to 127. Strings over 65535 chars
     * throw before anything is written.
     */
    public ByteWriter writeUtf8(String str) {
        int length = str.length();
        if (length <= 65535) {
            int pos = this.position;
            if (pos + 2 + length > this.buffer.length) {
                ensureCapacity(length + 2);
            }
            byte[] data = this.buffer;
            byte b = (byte) (length >>> 8);
            int next = pos + 1;
            data[pos] = b;
            int offset = next + 1;
            data[next] = (byte) length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                char charAt = str.charAt(index);
                // Character 0 also takes the encoded path, so it is written as two bytes rather
                // than as a zero byte.
                if (charAt < 1 || charAt > 127) {
                    // Non-ASCII characters need the multi-byte encoding from here on.
                    this.position = offset;
                    return writeUtf8Encoded(str, index, 65535);
                } else {
                    data[offset] = (byte) charAt;
                    index++;
                    offset++;
                }
            }
            this.position = offset;
            return this;
        }
        throw new IllegalArgumentException("UTF8 string too large");
    }

    /**
     * Encodes str from charIndex on. The charIndex characters before it are assumed to be already
     * written as one byte each, right after a two-byte header that ends at position minus
     * charIndex. It first totals the byte length: one byte for 1 to 127, three above 2047, and two
     * otherwise, including character 0. Example: for "aé", writeUtf8 writes 00 02 61 and calls
     * here with charIndex 1; byteLength is 1 + 2 = 3, the header becomes 00 03, and é (233)
     * becomes C3 A9.
     */
    final ByteWriter writeUtf8Encoded(String str, int charIndex, int maxByteLength) {
        byte b;
        int length = str.length();
        int byteLength = charIndex;
        for (int index = charIndex; index < length; index++) {
            char charAt = str.charAt(index);
            if (charAt < 1 || charAt > 127) {
                byteLength = charAt > 2047 ? byteLength + 3 : byteLength + 2;
            } else {
                byteLength++;
            }
        }
        if (byteLength <= maxByteLength) {
            int pos = this.position;
            // Rewrite the two-byte length header written before the first encoded character.
            int lengthOffset = (pos - charIndex) - 2;
            // A negative offset means no header precedes the text in this buffer, so nothing is
            // patched.
            if (lengthOffset >= 0) {
                byte[] data = this.buffer;
                data[lengthOffset] = (byte) (byteLength >>> 8);
                data[lengthOffset + 1] = (byte) byteLength;
            }
            // Only byteLength minus charIndex bytes remain, since the ASCII prefix is already in
            // place.
            if ((pos + byteLength) - charIndex > this.buffer.length) {
                ensureCapacity(byteLength - charIndex);
            }
            int offset = this.position;
            while (charIndex < length) {
                char ch = str.charAt(charIndex);
                if (ch < 1 || ch > 127) {
                    // Three-byte form: 1110 plus the top four bits, then 10 plus bits 6 to 11. The
                    // last byte, 10 plus the low six bits, is stored after the branch.
                    if (ch > 2047) {
                        byte[] data = this.buffer;
                        b = (byte) ((ch >> 12) | 224);
                        int p1 = offset + 1;
                        data[offset] = b;
                        byte[] bytes = this.buffer;
                        int p2 = p1 + 1;
                        bytes[p1] = (byte) (((ch >> 6) & 63) | 128);
                        byte last = (byte) ((ch & '?') | 128);
                        b = last;
                        offset = p2;
                    } else {
                        // Two-byte form: 110 plus bits 6 to 10. It is used for 128 to 2047 and for
                        // character 0, which gives C0 80.
                        byte[] data = this.buffer;
                        b = (byte) ((ch >> 6) | 192);
                        data[offset] = b;
                        int next = offset + 1;
                        byte last = (byte) ((ch & '?') | 128);
                        b = last;
                        offset = next;
                    }
                    this.buffer[offset] = b;
                    offset++;
                } else {
                    this.buffer[offset] = (byte) ch;
                    offset++;
                }
                charIndex++;
            }
            this.position = offset;
            return this;
        }
        throw new IllegalArgumentException("UTF8 string too large");
    }

    /**
     * Copies count bytes from bytes starting at offset. When bytes is null, position still
     * advances by count and nothing is copied.
     */
    public ByteWriter writeBytes(byte[] bytes, int offset, int count) {
        if (this.position + count > this.buffer.length) {
            ensureCapacity(count);
        }
        if (bytes != null) {
            System.arraycopy(bytes, offset, this.buffer, this.position, count);
        }
        this.position += count;
        return this;
    }

    /**
     * Grows to twice the current length, or to exactly position plus size if that is larger, and
     * copies only the written bytes. Example: length 64, position 60 and size 8 give 128; length 0
     * with size 4 gives 4.
     */
    private void ensureCapacity(int size) {
        byte[] data = this.buffer;
        int newLength = data.length * 2;
        int pos = this.position;
        int required = pos + size;
        if (newLength <= required) {
            newLength = required;
        }
        byte[] newData = new byte[newLength];
        System.arraycopy(data, 0, newData, 0, pos);
        this.buffer = newData;
    }
}
