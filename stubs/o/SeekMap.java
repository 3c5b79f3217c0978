// Stands in for ExoPlayer's FlacStreamMetadata (final: holds one) under the release's name o.SeekMap, for
// o.FrameBinarySearchSeeker (FlacBinarySearchSeeker): getTimeUs is getSampleNumber, durationUs totalSamples,
// minSearchBytes minFrameSize.
package o;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

final class SeekMap {
    final FlacStreamMetadata metadata;
    final long durationUs;
    final int minSearchBytes;

    SeekMap(FlacStreamMetadata metadata) {
        this.metadata = metadata;
        this.durationUs = metadata.totalSamples;
        this.minSearchBytes = metadata.minFrameSize;
    }

    long getTimeUs(long timeUs) {
        return metadata.getSampleNumber(timeUs);
    }

    long getDurationUs() {
        return metadata.getDurationUs();
    }

    long getApproxBytesPerFrame() {
        return metadata.getApproxBytesPerFrame();
    }
}
