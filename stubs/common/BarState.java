// Stands in for ExoPlayer's DecoderReuseEvaluation (com.google.android.exoplayer2.decoder, final: holds one) under the
// release's name common.BarState, for common.Listener's onMenuWithBar (VideoRendererEventListener's
// onVideoInputFormatChanged).
package common;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class BarState {
    public final DecoderReuseEvaluation evaluation;

    public BarState(DecoderReuseEvaluation evaluation) {
        this.evaluation = evaluation;
    }
}
