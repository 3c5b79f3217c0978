// Stands in for ExoPlayer's MotionPhotoMetadata (com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata,
// final there: holds one) under the release's name o.ClippingResult, what o.SegmentList (ExoPlayer's
// MotionPhotoDescription) finds for a motion photo.
package o;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

public final class ClippingResult {
    public final MotionPhotoMetadata metadata;

    public ClippingResult(long photoStartPosition, long photoSize, long photoPresentationTimestampUs,
            long videoStartPosition, long videoSize) {
        this.metadata = new MotionPhotoMetadata(photoStartPosition, photoSize, photoPresentationTimestampUs,
                videoStartPosition, videoSize);
    }
}
