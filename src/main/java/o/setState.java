/*
 * Builds touch listeners that, when a finger lifts, pass a builder and two weakly held views to
 * setErrorMessage.onMessageChannelReady and then forward every event to the listener taken from
 * the second view. Listeners are created through the static extraCallback, which can return null.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class setState {
    public static final setState onMessageChannelReady = new setState();

    public static final extraCallbackWithResult extraCallback(PlaybackStateCompat$CustomAction$Builder builder, View view, View view2) {
        // When reportFullyDrawn.extraCallback reports true for this class, no listener is built
        // and null is returned.
        if (reportFullyDrawn.extraCallback(setState.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(builder, "");
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(view2, "");
            extraCallbackWithResult extraCallbackWithResult = new extraCallbackWithResult(builder, view, view2);
            return extraCallbackWithResult;
        }
        catch (Throwable throwable) {
            // Any Throwable, including the NullPointerException from a null argument, is reported
            // with this class and turned into a null result.
            reportFullyDrawn.extraCallbackWithResult(throwable, setState.class);
            return null;
        }
    }

    /**
     * The constructor is private, so outside code uses the onMessageChannelReady instance or the
     * static method.
     */
    private setState() {
    }

    public static final class extraCallbackWithResult
    implements View.OnTouchListener {
        private final PlaybackStateCompat$CustomAction$Builder extraCallbackWithResult;
        /**
         * Weak references let both views be collected while the listener still exists; get() then
         * returns null and the callback is skipped.
         */
        private final WeakReference<View> ICustomTabsCallback;
        private final WeakReference<View> onMessageChannelReady;
        private final View.OnTouchListener onNavigationEvent;
        private boolean extraCallback;

        public extraCallbackWithResult(PlaybackStateCompat$CustomAction$Builder customAction, View view, View view2) {
            Intrinsics.checkNotNullParameter(customAction, "");
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(view2, "");
            this.extraCallbackWithResult = customAction;
            this.ICustomTabsCallback = new WeakReference<View>(view2);
            this.onMessageChannelReady = new WeakReference<View>(view);
            // The delegate is captured once here from view2, so a listener set on view2 later is
            // not picked up.
            this.onNavigationEvent = PlaybackStateCompatApi21.ICustomTabsCallback$Stub(view2);
            // This flag starts true, and nothing in this class changes it.
            this.extraCallback = true;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(motionEvent, "");
            View rootView = this.onMessageChannelReady.get();
            View hostView = this.ICustomTabsCallback.get();
            // Action 1 is MotionEvent.ACTION_UP, so the callback runs at the end of a gesture, and
            // only while both views are still reachable.
            if (rootView != null && hostView != null && motionEvent.getAction() == 1) {
                setErrorMessage.onMessageChannelReady(this.extraCallbackWithResult, rootView, hostView);
            }
            // Hand the event on to the listener that was set before this one.
            View.OnTouchListener listener = this.onNavigationEvent;
            // With no delegate, the event is reported as not consumed.
            return listener != null && listener.onTouch(view, motionEvent);
        }

        public final boolean extraCallbackWithResult() {
            return this.extraCallback;
        }
    }

}
