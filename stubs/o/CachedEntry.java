// Stands in for Glide's EngineJob (com.bumptech.glide.load.engine.EngineJob, package-private in the served Glide)
// under the release's name o.CachedEntry, for o.RatingTitleCache (Glide's Jobs): isFlagged is onlyRetrieveFromCache.
package o;

public interface CachedEntry<R> {
    boolean isFlagged();
}
