// Stands in for ExoPlayer's Cue (final there) under the release's name o.SubtitleCue, what an o.CueTimeline gives;
// no member of it is called.
package o;

public final class SubtitleCue {

    private SubtitleCue() {
    }
}
