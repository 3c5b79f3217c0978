// Stands in for Glide's Resource (com.bumptech.glide.load.engine.Resource, served) under the release's
// name app.Resource (app.EngineResource, app.NonRecyclingDrawableResource).
package app;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
