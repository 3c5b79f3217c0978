package o;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/**
 * The screens that a push opens (o/NavigationIntents.java): the main screen, carrying the push's type and
 * item as the screens' push handling (BaseActivity.handlePushIntent) reads them, and the push's destination.
 */
public final class NotificationRoutes {
    private NotificationRoutes() {
    }

    public static TaskStackBuilder forNotification(PushNotification.Type type, String value, Context context,
                                                   String userId) {
        TaskStackBuilder stack = NavigationIntents.buildStackForType(destinationOf(type), value, context, android.text.TextUtils.isEmpty(userId));
        stack.editIntentAt(0).putExtra("231", type).putExtra("232", value);
        return stack;
    }

    /** The destination that a push of the given type opens (BaseActivity tracks 8 to 11 as one special event). */
    static Destination.Type destinationOf(PushNotification.Type type) {
        switch (type == null ? PushNotification.Type.UNKNOWN : type) {
            case GENERAL: return Destination.Type.GENERAL;
            case BRAND: return Destination.Type.BRAND_DETAILS;
            case SHOPPING_MALL: return Destination.Type.SHOPPING_MALL_DETAILS;
            case BRANDS: return Destination.Type.OBSERVED;
            case DISCOUNT: return Destination.Type.OFFER_DISCOUNT;
            case FLYER: return Destination.Type.OFFER_FLYER;
            case SPECIAL_EVENT: case SPECIAL_EVENT_MALL: case SPECIAL_EVENT_BRAND: case SPECIAL_EVENT_DISCOUNT:
                return Destination.Type.DEFAULT_SPECIAL_EVENT;
            case MALL_AND_DISCOUNT: return Destination.Type.OFFER_DISCOUNT_INSIDE_MALL;
            case LOYALTY_PROGRAM: return Destination.Type.LOYALTY_PROGRAM;
            case CATEGORY: return Destination.Type.IM_HUNGRY_CATEGORY;
            default: return Destination.Type.UNKNOWN;
        }
    }

    public static TaskStackBuilder forNotificationAction(PushNotification.Action action, String value,
                                                         Context context) {
        return TaskStackBuilder.create(context).addNextIntent(MainActivity.createIntent(context));
    }
}
