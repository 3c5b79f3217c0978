/*
 * Writes a value of type T to a file under given options and returns a boolean result.
 */
package o;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileWriterCallback<T> {
  boolean write(@NonNull T data, @NonNull File file, @NonNull getRatingStyle options);
}
