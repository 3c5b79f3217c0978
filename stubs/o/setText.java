// Stands in for ExoPlayer's Tracks (com.google.android.exoplayer2.Tracks, final: holds one) under the release's name
// o.setText, for o.RendererTrackMapper.
package o;

import com.google.android.exoplayer2.Tracks;

public final class setText {
    public final Tracks tracks;

    public setText(Tracks tracks) {
        this.tracks = tracks;
    }
}
