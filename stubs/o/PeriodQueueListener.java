// Thin class: ExoPlayer's DrmSessionEventListener (com.google.android.exoplayer2.drm) under the release's name
// o.PeriodQueueListener, the fourth listener o.ConnectionListener (AnalyticsCollector) extends.
package o;

public interface PeriodQueueListener extends com.google.android.exoplayer2.drm.DrmSessionEventListener {
}
