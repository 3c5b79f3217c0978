// Stands in for the YouTube Android Player API's player view (YouTubePlayerView) under the release's name o.setTooltipText: the lifecycle calls that YouTubeBaseActivity's part of o.BaseActivity makes. The player library is not served; no video is played.
package o;

import android.os.Bundle;

public class setTooltipText {
    /** Hears the player view that becomes the activity's player (YouTubePlayerView's provider callback). */
    public interface ICustomTabsCallback {
        void ICustomTabsCallback(setTooltipText view);
    }

    /** onStart. */
    public void ICustomTabsCallback() {
    }

    /** onResume. */
    public void onMessageChannelReady() {
    }

    /** onPause. */
    public void onNavigationEvent() {
    }

    /** onStop. */
    public void extraCallback() {
    }

    /** onDestroy (finishing or not). */
    public void extraCallback(boolean finishing) {
    }

    /** Released because another view takes over (whether retained). */
    public void onMessageChannelReady(boolean retained) {
    }

    /** The player's state to save. */
    public Bundle extraCallbackWithResult() {
        return new Bundle();
    }
}
