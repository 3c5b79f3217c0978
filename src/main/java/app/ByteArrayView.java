/*
 * Reads a compact step list stored inside a shared byte array, starting at an offset. The byte at
 * the offset is the step count, and each step is a kind byte followed by an argument byte.
 * toString renders the steps, and put copies the same bytes to an output.
 */
package app;

public final class ByteArrayView {
    private final byte[] bytes;
    private final int offset;

    ByteArrayView(byte[] bytes, int offset) {
        this.bytes = bytes;
        this.offset = offset;
    }

    public int getLength() {
        return this.bytes[this.offset];
    }

    // each step takes two bytes after the length byte: a kind and an argument
    public int getStep(int index) {
        return this.bytes[this.offset + (index * 2) + 1];
    }

    public int getStepArgument(int index) {
        return this.bytes[this.offset + (index * 2) + 2];
    }

    public String toString() {
        int length = getLength();
        StringBuilder sb = new StringBuilder(length * 2);
        // For example, bytes 2, 0, 0, 3, 5 at the offset give two steps, kind 0 and then kind 3
        // with argument 5, which render as "[5;". A kind outside 0 to 3 throws AssertionError.
        for (int index = 0; index < length; index++) {
            int step = getStep(index);
            if (step == 0) {
                sb.append('[');
            } else if (step == 1) {
                sb.append('.');
            } else if (step != 2) {
                if (step != 3) {
                    throw new AssertionError();
                }
                sb.append(getStepArgument(index));
                sb.append(';');
            } else {
                sb.append('*');
            }
        }
        return sb.toString();
    }

    /**
     * A null view is written as a single 0 byte, which is the same as a zero-length list.
     * Otherwise count*2+1 bytes are copied: the length byte plus two bytes per step.
     */
    static void put(ByteArrayView byteArrayView, ByteOutput output) {
        if (byteArrayView == null) {
            output.putByte(0);
            return;
        }
        byte[] bytes = byteArrayView.bytes;
        int offset = byteArrayView.offset;
        output.putBytes(bytes, offset, (bytes[offset] * 2) + 1);
    }
}
