// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the gift card PIN use case's name
// (o.GiftCardPinUseCase); o.RxSingle, o.DeferredValue and every o.setContentPadding are ones.
package o;

import io.reactivex.SingleSource;

public interface RxSingleSource<T> extends SingleSource<T> {
}
