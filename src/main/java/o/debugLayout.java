package o;

import android.content.Context;

/**
 * The application as the push service sees it (GoodieFirebaseMessagingService hands it to its
 * handler): the context that push notifications are posted with.
 */
public interface debugLayout {
    Context getApplicationContext();
}
