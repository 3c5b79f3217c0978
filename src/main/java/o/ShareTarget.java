package o;

/**
 * What a ShareTargetProvider provides to ShoppingMallRepository: RxJava 2's CompletableSource under
 * the app's name (lambda$connect$0, the Completable, is one).
 */
public interface ShareTarget extends io.reactivex.CompletableSource {
}
