// Stands in for ExoPlayer's TrackEncryptionBox (com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox,
// final: holds one) under the protected name o.createConfigurationContext, for o.MediaTrackInfo (ExoPlayer's mp4
// Track: its sample descriptions' encryption boxes).
package o;

import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;

public final class createConfigurationContext {
    public final TrackEncryptionBox box;

    public createConfigurationContext(TrackEncryptionBox box) {
        this.box = box;
    }
}
