// Thin class: Glide's Key (com.bumptech.glide.load.Key, served in glide 4.12.0) under the release's name
// o.newUnratedRating, the source and attempted keys o.PendingTask (Glide's DataFetcherGenerator) reports to its
// callback. It extends the served Key; no member is called.
package o;

import com.bumptech.glide.load.Key;

public interface newUnratedRating extends Key {
}
