package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

/**
 * Holds a DRM session.
 */
public final class DrmSessionHolder {

    /**
     * The held session, or null if no session is held.
     */
    @Nullable
    public DrmSession session;

    @Nullable
    public SessionManager manager;

    /**
     * This only drops both references. Nothing is called on the session or manager.
     */
    public void release() {
        session = null;
        manager = null;
    }

}
