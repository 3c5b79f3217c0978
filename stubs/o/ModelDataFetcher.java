// Stands in for Glide's DataFetcher (com.bumptech.glide.load.data.DataFetcher) under the release's name
// o.ModelDataFetcher, for o.ConstantModelLoader.Fetcher. It cannot extend the served interface: its
// getDataSource gives o.DataOrigin (which holds Glide's DataSource enum) and loadData takes o.LoadPriority.
package o;

public interface ModelDataFetcher<T> {

    // Glide's DataFetcher.DataCallback (only onDataReady is called).
    interface Callback<T> {
        void onDataReady(T data);
    }

    void loadData(LoadPriority priority, Callback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataOrigin getDataSource();
}
