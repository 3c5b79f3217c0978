// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the name that the app's
// category REST services give it; its operators are lambda$connect$0's.
package o;

import io.reactivex.CompletableSource;

public abstract class ApiCompletable extends lambda$connect$0 {

    /** Real Completables (and any CompletableSource) become ApiCompletable values. */
    public static ApiCompletable wrap(CompletableSource source) {
        if (source instanceof ApiCompletable) {
            return (ApiCompletable) source;
        }
        return new ApiCompletable() {
            @Override
            public void ICustomTabsCallback(ShareTarget$Params observer) {
                source.subscribe(observer);
            }
        };
    }
}
