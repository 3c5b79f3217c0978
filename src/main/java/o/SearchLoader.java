package o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchLoader extends BaseViewModel<Object> {
    private final app.GiftCardRepository wrapper;

    public SearchLoader(app.GiftCardRepository wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "");
        this.wrapper = wrapper;
    }

    /**
     * The argument goes to markSent unchanged. A failed call is dropped here rather than reaching
     * RxJava's global error handler.
     */
    public final void search(String brand) {
        Intrinsics.checkNotNullParameter(brand, "");
        Disposable disposable = wrapper
                .markSent(brand)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(output -> { }, error -> { });
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        // Tracked in disposables so it ends with the loader.
        Subscriptions.addTo(disposable, disposables);
    }
}
