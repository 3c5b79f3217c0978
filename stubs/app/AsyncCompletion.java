// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the login repository's name app.AsyncCompletion;
// its operators are o.lambda$connect$0's (the app's Completable).
package app;

public abstract class AsyncCompletion extends o.lambda$connect$0 {

    public static AsyncCompletion wrap(io.reactivex.CompletableSource source) {
        return new AsyncCompletion() {
            @Override
            public void ICustomTabsCallback(o.ShareTarget$Params observer) {
                source.subscribe(observer);
            }
        };
    }
}
