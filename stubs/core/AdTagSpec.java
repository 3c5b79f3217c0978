// Stands in for ExoPlayer's DataSpec (com.google.android.exoplayer2.upstream.DataSpec, final: holds one) under the
// release's name core.AdTagSpec, the ad tag that core.AdsPlaybackLoader (ExoPlayer's AdsLoader) is started with.
package core;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdTagSpec {
    public final DataSpec dataSpec;

    public AdTagSpec(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
    }
}
