// Thin class: ExoPlayer's MediaClock under the release's name o.MediaClock, for o.Renderer (getMediaClock).
package o;

public interface MediaClock extends com.google.android.exoplayer2.util.MediaClock {
}
