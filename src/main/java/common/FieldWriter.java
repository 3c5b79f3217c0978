/*
 * Contract for writing named fields, with add overloads for int, long, boolean and nullable object
 * values. Each add returns a FieldWriter so calls can be chained, and each may throw IOException.
 */
package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public abstract interface FieldWriter
{
  @NonNull
  public abstract FieldWriter add(@NonNull FieldDescriptor descriptor, int value)
    throws IOException;
  
  @NonNull
  public abstract FieldWriter add(@NonNull FieldDescriptor descriptor, long value)
    throws IOException;
  
  @NonNull
  public abstract FieldWriter add(@NonNull FieldDescriptor descriptor, @Nullable Object value)
    throws IOException;
  
  @NonNull
  public abstract FieldWriter add(@NonNull FieldDescriptor descriptor, boolean value)
    throws IOException;
}
