package o;

/**
 * The app's push notifications: their types, by the number that a push carries, as the start
 * screen, the inbox and BaseActivity's push tracking read them.
 */
public final class PushNotification {
    private PushNotification() {
    }

    public enum Type {
        UNKNOWN(0),
        GENERAL(1),
        BRAND(2),
        SHOPPING_MALL(3),
        BRANDS(4),
        DISCOUNT(6),
        FLYER(7),
        SPECIAL_EVENT(8),
        SPECIAL_EVENT_MALL(9),
        SPECIAL_EVENT_BRAND(10),
        SPECIAL_EVENT_DISCOUNT(11),
        MALL_AND_DISCOUNT(12),
        LOYALTY_PROGRAM(13),
        CATEGORY(14);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /** The type with the given number, UNKNOWN for a number that no type has. */
        public static Type fromValue(int value) {
            for (Type type : values()) {
                if (type.id == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /** Whether a push of this type names an item (a brand, mall, discount, ...). */
        public static boolean hasItemId(Type type) {
            return type != null && type.id >= BRAND.id;
        }
    }

    /** What a push's button does. */
    public enum Action {
    }
}
