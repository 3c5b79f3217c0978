/*
 * Interface for a processor that is given an output, checks and reads input, seeks, and is
 * released.
 */
package o;

import java.io.IOException;

/**
 * Stream Processor
 */
public interface StreamProcessor {

    void init(StreamOutput callback);

    int read(StreamInput extractorInput, SeekTarget seekTarget) throws IOException;

    boolean canRead(StreamInput extractorInput) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
