// Thin class: ExoPlayer's Player (com.google.android.exoplayer2.Player) and its Listener under the release's name
// o.PlaybackSource, for o.ConnectionListener (ExoPlayer's AnalyticsCollector interface of later versions);
// no member is called.
package o;

import com.google.android.exoplayer2.Player;

public interface PlaybackSource extends Player {
    interface Listener extends Player.Listener {
    }
}
