/*
 * Sample sink that reads and discards whatever it is given. writeSampleData pulls up to 4096 bytes
 * into a scratch buffer and reports how many it read, and writeBytes skips bytes in the cursor.
 * commitSample and setFormat ignore their calls, and writeData and appendBytes hand off to
 * SampleSinkDefaults.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedByteReader implements SampleSink {
    /**
     * Reused scratch space whose contents are never read; its size caps each read at 4096 bytes
     * even when length is larger.
     */
    private final byte[] buffer = new byte[4096];

    @Override
    public final int writeSampleData(DataReader input, int length, boolean allowEndOfStream, int offset) throws IOException {
        int length2 = Math.min(this.buffer.length, length);
        int bytesRead = input.read(this.buffer, 0, length2);
        // A result of -1 marks end of input; it is returned only when allowEndOfStream is set, and
        // otherwise it becomes an EOFException.
        if (bytesRead != -1) {
            return bytesRead;
        }
        if (allowEndOfStream) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public final int writeData(DataReader input, int length, boolean allowEndOfStream) {
        try {
            return SampleSinkDefaults.writeData(this, input, length, allowEndOfStream);
        } catch (Throwable thrown) {
            // The cast inside rethrow lets the original checked exception, such as an IOException,
            // propagate unchanged even though this method does not declare it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void writeBytes(ByteCursor data, int length, int offset) {
        data.skipBytes(length);
    }

    @Override
    public final void commitSample(long j, int i, int i2, int i3, @Nullable SampleSink.SampleInfo sampleInfo) {
    }

    @Override
    public final void setFormat(TrackFormat trackFormat) {
    }

    @Override
    public final void appendBytes(ByteCursor data, int length) {
        SampleSinkDefaults.appendBytes(this, data, length);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
