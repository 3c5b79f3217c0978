package o;

/**
 * Hands out the transformer that puts a stream's work on the I/O scheduler and its results on the
 * main thread.
 */
public class TransformerProvider {

    public Transformer getTransformer() {
        return new Transformer() {
            @Override
            public <T> getContentPaddingTop<T> extraCallback(getContentPaddingTop<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /** Turns one stream into another (RxJava's ObservableTransformer). */
    public interface Transformer {
        <T> getContentPaddingTop<T> extraCallback(getContentPaddingTop<T> upstream);
    }
}
