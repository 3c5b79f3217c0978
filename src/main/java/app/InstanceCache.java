package app;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Each key gets one instance for the cache's lifetime, and entries are never removed.
 */
@KeepForSdk
public abstract class InstanceCache<K, V>
{
  @androidx.annotation.GuardedBy("instances")
  private final Map cache = new HashMap();
  
  @NonNull
  @KeepForSdk
  protected abstract V create(@NonNull K key);
  
  // Returns the cached instance for the key, creating and storing it on first request.
  @NonNull
  @KeepForSdk
  public V get(@NonNull K key)
  {
    // create runs while the lock is held. A key is built only once, but a slow create blocks
    // lookups for all keys.
    synchronized (cache)
    {
      if (cache.containsKey(key))
      {
        return (V) cache.get(key);
      }
      V instance = create(key);
      cache.put(key, instance);
      return instance;
    }
  }
}
