/*
 * Declares the playback engine contract (renderer type, volume, lifecycle calls and track groups),
 * plus TrackDefinition, which pairs a TrackGroup with chosen track indices and a type, and a
 * factory that builds engines from an array of such definitions.
 */
package o;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;

public interface PlayerEngine extends PlayerBase {
    int getRendererType();

    void setVolume(float volume);

    void release();

    TrackGroups getTrackGroups();

    void setPlayWhenReady(boolean val);

    void prepare();

    void stop();

    void seekToDefaultPosition();

    final class TrackDefinition {
        public final int[] tracks;
        public final TrackGroup group;
        public final int type;

        public TrackDefinition(TrackGroup group, int... tracks) {
            // The varargs form always uses type 0.
            this(group, tracks, 0);
        }

        public TrackDefinition(TrackGroup group, int[] tracks, int type) {
            // An empty track array only logs a warning with an IllegalArgumentException attached;
            // it is not rejected, and the definition is still built.
            if (tracks.length == 0) {
                Logs.logWarning("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
            }

            this.group = group;
            this.tracks = tracks;
            this.type = type;
        }
    }

    interface TrackSelectorFactory {
        PlayerEngine[] createTrackSelectors(TrackDefinition[] definitions, Allocator allocator, MediaSource.MediaPeriodId stateListener, Clock clock);
    }
}
