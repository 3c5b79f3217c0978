/*
 * Writes a non-null value into a non-null output, possibly throwing IOException.
 */
package common;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueWriter<T> {
    void write(@NonNull Object value, @NonNull Object output) throws IOException;
}
