// Stands in for the YouTube Android Player API's YouTubePlayerSupportFragment (a video player, not
// served) under the release's name o.ActionMenuItemView. Its view is an empty frame; initialize
// hands the listener a player (o.setOnMenuItemClickListener's stand-in) that plays nothing.
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class ActionMenuItemView extends Fragment implements setOnMenuItemClickListener.Stub {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** initialize(developerKey, listener) */
    public void onNavigationEvent(String developerKey, setOnMenuItemClickListener.extraCallback listener) {
        // The developer key is ignored and success is reported at once with wasRestored false,
        // whereas the real fragment initializes through the YouTube service and can report a
        // failure instead.
        listener.onNavigationEvent(this, new Player(), false);
    }

    private static final class Player implements setOnMenuItemClickListener {
        private setOnMenuItemClickListener.ICustomTabsCallback stateListener;
        private setOnMenuItemClickListener.onNavigationEvent playbackListener;
        private extraCallbackWithResult style = extraCallbackWithResult.DEFAULT;
        private boolean showFullscreenButton = true;
        private String videoId;

        @Override
        public void extraCallbackWithResult(extraCallbackWithResult style) {
            this.style = style;
        }

        @Override
        public void onMessageChannelReady(boolean show) {
            this.showFullscreenButton = show;
        }

        @Override
        public void onMessageChannelReady(setOnMenuItemClickListener.ICustomTabsCallback listener) {
            this.stateListener = listener;
        }

        @Override
        public void extraCallback(setOnMenuItemClickListener.onNavigationEvent listener) {
            this.playbackListener = listener;
        }

        @Override
        public void ICustomTabsCallback(String videoId, int timeMillis) {
            this.videoId = videoId;
            if (stateListener != null) {
                stateListener.ICustomTabsCallback();
                stateListener.onNavigationEvent(videoId);
            }
        }

        @Override
        public int extraCallback() {
            // Always 0 here, since nothing plays.
            return 0;
        }
    }
}
