/*
 * Computes an audio track buffer size in bytes. The base size comes from one of three branches
 * chosen by output mode. It is scaled by the playback speed, raised to at least the minimum buffer
 * size and rounded up to a whole number of frames. With frame size 4, a result of 80001 becomes
 * 80004. The Builder supplies fixed defaults, which the constructor copies into final fields.
 */
package o;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

public class BitrateEstimator implements DefaultAudioSink.ICustomTabsCallback {

    protected final int bufferSizeMin;
    protected final int bufferSizeMax;
    protected final int channelCountSize;
    protected final int bufferSize;
    protected final int maxBitrate;
    /**
     * Applied only for encoding 5 in getPcmRate.
     */
    public final int multiplier;

    protected BitrateEstimator(Builder callback) {
        this.bufferSizeMin = callback.bufferSizeMin;
        this.bufferSizeMax = callback.bufferSizeMax;
        this.channelCountSize = callback.channelCountSize;
        this.bufferSize = callback.bufferSize;
        this.maxBitrate = callback.maxBitrate;
        this.multiplier = callback.multiplier;
    }

    // DefaultAudioSink.ICustomTabsCallback implementation
    @Override
    public int ICustomTabsCallback(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate, double maxAudioTrackPlaybackSpeed) {
        // Rounded up to a whole number of frames.
        return (Math.max(minBufferSize, (int) (this.getEncodedRate(minBufferSize, encoding, outputMode, pcmFrameSize, sampleRate) * maxAudioTrackPlaybackSpeed)) + pcmFrameSize - 1) / pcmFrameSize * pcmFrameSize;
    }

    /**
     * Mode 0 derives the size from the minimum buffer size, mode 1 from the encoding's rate and
     * maxBitrate, and mode 2 from the encoding's rate and bufferSize. Any other mode throws
     * IllegalArgumentException.
     */
    protected int getEncodedRate(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate) {

        switch (outputMode) {
            case 2: {
                return getPcmRate(encoding);
            }
            case 1: {
                return getChannelRate(encoding);
            }
            case 0: {
                // minBufferSize is passed as getAudioRate's channelCount argument.
                return getAudioRate(minBufferSize, sampleRate, pcmFrameSize);
            }
            default: {
                throw new IllegalArgumentException();
            }
        }

    }

    /**
     * Passes channelCount times channelCountSize, together with the bounds scaled from
     * bufferSizeMin and bufferSizeMax, to constrainValue. With the defaults, a sample rate of
     * 48000 and a frame size of 4, the bounds are 48000 and 144000.
     */
    protected int getAudioRate(int channelCount, int sampleRate, int pcmFrameSize){
        return MathUtils.constrainValue(channelCount * this.channelCountSize, this.scaleBitrate(this.bufferSizeMin, sampleRate, pcmFrameSize), this.scaleBitrate(this.bufferSizeMax, sampleRate, pcmFrameSize));
    }

    protected int getPcmRate(int pcmEncoding) {
        // With the defaults, encoding 5 uses 250000 × 2 = 500000 and every other encoding uses
        // 250000.
        int outputPcmFrameSize = pcmEncoding == 5 ? this.bufferSize * this.multiplier : this.bufferSize;
        // The product is taken in long so it cannot overflow before the division by 1,000,000.
        // With bufferSize 250000 and rate 192000 the result is 48000.
        return SafeCasts.toInt((long)((long)outputPcmFrameSize * (long)BitrateEstimator.getBitrateForFormat(pcmEncoding) / 1000000L));
    }

    protected int getChannelRate(int encoding) {
        int bitrateForDtsFormat = BitrateEstimator.getBitrateForFormat(encoding);
        // With the default maxBitrate of 50000000 and a rate of 40000, the result is 50 × 40000 =
        // 2,000,000.
        return SafeCasts.toInt((long)((long)this.maxBitrate * (long)bitrateForDtsFormat / 1000000L));
    }

    /**
     * All three factors are multiplied in long before dividing by 1,000,000; e.g. 750000 × 48000 ×
     * 4 / 1e6 = 144000.
     */
    protected static int scaleBitrate(int bitrate, int sampleRate, int channelCount) {
        return SafeCasts.toInt((long)((long)bitrate * (long)sampleRate * (long)channelCount / 1000000L));
    }

    /**
     * Maps a format code to a fixed rate used by the PCM and channel branches.
     */
    protected static int getBitrateForFormat(int format) {
        switch (format) {
            case 10: {
                return 100000;
            }
            case 6: {
                return 768000;
            }
            case 7: {
                return 192000;
            }
            case 5: {
                return 80000;
            }
            case 9: {
                return 40000;
            }
            case 14: {
                return 3062500;
            }
            case 15: {
                return 8000;
            }
            case 11: {
                return 16000;
            }
            case 12: {
                return 7000;
            }
            case 8: {
                return 2250000;
            }
            case 16: {
                return 256000;
            }
            case 17: {
                return 336000;
            }
            case 18: {
                return 768000;
            }
        }
        // Codes without a case end here with IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    /**
     * Holds only default values; build passes them straight to the protected constructor.
     */
    public static class Builder {
        private int bufferSizeMin = 250000;
        private int bufferSizeMax = 750000;
        private int channelCountSize = 4;
        private int bufferSize = 250000;
        private int maxBitrate = 50000000;
        private int multiplier = 2;

        public BitrateEstimator build() {
            return new BitrateEstimator(this);
        }
    }
}
