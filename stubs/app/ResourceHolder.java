// Stands in for Glide's Resource (com.bumptech.glide.load.engine.Resource, served) under the release's
// name app.ResourceHolder (app.DrawableWrapper).
package app;

public interface ResourceHolder<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
