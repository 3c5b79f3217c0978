/*
 * Serves each model as its own loaded data. The factory hands out one shared loader, whose
 * buildLoadData pairs an ObjectCacheKey of the model with a Fetcher that gives the same model
 * straight back to the callback. Any model is accepted, and the size and options arguments are
 * ignored.
 */
package o;

import androidx.annotation.NonNull;

public class ConstantModelLoader<Model> implements ModelDataLoader<Model, Model> {
    /**
     * One shared instance is cast to any type argument, since the loader keeps no state.
     */
    private static final ConstantModelLoader<?> INSTANCE = new ConstantModelLoader<>();

    public static <T> ConstantModelLoader<T> getInstance() {
        return (ConstantModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public ConstantModelLoader() {
    }

    public static class Factory<Model> implements ModelDataLoaderFactory<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        public static <Model> Factory<Model> getInstance() {
            return (Factory<Model>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override
        @NonNull
        public ModelDataLoader<Model, Model> build(LoaderFactoryRegistry registry) {
            // The registry is not consulted; every build returns the shared loader.
            return ConstantModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public ModelDataLoader.LoadResult<Model> buildLoadData(@NonNull Model model, int i, int i2, @NonNull LoadOptions options) {
        return new ModelDataLoader.LoadResult<>(new ObjectCacheKey(model), new Fetcher(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        return true;
    }

    // Hands the model itself back as the loaded data.
    static class Fetcher<Model> implements ModelDataFetcher<Model> {
        private final Model model;

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        Fetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull LoadPriority priority, @NonNull ModelDataFetcher.Callback<? super Model> callback) {
            // The model is delivered synchronously within loadData, so cancel and cleanup have
            // nothing to do.
            callback.onDataReady(this.model);
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // Reports the model's runtime class rather than the declared type parameter.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        @NonNull
        public DataOrigin getDataSource() {
            return DataOrigin.LOCAL;
        }
    }
}
