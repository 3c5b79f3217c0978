// Stands in for Glide's Key (com.bumptech.glide.load.Key, served) under the release's name
// app.ResourceKey (app.EngineResource).
package app;

import com.bumptech.glide.load.Key;

public interface ResourceKey extends Key {
}
