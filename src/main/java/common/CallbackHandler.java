/*
 * Declares a contract for managing callbacks keyed by an int id, each created with two int
 * arguments and an optional value. The contract also covers enabling checks, scheduling times,
 * posting plain runnables and setting a tag.
 */
package common;

import androidx.annotation.Nullable;

public abstract interface CallbackHandler
{
  public abstract boolean addCallback(Callback callback);
  
  public abstract Callback createCallback(int id, int arg1, int arg2, @Nullable Object value);
  
  public abstract Callback getCallback(int id);
  
  public abstract Callback getCallback(int id, int arg1, int arg2);
  
  public abstract boolean hasCallback(int id);
  
  public abstract boolean isCallbackEnabled(int id);
  
  public abstract boolean post(Runnable runnable);
  
  public abstract void removeCallback(int id);
  
  public abstract boolean setCallbackTime(int id, long time);
  
  public abstract void setTag(@Nullable Object tag);
  
  public abstract Callback updateCallback(int id, @Nullable Object value);
  
  /**
   * Work unit that a handler runs; execute takes no arguments, so any data it needs comes from the
   * implementing object.
   */
  public static abstract interface Callback
  {
    public abstract void execute();
  }
}
