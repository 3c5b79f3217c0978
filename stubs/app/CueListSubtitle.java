// Stands in for ExoPlayer's DvbSubtitle (com.google.android.exoplayer2.text.dvb.DvbSubtitle, package-private there)
// under the release's name app.CueListSubtitle, for app.DvbTextDecoder: one event at time 0 that shows its cues.
package app;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import java.util.List;

final class CueListSubtitle implements SubtitleData {
    private final List<Cue> cues;

    CueListSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }
}
