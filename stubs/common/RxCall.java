// Stands in for RxJava 2's Single under the name that the REST API facets (common.BrandApi, common.CashbackApi) use: one more name of o.setContentPadding.
package common;

import io.reactivex.SingleSource;
import o.setContentPadding;
import o.setPreventCornerOverlap;

public abstract class RxCall<T> extends setContentPadding<T> {

    /** The given Single (or any SingleSource) as an RxCall. */
    public static <T> RxCall<T> wrap(SingleSource<T> source) {
        return new RxCall<T>() {
            @Override
            protected void onNavigationEvent(setPreventCornerOverlap<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
