// Stands in for the YouTube Android Player API's YouTubePlayer (a video player, not served) under the
// release's name o.setOnMenuItemClickListener, with its nested Provider (Stub), listeners, player
// style and error reason. The player plays nothing: it keeps the loaded video, its style and
// listeners, and tells the state listener that the video is loading and loaded.
package o;

public interface setOnMenuItemClickListener {

    /** YouTubePlayer.Provider */
    interface Stub {
    }

    /** YouTubePlayer.OnInitializedListener: onInitializationSuccess, onInitializationFailure */
    interface extraCallback {
        void onNavigationEvent(Stub provider, setOnMenuItemClickListener player, boolean restored);

        void extraCallback(Stub provider, setShortcut result);
    }

    /** YouTubePlayer.PlayerStateChangeListener: onLoading, onLoaded, onAdStarted, onVideoStarted, onVideoEnded, onError */
    interface ICustomTabsCallback {
        void ICustomTabsCallback();

        void onNavigationEvent(String videoId);

        void ICustomTabsCallback$Default();

        void extraCallbackWithResult();

        void asBinder();

        void ICustomTabsCallback(onMessageChannelReady reason);
    }

    /** YouTubePlayer.PlaybackEventListener: onPlaying, onPaused, onStopped, onBuffering, onSeekTo */
    interface onNavigationEvent {
        void onMessageChannelReady();

        void extraCallback();

        void onNavigationEvent();

        void onNavigationEvent(boolean buffering);

        void onNavigationEvent(int newPositionMillis);
    }

    /** YouTubePlayer.PlayerStyle */
    enum extraCallbackWithResult {
        DEFAULT, MINIMAL, CHROMELESS
    }

    /** YouTubePlayer.ErrorReason */
    enum onMessageChannelReady {
        NETWORK_ERROR, NOT_PLAYABLE, UNKNOWN
    }

    /** setPlayerStyle */
    void extraCallbackWithResult(extraCallbackWithResult style);

    /** setShowFullscreenButton */
    void onMessageChannelReady(boolean show);

    /** setPlayerStateChangeListener */
    void onMessageChannelReady(ICustomTabsCallback listener);

    /** setPlaybackEventListener */
    void extraCallback(onNavigationEvent listener);

    /** loadVideo(videoId, timeMillis) */
    void ICustomTabsCallback(String videoId, int timeMillis);

    /** getCurrentTimeMillis */
    int extraCallback();
}
