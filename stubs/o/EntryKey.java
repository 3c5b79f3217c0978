// Stands in for Glide's Key (com.bumptech.glide.load.Key, served) under the release's name o.EntryKey, the key of
// o.RatingTitleCache (Glide's Jobs).
package o;

public interface EntryKey extends com.bumptech.glide.load.Key {
}
