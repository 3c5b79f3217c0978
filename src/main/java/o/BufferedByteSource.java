/*
 * Declares a buffered byte reader that is both a ByteSource and an NIO ReadableByteChannel. It
 * offers typed reads of bytes, shorts, ints and longs (including a little-endian long), string and
 * byte-array reads, searching, skipping, lookahead through peek, and access to its DataBuffer.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Extending ReadableByteChannel adds the JDK's read(ByteBuffer), isOpen and close to every
 * implementation.
 */
public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    int readInt() throws IOException;

    long indexOf(ImmutableBytes bytes) throws IOException;

    long readLongLe() throws IOException;

    DataBuffer buffer();

    ImmutableBytes readBytes() throws IOException;

    boolean exhausted() throws IOException;

    boolean request(long byteCount) throws IOException;

    String readString(Charset charset) throws IOException;

    void skip(long byteCount) throws IOException;

    String readUtf8() throws IOException;

    BufferedByteSource peek();

    long readLong() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    long readAll(ByteSink sink) throws IOException;

    long indexOfElement(ImmutableBytes targetBytes) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    ImmutableBytes readBytes(long byteCount) throws IOException;

    DataBuffer getBuffer();

    int select(Key options) throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    InputStream inputStream();
}
