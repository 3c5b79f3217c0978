// Stands in for Glide's Resource (com.bumptech.glide.load.engine.Resource) under the release's name app.LoadedResource.
package app;

public interface LoadedResource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
