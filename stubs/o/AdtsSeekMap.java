// Thin class: ExoPlayer's ConstantBitrateSeekMap under the protected name o.AdtsSeekMap, for o.AdtsExtractor.
package o;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

final class AdtsSeekMap extends ConstantBitrateSeekMap {
    AdtsSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int frameSize,
            boolean allowSeeksIfLengthUnknown) {
        super(inputLength, firstFrameBytePosition, bitrate, frameSize, allowSeeksIfLengthUnknown);
    }
}
