/*
 * Declares the contract for an embedded video player: loading a video at a start time, setting
 * style and fullscreen, and reading the current position. Two listener types report playback
 * events and player state changes. Initialization results arrive through OnInitializedListener,
 * which receives the provider and, on success, the player and a restored flag.
 */
package o;

public interface VideoPlayer {

    enum ErrorReason {
        EMBEDDING_DISABLED,
        BLOCKED_FOR_APP,
        NOT_PLAYABLE,
        NETWORK_ERROR,
        UNAUTHORIZED_OVERLAY,
        PLAYER_VIEW_TOO_SMALL,
        PLAYER_VIEW_NOT_VISIBLE,
        EMPTY_PLAYLIST,
        AUTOPLAY_DISABLED,
        USER_DECLINED_RESTRICTED_CONTENT,
        USER_DECLINED_HIGH_BANDWIDTH,
        UNEXPECTED_SERVICE_DISCONNECTION,
        INTERNAL_ERROR,
        UNKNOWN
    }

    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS,
    }

    interface PlaybackEventListener {

        void onStopped();

        /**
         * The target position is in milliseconds, the same unit used by getCurrentTimeMillis and
         * loadVideo.
         */
        void onSeekTo(int timeMillis);

        void onPlaying();

        void onPaused();

        void onBuffering(boolean buffering);
    }

    interface PlayerStateChangeListener {

        void onLoading();

        void onError(ErrorReason state);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        /**
         * Receives the id of the video that finished loading.
         */
        void onLoaded(String videoId);
    }

    interface OnInitializedListener {

        void onInitializationFailure(Provider provider, InitializationResult videoDetails);

        void onInitializationSuccess(Provider provider, VideoPlayer stateChanges, boolean restored);
    }

    interface Provider {}
    
    int getCurrentTimeMillis();

    void setPlaybackEventListener(PlaybackEventListener callback);

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener callback);

    /**
     * timeMillis is given in milliseconds, matching getCurrentTimeMillis.
     */
    void loadVideo(String videoId, int timeMillis);

    void setFullscreen(boolean fullscreen);
}
