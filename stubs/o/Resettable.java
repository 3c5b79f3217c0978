// Thin class: Glide's Key (com.bumptech.glide.load.Key) under the release's name o.Resettable, for o.Transformer
// (Glide's Transformation).
package o;

import com.bumptech.glide.load.Key;

public interface Resettable extends Key {
}
