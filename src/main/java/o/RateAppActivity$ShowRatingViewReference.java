/*
 * Adapts RateAppActivity.showRatingView to a one-argument function. invoke casts its Object
 * argument to RatingType, calls the static bridge on the activity held as receiver, and returns
 * Unit.INSTANCE.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class RateAppActivity$ShowRatingViewReference extends getLinearX implements MotionKeyPosition {
    RateAppActivity$ShowRatingViewReference(Object obj) {
        // Hands the superclass the arity 1, the bound activity, the owner class and the target
        // method's name and JVM signature.
        super(1, obj, RateAppActivity.class, "showRatingView", "showRatingView(Lpl/ixvenia/feature/rateapp/ui/screen/RatingType;)V", 0);
    }

    @Override
    public Object invoke(Object ratingType) {
        // An argument that is not a RatingType fails here with ClassCastException.
        showRatingView((RatingType) ratingType);
        return Unit.INSTANCE;
    }

    public final void showRatingView(RatingType ratingType) {
        Intrinsics.checkNotNullParameter(ratingType, "");
        // The rating type passes through Intrinsics.checkNotNullParameter before delegation.
        RateAppActivity.showRatingView((RateAppActivity) this.receiver, ratingType);
    }
}
