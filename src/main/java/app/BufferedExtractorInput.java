/*
 * Reads a ByteSource in order while letting callers look ahead without consuming, by keeping
 * peeked bytes at the front of peekBuffer. Read and skip methods drain those kept bytes first and
 * only then call the source, advancing position by what they consumed. Peek methods move
 * bufferPosition within the kept bytes and fetch more into the buffer when needed. readFromSource
 * is the only path to the source and enforces the end-of-input rules, while updatePeekBuffer
 * shifts leftover kept bytes to index 0 and resets the peek offset.
 */
package app;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements PeekableDataInput {
    /**
     * Number of kept bytes at the start of peekBuffer; the first of them sits at stream offset
     * position.
     */
    private int bufferLength;
    /**
     * Peek offset into the kept bytes; any read or skip that consumes kept bytes resets it to 0.
     */
    private int bufferPosition;
    private final ByteSource dataSource;
    /**
     * Absolute offset of the next unconsumed byte; only commitBytesRead advances it.
     */
    private long position;
    private final long streamLength;
    private byte[] peekBuffer;
    /**
     * Fixed 4096-byte sink for skipped bytes, so one skip call takes at most 4096 bytes from the
     * source.
     */
    private final byte[] scratchBuffer;

    static {
        // Runs once, when the class is loaded.
        ModuleRegistry.register("goog.exo.extractor");
    }

    public BufferedExtractorInput(ByteSource dataSource, long position, long streamLength) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[65536];
        this.scratchBuffer = new byte[4096];
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        // Kept bytes are returned first and the source is asked only when none are kept, so one
        // call never mixes both; at end of input this yields -1 because allowEndOfInput is true.
        if (bytesRead == 0) {
            bytesRead = readFromSource(buffer, offset, length, 0, true);
        }
        // commitBytesRead ignores -1, so end of input leaves position unchanged.
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        // readFromSource throws EOFException if the source ends after a partial read, and returns
        // -1 only when nothing was read and allowEndOfInput is set.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromSource(buffer, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        readFully(buffer, offset, length, false);
    }

    @Override
    public final int skip(int length) throws IOException {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            byte[] scratch = this.scratchBuffer;
            // Capping at the scratch length means a call may skip fewer bytes than asked even when
            // the source has more.
            bytesSkipped = readFromSource(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped;
    }

    public final boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != -1) {
            // The negative offset cancels the skipped count, so every read lands at the start of the scratch buffer.
            bytesSkipped = readFromSource(this.scratchBuffer, -bytesSkipped, Math.min(length, this.scratchBuffer.length + bytesSkipped), bytesSkipped, allowEndOfInput);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped != -1;
    }

    @Override
    public final void skipFully(int length) throws IOException {
        skipFully(length, false);
    }

    @Override
    public final int peek(byte[] buffer, int offset, int length) throws IOException {
        ensurePeekCapacity(length);
        int peekLength = this.bufferLength;
        int peekPosition = this.bufferPosition;
        int available = peekLength - peekPosition;
        int bytesPeeked;
        // The source is read only when the peek offset has reached the end of the kept bytes; new
        // bytes are appended at the peek offset and counted into bufferLength.
        if (available == 0) {
            bytesPeeked = readFromSource(this.peekBuffer, peekPosition, length, 0, true);
            if (bytesPeeked == -1) {
                return -1;
            }
            this.bufferLength += bytesPeeked;
        } else {
            bytesPeeked = Math.min(length, available);
        }
        System.arraycopy(this.peekBuffer, this.bufferPosition, buffer, offset, bytesPeeked);
        this.bufferPosition += bytesPeeked;
        return bytesPeeked;
    }

    @Override
    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // After advancing, the requested bytes are the length bytes that end at the new peek
        // offset.
        System.arraycopy(this.peekBuffer, this.bufferPosition - length, buffer, offset, length);
        return true;
    }

    @Override
    public final void peekFully(byte[] buffer, int offset, int length) throws IOException {
        peekFully(buffer, offset, length, false);
    }

    @Override
    public final boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        ensurePeekCapacity(length);
        int peekLength = this.bufferLength;
        int peekPosition = this.bufferPosition;
        int bytesPeeked = peekLength - peekPosition;
        // Example: 10 kept bytes, peek offset 4, length 8: 6 are already available, 2 more are
        // read at index 10, bufferLength becomes 12 and the peek offset 12.
        while (bytesPeeked < length) {
            bytesPeeked = readFromSource(this.peekBuffer, peekPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            this.bufferLength = this.bufferPosition + bytesPeeked;
        }
        this.bufferPosition += length;
        return true;
    }

    @Override
    public final void advancePeekPosition(int length) throws IOException {
        advancePeekPosition(length, false);
    }

    @Override
    public final void resetPeekPosition() {
        // Kept bytes stay in place, so the next peek returns the same bytes again.
        this.bufferPosition = 0;
    }

    @Override
    public final long getPeekPosition() {
        // Example: position 1000 with peek offset 24 gives 1024.
        return this.position + ((long) this.bufferPosition);
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final long getLength() {
        return this.streamLength;
    }

    private void ensurePeekCapacity(int length) {
        int required = length + this.bufferPosition;
        byte[] buffer = this.peekBuffer;
        if (required > buffer.length) {
            // Grows only when peek offset plus length exceeds capacity, keeping existing contents;
            // Bounds.clamp picks the size from twice the current length, with required + 65536 and
            // required + 524288 as its other arguments.
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Bounds.clamp(buffer.length * 2, 65536 + required, required + 524288));
        }
    }

    private int skipFromPeekBuffer(int length) {
        // Returns 0 when nothing is kept, which sends callers on to the source.
        int min = Math.min(this.bufferLength, length);
        updatePeekBuffer(min);
        return min;
    }

    private int readFromPeekBuffer(byte[] buffer, int offset, int length) {
        int peekLength = this.bufferLength;
        if (peekLength == 0) {
            return 0;
        }
        int min = Math.min(peekLength, length);
        // Copies from index 0, not the peek offset, because kept bytes start at the read position.
        System.arraycopy(this.peekBuffer, 0, buffer, offset, min);
        updatePeekBuffer(min);
        return min;
    }

    private void updatePeekBuffer(int consumed) {
        int remaining = this.bufferLength - consumed;
        this.bufferLength = remaining;
        this.bufferPosition = 0;
        byte[] oldBuffer = this.peekBuffer;
        // Shrink the peek buffer when far more space is allocated than still needed.
        byte[] newBuffer = remaining < oldBuffer.length - 524288 ? new byte[(65536 + remaining)] : oldBuffer;
        // Example: a 1,048,576-byte buffer with 100 bytes left is replaced by one of 65,636 bytes;
        // otherwise the leftover bytes are shifted to index 0 within the same array.
        System.arraycopy(oldBuffer, consumed, newBuffer, 0, remaining);
        this.peekBuffer = newBuffer;
    }

    private int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws IOException {
        // Thread.interrupted also clears the thread's interrupt flag.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        // Writes after the bytes already read and asks only for the rest; the result is the
        // running total, so 3 already read plus 5 new returns 8.
        int bytesRead = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            // End of input after a partial read, or when it is not allowed, is an error rather
            // than -1.
            if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return bytesAlreadyRead + bytesRead;
    }

    private void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
    }
}
