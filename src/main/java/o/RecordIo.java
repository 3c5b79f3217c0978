/*
 * Contract for reading and writing a long value, with an owner PositionMap that may be null.
 */
package o;

import androidx.annotation.Nullable;

import java.io.IOException;

interface RecordIo {
    @Nullable
    PositionMap getOwner();

    long readValue(InputSource input) throws IOException;

    void writeValue(long value);
}
