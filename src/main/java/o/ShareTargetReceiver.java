package o;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Told by the share chooser (AppUtils.shareWithTracking) which app the user shared a discount or an
 * event to; reports that app with the shared item's id.
 */
public final class ShareTargetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        String target = chosen == null ? "unknown" : chosen.getPackageName();
        if (intent.hasExtra("pl_diliu_discount_id")) {
            DiscountShareTracker.trackShare(intent.getStringExtra("pl_diliu_discount_id"), target);
        } else if (intent.hasExtra("pl_diliu_event_id")) {
            EventShareTracker.trackShare(intent.getStringExtra("pl_diliu_event_id"), target);
        }
    }
}
