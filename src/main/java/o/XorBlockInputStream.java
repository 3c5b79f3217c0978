/*
 * Decrypts an underlying stream block by block, XORing each block with bytes of a keystream that
 * KeySchedule derives from two keys, an algorithm id and a seed. One byte is read ahead: it is the
 * next block's first byte, and its absence marks the block just read as final, trimmed by a
 * padding count. Every read path goes through fillBlockIfNeeded, and marks are unsupported.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XorBlockInputStream extends FilterInputStream {
    private byte[] block;
    private int blockPosition;
    private int blockLength;
    private int nextBlockHeader = Integer.MAX_VALUE;
    private long[] keyA;
    private long[] keyB;
    private short keyIndex;
    private final int blockSize;

    /**
     * Creating stream
     *
     * @param stream       inputStream
     * @param srcKeyA      key A
     * @param srcKeyB      key B
     * @param blockSize    blockSize
     * @param srcAlgorithm algorithm id
     * @param seed         seed
     */
    public XorBlockInputStream(InputStream stream, int srcKeyA, int srcKeyB, short blockSize, int srcAlgorithm, int seed) throws IOException {
        super(stream);
        // Size is clamped to 4..8, so 16 becomes 8, since one key word supplies at most eight
        // bytes.
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);
        block = new byte[this.blockSize];
        keyA = new long[4];
        keyB = new long[4];
        // A position equal to blockSize makes the first read load a block.
        blockPosition = this.blockSize;
        blockLength = this.blockSize;
        keyA = KeySchedule.expand(srcKeyA ^ seed, this.blockSize ^ seed);
        keyB = KeySchedule.expand(srcKeyB ^ seed, srcAlgorithm ^ seed);
    }

    @Override
    public int read() throws IOException {
        fillBlockIfNeeded();
        if (blockPosition >= blockLength) {
            return -1;
        } else return block[blockPosition++] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        for (int i = offset, size = offset + length; i < size; ++i) {
            fillBlockIfNeeded();
            // Returns the count copied so far, or -1 if none; e.g. offset 2, length 5 with 3 bytes
            // left gives i = 5, size = 7, result 3.
            if (blockPosition >= blockLength) return i == offset ? -1 : length - (size - i);
            else buffer[i] = block[blockPosition++];
        }
        return length;
    }

    @Override
    public long skip(long count) throws IOException {
        long i = 0;
        // Bytes are skipped by reading and decrypting them one at a time.
        while (i < count && read() != -1) {
            ++i;
        }
        return i;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        fillBlockIfNeeded();
        return blockLength - blockPosition;
    }

    private void applyKeyStream() {
        // Block byte i is XORed with byte i of keyA[keyIndex], lowest byte first; keyIndex then
        // cycles through 0..3 so blocks use the four words in turn.
        KeySchedule.step(keyA, keyB, keyIndex);
        for (int i = 0; i < blockSize; i++) {
            block[i] ^= (keyA[keyIndex] >> (i << 3)) & 0xff;
        }
        keyIndex = (short) ((keyIndex + 1) % 4);
    }

    private int fillBlockIfNeeded() throws IOException {
        // Integer.MAX_VALUE means no lookahead has been read yet; in.read gives 0..255 or -1, so
        // the two never collide.
        if (nextBlockHeader == Integer.MAX_VALUE)
            nextBlockHeader = in.read();
        if (blockPosition == blockSize) {
            block[0] = (byte) nextBlockHeader;
            if (nextBlockHeader >= 0) {
                int i = 1;
                // Loops because one read may return fewer bytes; a source that ends mid-block
                // throws IllegalStateException.
                do {
                    int r = in.read(block, i, blockSize - i); // read next block
                    if (r <= 0) break;
                    i += r;
                } while (i < blockSize);
                if (i < blockSize) {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
            applyKeyStream();
            nextBlockHeader = in.read(); // read header
            // For example, block size 8 with a final byte of 3 leaves 5 readable bytes.
            blockPosition = 0;
            // at the end of the stream the last byte of the block holds the padding length
            blockLength = nextBlockHeader < 0 ? blockSize - (block[blockSize - 1] & 0xff) : blockSize;
        }
        return blockLength;
    }

}
