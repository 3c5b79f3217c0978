package o;

/**
 * Where a push, a banner or a widget leads: its destination type, which NavigationIntents turns into
 * the screens to open, and a link destination.
 */
public final class Destination {
    private Destination() {
    }

    public enum Type {
        UNKNOWN, GENERAL, NEWEST, LOYALTY_PROGRAM, HOME_FLYER_TAB, HOME_LOYALTY_TAB, HOME_MALL_TAB, HOME_FAV_TAB,
        BRAND_DETAILS, ALSO_BRAND_DETAILS, SHOPPING_MALL_DETAILS, OFFER_FLYER, NEAR_LIST_SPECIAL_EVENT,
        NEAR_SPECIAL_EVENT, DEFAULT_SPECIAL_EVENT, OFFER_DISCOUNT, OFFER_DISCOUNT_INSIDE_MALL, OBSERVED,
        STAMPS_CARD_PROFILE, STAMPS_OFFERS, REGISTER_SCREEN, SEARCH_RESULTS, REMOVED_VOICE_SEARCH_SCREEN,
        SEARCH_SCREEN, SHOPPING_LIST_TAB, SHOPPING_LIST_CHANGED, CASHBACK_TAB, CASHBACK_TRANSACTION_PENDING,
        CASHBACK_TRANSACTION_APPROVED, CASHBACK_TRANSACTION_REJECTED, CASHBACK_TRANSACTION_WITHDRAWALS,
        CASHBACK_WAITING_FOR_YOU, BLOG, AVAILABLE_VIRTUAL_PROGRAMS, NOTIFICATION_INBOX, ALL_BRANDS, EXTERNAL_URL,
        IM_HUNGRY_CATEGORY, NEW_IN_FAV_BRANDS, WISH_CARD_PAYMENT_CONFIRMATION_SUCCESS, GIFT_CARD_ORDER,
        GIFT_CARD_DETAIL;

        /** Every type but UNKNOWN leads somewhere. */
        public boolean isValid() {
            return this != UNKNOWN;
        }
    }

    /** A destination given as a link. */
    public static final class Link {
    }
}
