// Stands in for ExoPlayer's SeekPoint (com.google.android.exoplayer2.extractor.SeekPoint, final: holds one) under the
// release's name o.SeekPoint, for o.XingSeeker.
package o;

final class SeekPoint {
    final com.google.android.exoplayer2.extractor.SeekPoint point;

    SeekPoint(long timeUs, long position) {
        this.point = new com.google.android.exoplayer2.extractor.SeekPoint(timeUs, position);
    }
}
