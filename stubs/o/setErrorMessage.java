// Thin class over the Facebook SDK's CodelessLoggingEventListener (com.facebook.appevents.codeless, served: facebook-core
// 13.2.0) under the release's name o.setErrorMessage: onMessageChannelReady hands the held EventBinding and the views on
// to logEvent (its Kotlin-internal logEvent$facebook_core_release), for o.setState (the codeless touch listener).
package o;

import android.view.View;

import com.facebook.appevents.codeless.CodelessLoggingEventListener;

public final class setErrorMessage {
    private setErrorMessage() {
    }

    /** logEvent */
    public static void onMessageChannelReady(PlaybackStateCompat$CustomAction$Builder mapping, View rootView, View hostView) {
        CodelessLoggingEventListener.logEvent$facebook_core_release(mapping.binding(), rootView, hostView);
    }
}
