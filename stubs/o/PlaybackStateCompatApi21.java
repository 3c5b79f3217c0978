// Thin class over the Facebook SDK's codeless ViewHierarchy (com.facebook.appevents.codeless.internal, served:
// facebook-core 13.2.0) under the release's name o.PlaybackStateCompatApi21: ICustomTabsCallback$Stub hands on to
// getExistingOnTouchListener, for o.setState (the codeless touch listener).
package o;

import android.view.View;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

public final class PlaybackStateCompatApi21 {
    private PlaybackStateCompatApi21() {
    }

    /** getExistingOnTouchListener */
    public static View.OnTouchListener ICustomTabsCallback$Stub(View view) {
        return ViewHierarchy.getExistingOnTouchListener(view);
    }
}
