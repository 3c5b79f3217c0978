// Protected name: ExoPlayer's Player (served); PlayerListener is its Player.Listener.
package o;

import com.google.android.exoplayer2.Player;

public interface setHomeButtonEnabled extends Player {
    interface PlayerListener extends Player.Listener {
    }
}
