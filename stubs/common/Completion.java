// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the name that common.UserRepository
// and common.ConsentApi give it; its operators are lambda$connect$0's. done() is Completable.complete().
package common;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import o.ShareTarget$Params;
import o.lambda$connect$0;

public abstract class Completion extends lambda$connect$0 {

    /** Real Completables (and any CompletableSource) become Completion values. */
    public static Completion wrap(CompletableSource source) {
        if (source instanceof Completion) {
            return (Completion) source;
        }
        return new Completion() {
            @Override
            public void ICustomTabsCallback(ShareTarget$Params observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A Completion that completes at once. */
    public static Completion done() {
        return wrap(Completable.complete());
    }
}
