/*
 * Writes a run of bytes from a shared data array, given by a start offset and a length, to a
 * BitWriter with length headers.
 */
package o;

final class ByteRange
extends Segment {
    private final int start;
    private final int length;

    ByteRange(Segment s, int start, int length) {
        super(s);
        this.start = start;
        this.length = length;
    }

    @Override
    public void write(BitWriter bitWriter, byte[] data) {
        int j = this.length;
        for (int i = 0; i < j; ++i) {
            // Headers go before byte 0 and, for lengths 32 to 62, again before byte 31: length 40
            // writes 31,31, then 31 bytes, then 31,9, then 9 bytes; length 100 writes 31 and then
            // 69 in 16 bits.
            if (i == 0 || i == 31 && j <= 62) {
                bitWriter.writeBits(31, 5);
                if (j > 62) {
                    bitWriter.writeBits(j - 31, 16);
                } else if (i == 0) {
                    bitWriter.writeBits(Math.min(j, 31), 5);
                } else {
                    bitWriter.writeBits(j - 31, 5);
                }
            }
            bitWriter.writeBits(data[this.start + i], 8);
        }
    }

    @Override
    public String toString() {
        // Prints the inclusive range, so start 4 and length 3 give <4::6>.
        return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
    }
}
