// Stands in for Glide's ModelLoader (com.bumptech.glide.load.model.ModelLoader) under the release's name
// o.ModelDataLoader, for o.ConstantModelLoader (Glide's UnitModelLoader). It cannot extend the served interface:
// its fetcher (o.ModelDataFetcher) reports its source as o.DataOrigin, which holds Glide's DataSource enum.
package o;

public interface ModelDataLoader<Model, Data> {

    // Glide's ModelLoader.LoadData: the cache key and the fetcher that produces the data.
    class LoadResult<Data> {
        public final com.bumptech.glide.load.Key sourceKey;
        public final ModelDataFetcher<Data> fetcher;

        public LoadResult(com.bumptech.glide.load.Key sourceKey, ModelDataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }

    LoadResult<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);
}
