package app;

import android.content.Context;

import o.AdapterItem;
import o.DiscountDialogs;
import o.MotionKeyPosition;
import pl.ixvenia.datasource.model.core.Discount;

/**
 * A discount's row (o.DiscountDialogs' discount card) for the favourite brands' summary: likes show to a
 * signed-in user (userState), a guest may be sent straight to the discount's address.
 */
public final class DiscountItemMapper {
    public static final DiscountItemMapper INSTANCE = new DiscountItemMapper();

    private DiscountItemMapper() {
    }

    /** Mask bit 4: showDistance is left out (false). displaySettings: the card has one look, nothing changes it. */
    public static AdapterItem<?> map$default(DiscountItemMapper mapper, Discount discount, Context context, boolean showDistance,
            boolean userState, boolean fastGuestRedirect, Object displaySettings, MotionKeyPosition onLoveClick, int mask, Object marker) {
        return mapper.map(discount, context, (mask & 4) == 0 && showDistance, userState, fastGuestRedirect, onLoveClick);
    }

    @SuppressWarnings("unchecked")
    public AdapterItem<?> map(Discount discount, Context context, boolean showDistance, boolean userState, boolean fastGuestRedirect,
            MotionKeyPosition onLoveClick) {
        return DiscountDialogs.INSTANCE.createDiscountCard(discount, context, userState, fastGuestRedirect, showDistance, onLoveClick);
    }
}
