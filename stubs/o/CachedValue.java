// Stands in for Glide's Resource (com.bumptech.glide.load.engine.Resource, served) under the release's name
// o.CachedValue, for o.TrimmableCommand.
package o;

public interface CachedValue<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
