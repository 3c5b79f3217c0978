// Stands in for ExoPlayer's DecoderReuseEvaluation (com.google.android.exoplayer2.decoder, final: holds one) under
// the release's name o.ReuseEvaluation, for o.ConnectionListener; no member is called.
package o;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class ReuseEvaluation {
    public final DecoderReuseEvaluation evaluation;

    public ReuseEvaluation(DecoderReuseEvaluation evaluation) {
        this.evaluation = evaluation;
    }
}
