package app;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Reads bits from a byte array, taking the least significant bit of each byte first. The position
 * is byteIndex plus bitIndex, and bitIndex stays within 0 to 7.
 */
public final class BitReader {

	private final byte[] data;
	private final int length;

	private int byteIndex;
	private int bitIndex;

	/**
	 * Creates an instance with the given array as data.
	 *
	 * @param data The array as data. Its contents won't be modified.
	 */
	public BitReader(byte[] data) {
		this.data = data;
		length = data.length;
	}

	/**
	 * Reads a single bit.
	 *
	 * @return {@code true} when the bit is 1, otherwise {@code false}
	 */
	public boolean readBoolean() {
		boolean returnValue = ((data[byteIndex] & 0xFF) >> bitIndex & 1) == 1;
		skipBits(1);
		return returnValue;
	}

	/**
	 * Reads up to 32 bits.
	 *
	 * @param numBits The number of bits that will be read.
	 * @return An integer whose bits equal to the value of {@code numBits} bits read from the
	 * reader.
	 */
	public int readBits(int numBits) {
		int returnValue = 0;
		int dataByteIndex = byteIndex;

		// The first byte may already be partly consumed. With bitIndex 5 and numBits 10, three
		// bits come from it and seven from the next byte, shifted left by three.
		int firstByteReadSize = Math.min(numBits, 8 - bitIndex);
		returnValue |=
				((data[dataByteIndex++] & 0xFF) >> bitIndex & (0xFF >> (8 - firstByteReadSize)));
		int remainingBitsToRead = numBits - firstByteReadSize;
		int bitsRead = firstByteReadSize;
		while (remainingBitsToRead > 0) {
			int nextBitsToRead = Math.min(remainingBitsToRead, 8);
			int nextBits = (data[dataByteIndex++] & 0xFF) & (0xFF >> (8 - nextBitsToRead));
			returnValue |= nextBits << bitsRead;
			bitsRead += 8;
			remainingBitsToRead -= nextBitsToRead;
		}

		int valueMask = (0xFFFFFFFF >>> (32 - numBits));
		// Keeps only the lowest numBits bits.
		returnValue &= valueMask;

		skipBits(numBits);
		return returnValue;
	}

	/**
	 * Skips the given number of bits.
	 *
	 * @param numBits The number of bits that will be skipped.
	 */
	public void skipBits(int numBits) {
		int numBytes = numBits / 8;
		byteIndex += numBytes;
		bitIndex += numBits - (numBytes * 8);
		if (bitIndex > 7) {
			byteIndex++;
			bitIndex -= 8;
		}
		checkBounds();
	}

	/**
	 * Gets an offset number of bits in the bit stream.
	 *
	 * @return The offset number of bits in the bit stream.
	 */
	public int getBitPosition() {
		return byteIndex * 8 + bitIndex;
	}

	private void checkBounds() {
		boolean isInBytes = byteIndex >= 0;
		boolean isInBits;

        // Stopping exactly at the end of the array is allowed, so the last bit can be consumed.
        isInBits = byteIndex < length || (byteIndex == length && bitIndex == 0);
        Assertions.checkState(isInBytes && isInBits);
	}
}
