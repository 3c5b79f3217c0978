/*
 * Bound reference passed to loadDiscounts as the success callback: invoke casts the result to a
 * list and forwards it through accessOnNextDiscounts to the private onNextDiscounts of the view
 * model held as receiver.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.Discount;

final class NextDiscountsReference extends getLinearX implements MotionKeyPosition {
    NextDiscountsReference(Object obj) {
        super(1, obj, DiscountListWidgetViewModel.class, "onNextDiscounts", "onNextDiscounts(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onNextDiscounts((List) obj);
        return Unit.INSTANCE;
    }

    public final void onNextDiscounts(List<Discount> list) {
        Intrinsics.checkNotNullParameter(list, "");
        DiscountListWidgetViewModel.accessOnNextDiscounts((DiscountListWidgetViewModel) this.receiver, list);
    }
}
