// Thin class: ExoPlayer's AnalyticsListener (com.google.android.exoplayer2.analytics) under the release's name
// o.PlaybackObserver, what o.ConnectionListener.addObserver is handed.
package o;

public interface PlaybackObserver extends com.google.android.exoplayer2.analytics.AnalyticsListener {
}
