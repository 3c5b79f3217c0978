// Thin class: ExoPlayer's MediaSourceEventListener (com.google.android.exoplayer2.source) under the release's name
// o.MediaEventListener, for o.ConnectionListener.
package o;

public interface MediaEventListener extends com.google.android.exoplayer2.source.MediaSourceEventListener {
}
