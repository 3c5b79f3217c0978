/*
 * Reads unsigned bit fields of 1 to 32 bits from a byte array, most significant bit first,
 * tracking a byte index and a bit offset within that byte.
 */
package app;

public final class BitReader {

  private final byte[] data;
  private int bitPosition;
  private int bytePosition;

  public BitReader(byte[] data) {
    this.data = data;
  }

  public int getBitPosition() {
    return bitPosition;
  }

  public int getBytePosition() {
    return bytePosition;
  }

  /**
   * Finishes the partly read byte, then takes whole bytes, then the top bits of the next byte.
   * Example: at bitPosition 5, reading 6 bits takes the low 3 bits of this byte, then the high 3
   * bits of the next, leaving bitPosition 3.
   */
  public int readBits(int bitSize) {
    if (bitSize < 1 || bitSize > 32 || bitSize > getBitsLeft()) {
      throw new IllegalArgumentException(String.valueOf(bitSize));
    }

    int value = 0;
    if (bitPosition > 0) {
      int bitOffset = 8 - bitPosition;
      int bitsToRead = Math.min(bitSize, bitOffset);
      int shift = bitOffset - bitsToRead;
      int mask = 255 >> 8 - bitsToRead << shift;
      value = (data[bytePosition] & mask) >> shift;
      bitSize -= bitsToRead;
      bitPosition += bitsToRead;
      if (bitPosition == 8) {
        bitPosition = 0;
        bytePosition++;
      }
    }

    if (bitSize > 0) {
      while (bitSize >= 8) {
        value = value << 8 | (data[bytePosition] & 0xFF);
        bytePosition++;
        bitSize -= 8;
      }

      if (bitSize > 0) {
        int shift = 8 - bitSize;
        int mask = 255 >> shift << shift;
        value = value << bitSize | ((data[bytePosition] & mask) >> shift);
        bitPosition += bitSize;
      }
    }

    return value;
  }

  public int getBitsLeft() {
    // Example: a 4-byte array at byte 1, bit 3 gives 3*8-3 = 21 bits left.
    return (data.length - bytePosition) * 8 - bitPosition;
  }
}
