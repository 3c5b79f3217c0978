/*
 * Creates Android MediaCodec encoders that the device will accept. The audio path treats the
 * static params table as a mixed-radix counter: ParamCountFunction gives each key's number of
 * candidates, ChoiceIndexFunction turns a combination number into one choice per key, and
 * createEncoder walks combinations from 0 until configure succeeds. The video path picks an
 * encoder by name and searches aligned heights for the size whose aspect ratio is closest to the
 * request. It then clamps the bitrate to the codec's range, configures the codec and wraps codec
 * and format in an EncodedSession.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;

import java.io.IOException;
import java.util.List;

import ly.img.android.pesdk.backend.decoder.AudioSource;

public final class CodecFactory {
    public static final CodecFactory INSTANCE = new CodecFactory();

    private CodecFactory() {
    }

    /**
     * Builds an AAC encoder by trying format combinations in order, driven only by the static
     * params table.
     */
    @androidx.annotation.RequiresApi(16)
    public static final class AudioEncoder {
        public static final AudioEncoder INSTANCE = new AudioEncoder();
        // Values tried for each format key; choice -1 keeps the value from the source format.
        private static ParamEntry<String, ParamSpec>[] params = new ParamEntry[]{ParamEntries.of("mime", new ParamSpec(TypeMatchers.of(String.class), "audio/mp4a-latm")), ParamEntries.of("sample-rate", new ParamSpec(TypeMatchers.of(Integer.TYPE), 48000, 44100)), ParamEntries.of("channel-count", new ParamSpec(TypeMatchers.of(Integer.TYPE), 2, 1)), ParamEntries.of("channel-mask", new ParamSpec(TypeMatchers.of(Integer.TYPE), (Object) null)), ParamEntries.of("bitrate", new ParamSpec(TypeMatchers.of(Integer.TYPE), 128000))};

        private AudioEncoder() {
        }

        /**
         * Returns the shared static array itself, so ParamCountFunction and createEncoder see the
         * same table, and its order fixes each key's digit position.
         */
        public static final ParamEntry[] getParams(AudioEncoder encoder) {
            return params;
        }

        /**
         * Pairs a type tag, which createEncoder uses to choose between string and integer keys,
         * with the candidate values; choice i selects values[i].
         */
        static final class ParamSpec {
            private final TypeMatcher<?> type;
            private final Object[] values;

            /**
             * A lone (Object) null argument yields a one-element array holding null, which
             * createEncoder reads as leaving that key unset; the array length sets the key's
             * choice count.
             */
            public ParamSpec(TypeMatcher<?> typeMatcher, Object... values) {
                Preconditions.checkParameterNotNull((Object) typeMatcher, "");
                Preconditions.checkParameterNotNull((Object) values, "");
                this.type = typeMatcher;
                this.values = values;
            }

            public final TypeMatcher<?> getType() {
                return this.type;
            }

            public final Object[] getValues() {
                return this.values;
            }
        }

        /**
         * Tries combinations 0, 1, 2 and so on, returning the first codec that is created and
         * configured without an exception. Each failure is printed and the next combination tried;
         * IllegalStateException follows once all have failed.
         */
        @androidx.annotation.RequiresApi(16)
        public final MediaCodec createEncoder(AudioSource audioSource) {
            Object value;
            Preconditions.checkParameterNotNull((Object) audioSource, "");
            // Holds the source's own values, read for any key whose choice is -1; mime is not set
            // here and is instead fixed after the per-key loop.
            MediaFormat sourceFormat = new MediaFormat();
            sourceFormat.setInteger("sample-rate", audioSource.getSampleRate());
            sourceFormat.setInteger("channel-count", audioSource.getChannelCount());
            sourceFormat.setInteger("channel-mask", audioSource.getChannelMode());
            sourceFormat.setInteger("bitrate", audioSource.getBitRate());
            // Number of fallback combinations over all parameters.
            int combinationCount = 1;
            // Each key contributes its candidate count plus one for keeping the source value; the
            // table's counts 1, 2, 2, 1 and 1 give 2 x 3 x 3 x 2 x 2 = 72 combinations.
            for (int paramIndex = 0; paramIndex < params.length; paramIndex++) {
                combinationCount *= ParamCountFunction.INSTANCE.count(paramIndex) + 1;
            }
            // Combination 0 maps every key to -1, so the first attempt uses the source values
            // alone.
            int combination = 0;
            while (combination < combinationCount) {
                // An exception from format building, codec creation or configure is caught here
                // and moves on to the next combination.
                try {
                    MediaFormat format = new MediaFormat();
                    // A fresh format per attempt, so no key carries over from a failed
                    // combination.
                    for (int paramIndex = 0; paramIndex < params.length; paramIndex++) {
                        ParamEntry<String, ParamSpec> paramEntry = params[paramIndex];
                        String key = paramEntry.getKey();
                        ParamSpec spec = paramEntry.getValue();
                        int choiceIndex = ChoiceIndexFunction.INSTANCE.choiceIndex(combination, paramIndex);
                        if (Preconditions.sameType(spec.getType(), TypeMatchers.of(String.class))) {
                            if (choiceIndex == -1) {
                                value = sourceFormat.getString(key);
                            } else {
                                value = spec.getValues()[choiceIndex];
                            }
                            // A null value, as with channel-mask choice 0, leaves the key unset in
                            // this attempt.
                            if (value != null) {
                                format.setString(key, (String) value);
                            }
                        } else if (Preconditions.sameType(spec.getType(), TypeMatchers.of(Integer.TYPE))) {
                            if (choiceIndex == -1) {
                                // All four integer keys in the table were set on sourceFormat
                                // above, so -1 finds a value here.
                                value = sourceFormat.getInteger(key);
                            } else {
                                value = spec.getValues()[choiceIndex];
                            }
                            if (value != null) {
                                format.setInteger(key, (Integer) value);
                            }
                        } else {
                            throw new UnsupportedTypeException("AutoFallbackRule type is not implemented.");
                        }
                    }
                    format.setString("mime", "audio/mp4a-latm");
                    format.setInteger("max-input-size", 32768);
                    // Creation errors such as IOException fall to the outer catch and count as a
                    // failed combination.
                    MediaCodec codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
                    Preconditions.checkResultNotNull(codec, "");
                    try {
                        // Flag 1 asks for an encoder; a codec that rejects the format is released
                        // before the error is rethrown, so each failed attempt frees its codec
                        // before the next one.
                        codec.configure(format, null, null, 1);
                    } catch (RuntimeException configureError) {
                        codec.release();
                        throw configureError;
                    }
                    return codec;
                } catch (Exception e) {
                    e.printStackTrace();
                    combination++;
                }
            }
            // Reached only after every combination has thrown.
            throw new IllegalStateException("AudioEncoder not supported");
        }
    }

    /**
     * Creates a video encoder fitted to the codec's limits: on API 21 and up it reads
     * VideoCapabilities, below that it only pads the size to multiples of 16.
     */
    @androidx.annotation.RequiresApi(18)
    public static final class VideoEncoder {
        public static final VideoEncoder INSTANCE = new VideoEncoder();

        private VideoEncoder() {
        }

        /**
         * Width and height are read from the format once, so they report the size actually
         * configured rather than the one requested.
         */
        public static final class EncodedSession {
            private final MediaCodec codec;
            private final MediaFormat format;
            private final int width;
            private final int height;

            public EncodedSession(MediaCodec mediaCodec, MediaFormat mediaFormat) {
                Preconditions.checkParameterNotNull((Object) mediaCodec, "");
                Preconditions.checkParameterNotNull((Object) mediaFormat, "");
                this.codec = mediaCodec;
                this.format = mediaFormat;
                this.width = mediaFormat.getInteger("width");
                this.height = mediaFormat.getInteger("height");
            }

            public final MediaCodec getCodec() {
                return this.codec;
            }

            public final int getWidth() {
                return this.width;
            }

            public final int getHeight() {
                return this.height;
            }
        }

        /**
         * Picks a codec for the requested size, fits size and bitrate to it, sets color format,
         * frame rate and key-frame interval, and configures it.
         */
        public final EncodedSession createSession(int width, int height, int bitRate, int frameRate, int iFrameInterval, String mimeType) {
            int encodedWidth = width;
            int encodedHeight = height;
            Preconditions.checkParameterNotNull((Object) mimeType, "");
            try {
                MediaCodec codec = createCodec(mimeType, width, height, (List<String>) null);
                int encodedBitRate = bitRate;
                if (Build.VERSION.SDK_INT >= 21) {
                    // Capabilities come from the codec actually created, which may be the
                    // video/avc default rather than one matched by findEncoderName.
                    MediaCodecInfo.CodecCapabilities capabilitiesForType = codec.getCodecInfo().getCapabilitiesForType(mimeType);
                    Preconditions.checkResultNotNull(capabilitiesForType, "");
                    MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                    Preconditions.checkResultNotNull(videoCapabilities, "");
                    Range<Integer> supportedHeights = videoCapabilities.getSupportedHeights();
                    Preconditions.checkResultNotNull(supportedHeights, "");
                    Integer lower = supportedHeights.getLower();
                    Range<Integer> supportedHeights2 = videoCapabilities.getSupportedHeights();
                    Preconditions.checkResultNotNull(supportedHeights2, "");
                    Comparable upper = supportedHeights2.getUpper();
                    Preconditions.checkResultNotNull(upper, "");
                    int maxHeight = ((Number) upper).intValue();
                    // Rounding to the alignment goes down only when height is below half the
                    // alignment, which yields 0; otherwise it goes up, so height 1080 with
                    // alignment 16 starts at 1088 unless the maximum is smaller.
                    int heightAlignment = videoCapabilities.getHeightAlignment();
                    // Aligned height, capped at the largest supported height; heights are tried downwards from here.
                    int startHeight = IntMath.min(maxHeight, ((float) height) / ((float) heightAlignment) < 0.5f ? height - (height % heightAlignment) : height + ((heightAlignment - (height % heightAlignment)) % heightAlignment));
                    // The target ratio comes from the requested size; each candidate height is
                    // scored by how far its fitted width drifts from it.
                    float aspectRatio = ((float) width) / ((float) height);
                    float bestError = Float.MAX_VALUE;
                    Preconditions.checkResultNotNull(lower, "");
                    // Candidate heights run from the start height down toward the smallest
                    // supported height in steps of the height alignment.
                    SteppedRange heights = IntRanges.step(IntRanges.downTo(startHeight, lower.intValue()), videoCapabilities.getHeightAlignment());
                    int first = heights.getFirst();
                    int last = heights.getLast();
                    int step = heights.getStep();
                    // When the range is empty, for example a start height below the minimum, the
                    // search is skipped and the requested width and height are kept.
                    if ((step >= 0 && first <= last) || (step < 0 && first >= last)) {
                        int candidateHeight = first;
                        while (true) {
                            // For 1920x1080 and candidate 1088 the target width is 1934, rounded
                            // up to 1936 with alignment 16, then clamped to the widths allowed at
                            // that height.
                            int targetWidth = Rounding.roundToInt(((float) candidateHeight) * aspectRatio);
                            int widthAlignment = videoCapabilities.getWidthAlignment();
                            int alignedWidth = ((float) targetWidth) / ((float) widthAlignment) < 0.5f ? targetWidth - (targetWidth % widthAlignment) : targetWidth + ((widthAlignment - (targetWidth % widthAlignment)) % widthAlignment);
                            Range<Integer> supportedWidthsFor = videoCapabilities.getSupportedWidthsFor(candidateHeight);
                            Integer clampedWidth = supportedWidthsFor.clamp(alignedWidth);
                            // Only a strictly smaller error replaces the best, so on a tie the
                            // earlier, taller candidate is kept.
                            float error = Math.abs((((float) clampedWidth.intValue()) / ((float) candidateHeight)) - aspectRatio);
                            // Keep the size whose aspect ratio comes closest to the requested one.
                            if (bestError > error) {
                                Preconditions.checkResultNotNull(clampedWidth, "");
                                encodedWidth = clampedWidth.intValue();
                                encodedHeight = candidateHeight;
                                bestError = error;
                            }
                            // The last height is scored before this check, so it is part of the
                            // search.
                            if (candidateHeight == last) {
                                break;
                            }
                            candidateHeight += step;
                        }
                    }
                    // An out-of-range bitrate becomes the nearest bound of the codec's supported
                    // range.
                    Comparable clampedBitRate = videoCapabilities.getBitrateRange().clamp(encodedBitRate);
                    Preconditions.checkResultNotNull(clampedBitRate, "");
                    encodedBitRate = ((Number) clampedBitRate).intValue();
                } else {
                    // Below API 21 width and height are rounded up to multiples of 16 with no
                    // capability check; 1080 becomes 1088 and 1920 stays.
                    encodedWidth += (16 - (width % 16)) % 16;
                    encodedHeight += (16 - (encodedHeight % 16)) % 16;
                }
                // The chosen size, not the requested one, goes into the format and from there into
                // EncodedSession.
                MediaFormat videoFormat = MediaFormat.createVideoFormat(mimeType, encodedWidth, encodedHeight);
                videoFormat.setInteger("color-format", 2130708361);
                videoFormat.setInteger("bitrate", encodedBitRate);
                videoFormat.setInteger("frame-rate", frameRate);
                videoFormat.setInteger("i-frame-interval", iFrameInterval);
                // Configure errors are unchecked: the codec is released and they leave this
                // method. Only IOException is caught below.
                try {
                    codec.configure(videoFormat, null, null, 1);
                } catch (RuntimeException configureError) {
                    codec.release();
                    throw configureError;
                }
                Preconditions.checkResultNotNull(videoFormat, "");
                EncodedSession encodedSession = new EncodedSession(codec, videoFormat);
                return encodedSession;
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException();
            }
        }

        // Prefers an encoder that supports the size; otherwise the first one whose maximum size is large enough.
        private final String findEncoderName(String mimeType, int width, int height, List<String> excludedNames) {
            // Without the API 21 capability checks no name is chosen, so createCodec uses the
            // type-based default.
            if (Build.VERSION.SDK_INT < 21) {
                return null;
            }
            int codecCount = MediaCodecList.getCodecCount();
            String fallbackName = null;
            for (int codecIndex = 0; codecIndex < codecCount; codecIndex++) {
                MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(codecIndex);
                Preconditions.checkResultNotNull(codecInfoAt, "");
                MediaCodecInfo mediaCodecInfo = codecInfoAt;
                if (mediaCodecInfo.isEncoder()) {
                    // Encoders named in excludedNames are skipped; a null list excludes none.
                    if (excludedNames == null || !excludedNames.contains(mediaCodecInfo.getName())) {
                        String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                        int typeIndex = 0;
                        while (true) {
                            if (typeIndex >= supportedTypes.length) {
                                break;
                            } else if (StringCompare.equalsText(supportedTypes[typeIndex], mimeType, true)) {
                                MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
                                Preconditions.checkResultNotNull(capabilitiesForType, "");
                                MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                                // The first encoder that supports the exact size is returned at
                                // once, even when an earlier one was kept as fallback.
                                if (videoCapabilities.isSizeSupported(width, height)) {
                                    return mediaCodecInfo.getName();
                                }
                                // Only the first encoder whose maximum width and height both cover
                                // the request is kept as fallback.
                                if (fallbackName == null) {
                                    Preconditions.checkResultNotNull(videoCapabilities, "");
                                    Range<Integer> supportedWidths = videoCapabilities.getSupportedWidths();
                                    Preconditions.checkResultNotNull(supportedWidths, "");
                                    if (((Number) supportedWidths.getUpper()).intValue() >= width) {
                                        Range<Integer> supportedHeights = videoCapabilities.getSupportedHeights();
                                        Preconditions.checkResultNotNull(supportedHeights, "");
                                        if (((Number) supportedHeights.getUpper()).intValue() >= height) {
                                            fallbackName = mediaCodecInfo.getName();
                                        }
                                    }
                                }
                                // Scanning continues over the remaining types of the same codec
                                // after a match.
                                typeIndex++;
                            } else {
                                typeIndex++;
                            }
                        }
                    }
                }
            }
            // Null when no encoder for the type qualified, which makes createCodec fall back.
            return fallbackName;
        }

        /**
         * Opens the encoder by name when one is found, otherwise the default video/avc encoder
         * whatever mimeType was asked; IOException from either call propagates.
         */
        private final MediaCodec createCodec(String mimeType, int width, int height, List<String> excludedNames) throws IOException {
            MediaCodec mediaCodec;
            String encoderName = findEncoderName(mimeType, width, height, excludedNames);
            if (encoderName == null || (mediaCodec = MediaCodec.createByCodecName(encoderName)) == null) {
                mediaCodec = MediaCodec.createEncoderByType("video/avc");
            }
            Preconditions.checkResultNotNull(mediaCodec, "");
            return mediaCodec;
        }
    }
}
