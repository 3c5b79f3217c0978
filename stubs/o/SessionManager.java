// Stands in for ExoPlayer's DrmSessionManager (com.google.android.exoplayer2.drm.DrmSessionManager) under the
// release's name o.SessionManager, for o.DrmSessionHolder; no member is called.
package o;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public interface SessionManager extends DrmSessionManager {
}
