// Stands in for Glide's ModelLoaderFactory (com.bumptech.glide.load.model.ModelLoaderFactory) under the release's
// name o.ModelDataLoaderFactory, building an o.ModelDataLoader, for o.ConstantModelLoader.Factory.
package o;

public interface ModelDataLoaderFactory<Model, Data> {
    ModelDataLoader<Model, Data> build(LoaderFactoryRegistry registry);

    void teardown();
}
