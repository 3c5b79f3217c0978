/*
 * Hosts a PlayerView in a support fragment and passes the fragment's lifecycle on to it.
 * Initializing needs both the view from onCreateView and the listener from initialize, so
 * whichever of the two comes second starts the player. The player's saved state lives in the
 * fragment's bundle under one key.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements Player.Provider {

    final class PlayerListener implements PlayerView.Listener {
        @Override
        public final void handle(PlayerView view) {}
    }

    private PlayerView playerView;
    private Player.InitializationListener listener;
    private Bundle savedState;
    private boolean autoPlay;
    private String developerKey;
    private final PlayerListener playerListener = new PlayerListener();

    /**
     * Runs only once both the view and a listener are present. Clearing listener afterwards stops
     * a second call from initializing again, and savedState is handed to the player only once.
     */
    private void initPlayer() {
        if (playerView != null && listener != null) {
            playerView.setAutoPlay(autoPlay);
            playerView.initialize(getActivity(), this, developerKey, listener, savedState);
            listener = null;
            savedState = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on a fresh start, so the player then starts without restored state.
        savedState = savedInstanceState != null
                ? savedInstanceState.getBundle("YouTubePlayerSupportFragment.KEY_PLAYER_VIEW_STATE")
                : null;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        playerView = new PlayerView(getActivity(), null, 0, playerListener);
        initPlayer();
        return playerView;
    }

    @Override
    public void onDestroy() {
        if (playerView != null) {
            Activity activity = getActivity();
            // Passes true when the activity is gone or finishing, meaning the player will not be
            // shown again.
            playerView.destroy(activity == null || activity.isFinishing());
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        playerView.detach(getActivity().isFinishing());
        // With the view nulled, onSaveInstanceState falls back to savedState and onDestroy skips
        // destroy.
        playerView = null;
        super.onDestroyView();
    }

    public void initialize(String developerKey, Player.InitializationListener listener) {
        this.developerKey =
                Checks.checkNotEmpty(developerKey, "Developer key cannot be null or empty");
        this.listener = listener;
        initPlayer();
    }

    @Override
    public void onPause() {
        playerView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Without a view, the bundle not yet given to a player is saved again, so it survives
        // another recreation.
        bundle.putBundle("YouTubePlayerSupportFragment.KEY_PLAYER_VIEW_STATE",
                playerView != null ? playerView.saveState() : savedState);
    }

    @Override
    public void onStart() {
        super.onStart();
        playerView.start();
    }

    @Override
    public void onStop() {
        playerView.stop();
        super.onStop();
    }

}
