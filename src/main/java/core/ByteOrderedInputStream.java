/*
 * Wraps an InputStream to read fixed-width numbers in a configurable byte order while counting the
 * bytes consumed. Each read and skip override adds the amount actually consumed to bytesRead, and
 * seek uses that count to reach an absolute offset. Numeric reads fill the front of an eight-byte
 * scratch array through readFully, rewind the ByteBuffer that wraps it, and decode in the buffer's
 * current order. The mark field is only stored and returned.
 */
package core;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

class ByteOrderedInputStream extends FilterInputStream {
    private final ByteBuffer buffer;
    private int bytesRead = 0;
    private int mark = 0;
    /**
     * Shared by readByte, readShort and readInt; the wrapping buffer sees each read's bytes from
     * index 0 after a rewind.
     */
    private final byte[] scratch = new byte[8];

    protected ByteOrderedInputStream(InputStream inputStream) {
        super(inputStream);
        this.buffer = ByteBuffer.wrap(this.scratch);
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getMark() {
        return this.mark;
    }

    public int getBytesRead() {
        return this.bytesRead;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        int read = this.in.read(bytes);
        // An end-of-stream result of -1 adds nothing to the count.
        this.bytesRead += read >= 0 ? read : 0;
        return read;
    }

    @Override
    public int read() throws IOException {
        int read = this.in.read();
        this.bytesRead += read >= 0 ? 1 : 0;
        return read;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        int read = this.in.read(bytes, offset, length);
        this.bytesRead += read >= 0 ? read : 0;
        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        n = this.in.skip(n);
        this.bytesRead += (int) n;
        return n;
    }

    // Moves forward to an absolute position counted from the start of the stream
    public void seek(long position) throws IOException {
        // Moves only forward: a position at or below bytesRead gives n <= 0 and skipFully does
        // nothing, while with 10 bytes read, seek(16) skips 6.
        skipFully(position - ((long) this.bytesRead));
    }

    public void skipFully(long n) throws IOException {
        while (n > 0) {
            long skipped = skip(n);
            // skip may return 0 before the stream ends, so a single byte is read to make progress
            // or to detect end of stream.
            if (skipped <= 0) {
                if (read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    public ByteOrder getByteOrder() {
        return this.buffer.order();
    }

    public void setByteOrder(ByteOrder byteOrder) {
        this.buffer.order(byteOrder);
    }

    public int readUnsignedShort() throws IOException {
        // Masking widens to int without sign extension, so a stored 0xFFFF gives 65535 instead of
        // -1.
        return readShort() & 65535;
    }

    public short readShort() throws IOException {
        readFully(this.scratch, 0, 2);
        ((Buffer) this.buffer).rewind();
        // The rewind resets the position to 0 so getShort decodes the two bytes just read, in the
        // buffer's byte order.
        return this.buffer.getShort();
    }

    public byte readByte() throws IOException {
        readFully(this.scratch, 0, 1);
        ((Buffer) this.buffer).rewind();
        return this.buffer.get();
    }

    public int readUnsignedByte() throws IOException {
        readFully(this.scratch, 0, 1);
        ((Buffer) this.buffer).rewind();
        return this.buffer.get() & 255;
    }

    public void readFully(byte[] bytes, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            // read may return fewer bytes than asked, so the loop requests the remainder at the
            // advanced offset until length bytes have arrived.
            int read = read(bytes, offset + total, length - total);
            if (read < 0) {
                throw new EOFException();
            }
            total += read;
        }
    }

    public long readUnsignedInt() throws IOException {
        // Widening to long and then masking keeps the low 32 bits unsigned, so an int of -1
        // becomes 4294967295.
        return ((long) readInt()) & 4294967295L;
    }

    public int readInt() throws IOException {
        readFully(this.scratch, 0, 4);
        ((Buffer) this.buffer).rewind();
        return this.buffer.getInt();
    }

    public void readAll(byte[] bytes) throws IOException {
        readFully(bytes, 0, bytes.length);
    }

    /**
     * Decodes exactly length bytes. If the stream ends first, EOFException is raised.
     */
    public String readString(int length, Charset charset) throws IOException {
        byte[] bytes = new byte[length];
        readAll(bytes);
        return new String(bytes, charset);
    }
}
