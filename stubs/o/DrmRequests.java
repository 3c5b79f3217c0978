// Stands in for ExoPlayer's ExoMediaDrm (com.google.android.exoplayer2.drm.ExoMediaDrm) under the release's name
// o.DrmRequests: its nested ProvisionRequest and KeyRequest are the served ones.
package o;

public interface DrmRequests extends com.google.android.exoplayer2.drm.ExoMediaDrm {
}
