// Stands in for Glide's Key (com.bumptech.glide.load.Key) under the release's name o.KeyEncoding, whose CHARSET
// o.SquareCropTransformation encodes its cache key in.
package o;

import com.bumptech.glide.load.Key;

public interface KeyEncoding extends Key {
}
