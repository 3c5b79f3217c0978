// Stands in for ExoPlayer's DrmInitData (com.google.android.exoplayer2.drm.DrmInitData, final: holds one) under
// the release's name o.onTitleChanged, the DRM data that o.ByteDecoder puts into a format.
package o;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class onTitleChanged {
    public final DrmInitData drmInitData;

    public onTitleChanged(DrmInitData drmInitData) {
        this.drmInitData = drmInitData;
    }
}
