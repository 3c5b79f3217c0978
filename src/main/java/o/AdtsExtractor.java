/*
 * Extracts an ADTS audio stream for ExoPlayer. sniff looks for chained sync-word frames after any
 * ID3 tags. init hands the output to a SeekState, and read passes input to that SeekState in
 * chunks of up to 2048 bytes, writing its header once first. Flag 1 asks for a constant-bitrate
 * seek map, and flag 2 also allows one when the input length is unknown. Either flag makes read
 * scan up to 1000 frame headers once to average the frame size. The seek map is sent once, on the
 * first read with enough data to decide, so init must run before read.
 */
package o;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Assertions;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class AdtsExtractor implements Extractor {
    /**
     * Each call through this factory returns a new default extractor from createExtractors.
     */
    public static final ExtractorsFactory FACTORY;
    private int bitrate;
    private final BitReader bitReader;
    private boolean bitrateCalculated;
    private final int flags;
    private long firstFramePosition;
    private ExtractorOutput output;
    private final BitBuffer sampleBuffer;
    private final BitBuffer scratch;
    private final SeekState seekState;
    private long seekTimeUs;
    private boolean seekMapSent;
    private boolean hasWrittenHeader;

    private static Extractor[] createExtractorArray() {
        return new Extractor[]{new AdtsExtractor()};
    }

    public AdtsExtractor() {
        this(0);
    }

    public AdtsExtractor(int flags) {
        // Flag 2 implies flag 1, so allowing seeks with an unknown length also turns on the
        // constant-bitrate seek map.
        if ((flags & 2) != 0) {
            flags |= 1;
        }
        this.flags = flags;
        this.seekState = new SeekState(true);
        // The 2048 bytes match the read size in read, and the 10-byte scratch holds a full ID3
        // header.
        this.sampleBuffer = new BitBuffer(0x800);
        // -1 marks both values as not yet known; maybeOutputSeekMap only treats a positive bitrate
        // as usable.
        this.bitrate = -1;
        this.firstFramePosition = -1L;
        this.scratch = new BitBuffer(10);
        this.bitReader = new BitReader(this.scratch.getData());
    }

    /**
     * Scans at most 8192 start positions past the ID3 tags for four chained frames whose sizes add
     * up to more than 188 bytes. At each start it peeks 2 bytes for the sync word, then 4 more for
     * the 13-bit frame size after 14 skipped bits. Six header bytes are already peeked, so it
     * advances frameSize - 6 to reach the next frame. Any miss moves the start one byte on and
     * clears both counters. For example, with frames of 200, 210 and 220 bytes the fourth sync
     * passes, since 630 > 188.
     */
    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        int id3Size = this.skipId3Tags(extractorInput);
        int headerPosition = id3Size;
        int sampleCount = 0;
        int totalFrameSize = 0;
        do {
            extractorInput.peekFully(this.scratch.getData(), 0, 2);
            this.scratch.setPosition(0);
            if (!SeekState.isSyncWord(this.scratch.readSyncWord())) {
                ++headerPosition;
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(headerPosition);
            } else {
                if (++sampleCount >= 4 && totalFrameSize > 188) {
                    return true;
                }
                extractorInput.peekFully(this.scratch.getData(), 0, 4);
                BitReader frameBits = new BitReader(this.scratch.getData());
                frameBits.skipBits(14);
                int frameSize = frameBits.readBits(13);
                if (frameSize > 6) {
                    extractorInput.advancePeekPosition(frameSize - 6);
                    totalFrameSize += frameSize;
                    // continue jumps straight to the loop test, so the counter reset below runs
                    // only after a miss.
                    continue;
                }
                ++headerPosition;
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(headerPosition);
            }
            sampleCount = 0;
            totalFrameSize = 0;
        } while ((headerPosition - id3Size) < 8192);
        return false;
    }

    /**
     * Declares the track through seekState, then endTracks tells the output that no further tracks
     * come.
     */
    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        this.seekState.init(extractorOutput, new TrackOutput.CryptoData(0, 1));
        extractorOutput.endTracks();
    }

    /**
     * The byte position is not used; the seek state starts fresh, and the next read writes the
     * header again with timeUs.
     */
    @Override
    public void seek(long position, long timeUs) {
        this.hasWrittenHeader = false;
        this.seekState.reset();
        this.seekTimeUs = timeUs;
    }

    /**
     * Returns -1 at end of input and 0 otherwise, and each call hands at most 2048 bytes to
     * seekState.
     */
    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        Assertions.checkNotNull(this.output);
        long inputLength = extractorInput.getLength();
        int flags = this.flags;
        // Flag 1 alone needs a known length (not -1), while flag 2 works without one.
        // calculateBitrate returns at once after its first full run.
        boolean needsBitrate = (flags & 2) != 0 || (flags & 1) != 0 && inputLength != -1L;
        if (needsBitrate) {
            this.calculateBitrate(extractorInput);
        }
        int bytesRead = extractorInput.read(this.sampleBuffer.getData(), 0, 0x800);
        boolean endOfInput = bytesRead == -1;
        // Runs before the end check, so a seek map is still sent when the input ends.
        this.maybeOutputSeekMap(inputLength, endOfInput);
        if (endOfInput) return -1;
        this.sampleBuffer.setPosition(0);
        this.sampleBuffer.setLimit(bytesRead);
        if (!this.hasWrittenHeader) {
            this.seekState.writeHeader(this.seekTimeUs, 4);
            this.hasWrittenHeader = true;
        }
        this.seekState.consume(this.sampleBuffer);
        return 0;
    }

    @Override
    public void release() {
    }

    /**
     * Walks consecutive ID3 tags using peeks only, adding 10 header bytes plus each tag's size,
     * and leaves the peek position at the first byte that is not a tag. For example, one tag of
     * size 100 gives 110. The first result is kept in firstFramePosition for the seek map; later
     * calls return the same sum without changing it.
     */
    private int skipId3Tags(ExtractorInput extractorInput) throws IOException {
        int id3Size = 0;
        while (true) {
            extractorInput.peekFully(this.scratch.getData(), 0, 10);
            this.scratch.setPosition(0);
            // 4801587 is "ID3"
            if (this.scratch.peekBits24() != 4801587) {
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(id3Size);
                if (this.firstFramePosition != -1L) break;
                this.firstFramePosition = id3Size;
                return id3Size;
            }
            this.scratch.skipBits(3);
            int tagSize = this.scratch.readSynchsafeInt();
            id3Size += tagSize + 10;
            extractorInput.advancePeekPosition(tagSize);
        }
        return id3Size;
    }

    /**
     * Sends the seek map at most once. With a usable bitrate it waits until seekState reports a
     * duration other than the sentinel tested here, or until the input ends. A known duration
     * gives an AdtsSeekMap; every other case gives an unseekable map.
     */
    @RequiresNonNull(value={"extractorOutput"})
    private void maybeOutputSeekMap(long inputLength, boolean endOfInput) {
        if (this.seekMapSent) {
            return;
        }
        boolean constantBitrate = (this.flags & 1) != 0;
        boolean hasBitrate = constantBitrate && this.bitrate > 0;
        if (hasBitrate && this.seekState.getDurationUs() == -9223372036854775807L && !endOfInput) {
            return;
        }
        if (hasBitrate && this.seekState.getDurationUs() != -9223372036854775807L) {
            ExtractorOutput extractorOutput = this.output;
            boolean allowSeeksIfLengthUnknown = (this.flags & 2) != 0;
            extractorOutput.seekMap(this.createSeekMap(inputLength, allowSeeksIfLengthUnknown));
        } else {
            this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
        }
        this.seekMapSent = true;
    }

    /**
     * Averages the size of up to 1000 frames from the current position and stores that average in
     * bitrate; ID3 tags are skipped only at position 0. For example, frames of 400, 410 and 420
     * bytes give 410. Peeks allow end of input, so a short input ends the scan with the frames
     * counted so far. A missing sync word leaves bitrate at -1. A frame size of 6 or less throws,
     * with bitrateCalculated already set so the scan is not retried.
     */
    private void calculateBitrate(ExtractorInput extractorInput) throws IOException {
        if (this.bitrateCalculated) {
            return;
        }
        this.bitrate = -1;
        extractorInput.resetPeekPosition();
        long length = extractorInput.getPosition();
        long totalFrameSize = 0L;
        if (length == 0L) {
            this.skipId3Tags(extractorInput);
        }
        int frameCount = 0;
        int framesRead = 0;
        scan: {
            try {
                int frameSize;
                do {
                    if (!extractorInput.peekFully(this.scratch.getData(), 0, 2, true)) break;
                    this.scratch.setPosition(0);
                    if (!SeekState.isSyncWord(this.scratch.readSyncWord())) {
                        // no sync word: leave the frame count at zero
                        break scan;
                    }
                    if (!extractorInput.peekFully(this.scratch.getData(), 0, 4, true)) break;
                    BitReader frameBits = new BitReader(this.scratch.getData());
                    frameBits.skipBits(14);
                    frameSize = frameBits.readBits(13);
                    if (frameSize <= 6) {
                        this.bitrateCalculated = true;
                        throw ParserException.createForMalformedContainer("Malformed ADTS stream", null);
                    }
                    totalFrameSize += frameSize;
                    if (++framesRead == 1000) {
                        break;
                    }
                    frameSize -= 6;
                } while (extractorInput.advancePeekPosition(frameSize, true));
            } catch (EOFException e) {
                // end of input: use the frames read so far
            }
            frameCount = framesRead;
        }
        // Rewinds the peeks so the following read starts where the input was before the scan.
        extractorInput.resetPeekPosition();
        if (frameCount > 0) {
            this.bitrate = (int)(totalFrameSize / frameCount);
        } else {
            this.bitrate = -1;
        }
        this.bitrateCalculated = true;
    }

    private SeekMap createSeekMap(long inputLength, boolean allowSeeksIfLengthUnknown) {
        // Converts the average frame size in bytes to bits per second, using the duration that
        // seekState reports.
        int estimatedBitrate = AdtsExtractor.estimateBitrate(this.bitrate, this.seekState.getDurationUs());
        return new AdtsSeekMap(inputLength, this.firstFramePosition, estimatedBitrate, this.bitrate, allowSeeksIfLengthUnknown);
    }

    /**
     * For example, 410 bytes and 23220 µs give 410 * 8 * 1000000 / 23220 = 141257 after integer
     * division. The long math keeps the product from overflowing an int.
     */
    private static int estimateBitrate(int frameSize, long durationUs) {
        return (int)((long)frameSize * 8L * 1000000L / durationUs);
    }

    static {
        FACTORY = AdtsExtractor::createExtractors;
    }

    public static Extractor[] createExtractors() {
        return AdtsExtractor.createExtractorArray();
    }
}
