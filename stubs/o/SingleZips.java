// Stands in for RxKotlin's Singles (io.reactivex.rxkotlin.Singles: zip of two into a kotlin.Pair) under the
// release's name o.SingleZips; the pair is o.ValuePair.
package o;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class SingleZips {
    public static final SingleZips INSTANCE = new SingleZips();

    private SingleZips() {
    }

    public <A, B> app.AsyncResult<ValuePair<A, B>> zipToPair(SingleSource<A> first, SingleSource<B> second) {
        return app.AsyncResult.wrap(Single.zip(first, second, ValuePair::new));
    }
}
