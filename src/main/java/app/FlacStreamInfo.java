/*
 * Holds the parameters of a FLAC stream-info header plus an optional seek table and metadata, and
 * derives durations, sample indices, frame-size estimates and an ExoPlayer Format from them. The
 * public constructor reads the fields bit by bit from a byte array. The with* methods return new
 * instances that replace only the seek table or append metadata, and every field is final.
 * FlacSeekMap relies on getDurationUs, getSampleIndex, sampleRate and seekTable from this class.
 */
package app;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {

    /**
     * The two arrays run in parallel: entry i pairs a sample number with a byte offset relative to
     * the first frame. FlacSeekMap binary-searches sampleNumbers, so they are expected in
     * ascending order.
     */
    public static class SeekTable {

        public final long[] sampleNumbers;
        public final long[] offsets;

        public SeekTable(long[] sampleNumbers, long[] offsets) {
            this.sampleNumbers = sampleNumbers;
            this.offsets = offsets;
        }

    }

    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    /**
     * sampleRateCode and bitsPerSampleCode are -1 whenever the value has no entry in the lookup
     * switches at the end of the class.
     */
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final long totalSamples;
    @Nullable
    public final SeekTable seekTable;
    @Nullable
    private final Metadata metadata;

    /**
     * offset counts bytes and is multiplied by 8 because ParsableBitArray positions count bits.
     * The fields are read in a fixed order of 16, 16, 24, 24, 20, 3, 5 and 36 bits, 144 bits in
     * all, so that order cannot change. Channels and bits per sample are stored minus one, hence
     * the +1.
     */
    public FlacStreamInfo(byte[] data, int offset) {
        ParsableBitArray scratch = new ParsableBitArray(data);
        scratch.setPosition(offset * 8);
        minBlockSize = scratch.readBits(16);
        maxBlockSize = scratch.readBits(16);
        minFrameSize = scratch.readBits(24);
        maxFrameSize = scratch.readBits(24);
        sampleRate = scratch.readBits(20);
        sampleRateCode = toSampleRateCode(sampleRate);
        channels = scratch.readBits(3) + 1;
        bitsPerSample = scratch.readBits(5) + 1;
        bitsPerSampleCode = toBitsPerSampleCode(bitsPerSample);
        totalSamples = scratch.readBitsToLong(36);
        seekTable = null;
        metadata = null;
    }

    private FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize,
                           int sampleRate, int channels, int bitsPerSample, long totalSamples,
                           @Nullable SeekTable seekTable, @Nullable Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        sampleRateCode = toSampleRateCode(sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        bitsPerSampleCode = toBitsPerSampleCode(this.bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /**
     * A sample count of zero returns the sentinel value rather than dividing. Example: 441000
     * samples at 44100 Hz gives 10,000,000 us.
     */
    public long getDurationUs() {
        return totalSamples == 0 ? -9223372036854775807L
                : (1000000L * totalSamples) / sampleRate;
    }

    /**
     * The result is clamped to the range 0 to totalSamples - 1. Example: 1.5 s, which is 1,500,000
     * us, at 44100 Hz gives 66150.
     */
    public long getSampleIndex(long timeUs) {
        return Util.constrainValue((timeUs * sampleRate) / 1000000L, 0, totalSamples
                - 1);
    }

    public long approxBytesPerFrame() {
        long approxBytesPerFrame;
        // With a known maximum frame size the estimate is the midpoint plus one, e.g. min 1000 and
        // max 3000 give 2001. The long cast keeps the sum from overflowing int.
        if (maxFrameSize > 0) {
            approxBytesPerFrame = ((long) maxFrameSize + minFrameSize) / 2 + 1;
        } else {
            // Try guessing a reasonable value for encoded FLAC audio.
            // Without a fixed block size, 4096 samples per block are assumed.
            int blockSize = minBlockSize == maxBlockSize && minBlockSize > 0 ?
                    minBlockSize : 4096;
            // Example: blockSize 4096, 2 channels and 16 bits give 4096 * 2 * 16 / 8 + 64 = 16448
            // bytes.
            approxBytesPerFrame = ((long) blockSize  * channels * bitsPerSample / 8) + 64;
        }
        return approxBytesPerFrame;
    }

    /**
     * The caller's array is modified in place and then becomes the only initialization data entry
     * of the Format.
     */
    public Format buildFormat(byte[] codecInitializationData, @Nullable Metadata metadata) {
        // Set the flag bit of the block header byte at offset 4.
        codecInitializationData[4] = (byte) 0x80;
        // A maximum frame size of zero or less means unknown and is passed on as -1.
        int maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        Metadata formatMetadata = mergeMetadata(metadata);
        return new Format.Builder().setSampleMimeType(
                    "audio/flac").setMaxInputSize(maxInputSize)
                    .setChannelCount(channels)
                    .setSampleRate(sampleRate)
                    .setInitializationData(Collections.singletonList(codecInitializationData))
                    .setMetadata(formatMetadata).build();
    }

    @Nullable
    public Metadata mergeMetadata(@Nullable Metadata metadata) {
        // When this instance has no metadata, the argument is returned as given, possibly null.
        // Otherwise the argument's entries are appended after this instance's own.
        return this.metadata == null ? metadata : this.metadata.copyWithAppendedEntriesFrom(metadata);
    }

    public FlacStreamInfo withSeekTable(@Nullable  SeekTable seekTable) {
        return new FlacStreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate,
                channels, bitsPerSample, totalSamples, seekTable, metadata);
    }

    public FlacStreamInfo withVorbisComments(List<String> vorbisComments) {
        // Parsed comments are appended after any existing metadata, so repeated calls accumulate
        // entries instead of replacing them.
        Metadata newMetadata = mergeMetadata(VorbisUtil.parseVorbisComments(vorbisComments));
        return new FlacStreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate,
                channels, bitsPerSample, totalSamples, seekTable, newMetadata);
    }

    public FlacStreamInfo withMetadataEntries(List<MetadataEntry> metadataEntries) {
        Metadata newMetadata = mergeMetadata(new  Metadata(metadataEntries));
        return new FlacStreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate,
                channels, bitsPerSample, totalSamples, seekTable, newMetadata);
    }

    /**
     * Lookup table from bit depth to code, e.g. 20 bits gives 5; any unlisted depth gives -1.
     */
    private static int toBitsPerSampleCode(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8:
                return 1;
            case 12:
                return 2;
            case 16:
                return 4;
            case 20:
                return 5;
            case 24:
                return 6;
            default:
                return -1;
        }
    }

    /**
     * Lookup table from sample rate to code, e.g. 44100 gives 9; any unlisted rate gives -1.
     */
    private static int toSampleRateCode(int sampleRate) {
        switch (sampleRate) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

}
