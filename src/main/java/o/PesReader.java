/*
 * Parses MPEG transport-stream PES packets: it collects the fixed header and the optional header
 * bytes, pulls out a timestamp, and hands the payload to an ElementaryStreamReader between
 * packetStarted and packetFinished calls. A four-state machine drives consume(), and bytesRead
 * carries a partial read across calls, so a header split over several chunks is resumed where it
 * stopped. init must run before consume, and seek returns the reader to searching for a header.
 */
package o;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class PesReader implements TsPayloadReader {
    /**
     * Search for a start indicator, read the 9 fixed header bytes, read the header extension, then
     * pass payload; setState clears bytesRead on each change.
     */
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_PARSING_HEADER = 1;
    private static final int STATE_PARSING_HEADER_EXTENSION = 2;
    private static final int STATE_READING_BODY = 3;

    private final ParsableBitArray pesHeaderBits;
    private TimestampAdjuster timestampAdjuster;
    private final ElementaryStreamReader payloadReader;

    private int state;
    private int bytesRead;

    private boolean ptsFlag;
    private boolean dtsFlag;
    private boolean escrowFlag;
    private boolean escrowWritten;

    private int pesHeaderDataLength;
    private long pts;
    private int payloadBytesRemaining;

    public PesReader(ElementaryStreamReader payloadReader) {
        this.payloadReader = payloadReader;
        // Holds at most 10 bytes, which is enough for the fixed header or for the two timestamps
        // read from the extension.
        pesHeaderBits = new ParsableBitArray(new byte[10]);
        state = STATE_FINDING_HEADER;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput idGenerator, TsPayloadReader.TrackIdGenerator context) {
        this.timestampAdjuster = timestampAdjuster;
        payloadReader.createTracks(idGenerator, context);
    }

    @Override
    public final void seek() {
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        // Clearing this lets the escrow timestamp be passed to the adjuster again after the seek.
        escrowWritten = false;
        payloadReader.seek();
    }

    @Override
    public final void consume(ParsableByteArray data, int flags) throws ParserException {
        // init must already have supplied the adjuster.
        Assertions.checkNotNull(timestampAdjuster);

        // Bit 1 is the start indicator: a new PES packet begins in this chunk, so any packet still
        // being read is closed first.
        if ((flags & 1) != 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                case STATE_PARSING_HEADER:
                    break;
                case STATE_PARSING_HEADER_EXTENSION:
                    Log.w("PesReader", "Unexpected start indicator reading extended header");
                    break;
                case STATE_READING_BODY:
                    // -1 marks a packet of unknown length, whose body can only end at the next
                    // start indicator, so no warning is logged for it.
                    if (payloadBytesRemaining != -1) {
                        Log.w("PesReader", "Unexpected start indicator: expected " + payloadBytesRemaining + " more bytes");
                    }
                    payloadReader.packetFinished();
                    break;
                default:
                    throw new IllegalStateException();
            }

            setState(STATE_PARSING_HEADER);
        }

        while (data.bytesLeft() > 0) {
            int bytesToRead;

            switch (state) {
                case STATE_FINDING_HEADER:
                    // Bytes are discarded until a start indicator moves the reader to
                    // STATE_PARSING_HEADER.
                    data.skipBytes(data.bytesLeft());
                    break;

                case STATE_PARSING_HEADER_EXTENSION:
                    // The first fillBuffer stores up to 10 extension bytes, and the second skips
                    // the rest up to pesHeaderDataLength. Because bytesRead is shared, the second
                    // call carries on where the first stopped, and the first returns true at once
                    // on later passes.
                    bytesToRead = Math.min(10, pesHeaderDataLength);

                    if (fillBuffer(data, pesHeaderBits.data, bytesToRead) &&
                            fillBuffer(data, null, pesHeaderDataLength)) {
                        parseTimestamps();
                        // Bit 0x4 is added to the caller's flags only when ptsFlag is set.
                        flags |= ptsFlag ? 0x4 : 0x0;

                        payloadReader.packetStarted(pts, flags);
                        setState(STATE_READING_BODY);
                    }
                    break;

                case STATE_PARSING_HEADER:
                    if (fillBuffer(data, pesHeaderBits.data, 9)) {
                        setState(parseHeader() ? STATE_PARSING_HEADER_EXTENSION : STATE_FINDING_HEADER);
                    }
                    break;

                case STATE_READING_BODY:
                    int bytesAvailable = data.bytesLeft();

                    // This is the surplus beyond the current packet. For example, with 188 bytes
                    // left and 150 remaining, the surplus is 38 and the limit is set 150 bytes
                    // ahead.
                    bytesToRead = payloadBytesRemaining == -1 ? 0 : bytesAvailable - payloadBytesRemaining;

                    if (bytesToRead > 0) {
                        // Limit the data to the current packet's payload.
                        bytesAvailable -= bytesToRead;
                        data.setLimit(data.getPosition() + bytesAvailable);
                    }

                    payloadReader.consume(data);

                    // The count is decremented only for packets of known length. When it reaches
                    // zero, the packet is finished and the next header is expected.
                    if (payloadBytesRemaining != -1 && (payloadBytesRemaining -= bytesAvailable) == 0) {
                        payloadReader.packetFinished();
                        setState(STATE_PARSING_HEADER);
                    }
                    break;

                default:
                    throw new IllegalStateException();
            }
        }
    }

    private void setState(int state) {
        this.state = state;
        bytesRead = 0;
    }

    private boolean fillBuffer(ParsableByteArray data, @Nullable byte[] bytes, int requestedBytes) {
        // This is at most what the chunk still holds. It is zero or less once bytesRead has
        // reached the request, so the call returns true without consuming anything.
        int remainingBytes = Math.min(data.bytesLeft(), requestedBytes - bytesRead);

        if (remainingBytes <= 0) {
            return true;
        } else if (bytes == null) {
            data.skipBytes(remainingBytes);
        } else {
            data.readBytes(bytes, bytesRead, remainingBytes);
        }

        bytesRead += remainingBytes;

        // Returns false while the chunk ran out before the request was met, and the caller resumes
        // on the next consume.
        return bytesRead == requestedBytes;
    }

    private boolean parseHeader() {
        pesHeaderBits.setPosition(0);

        int packetStartCode = pesHeaderBits.readBits(24);

        // On a bad prefix the caller switches to STATE_FINDING_HEADER, which drops data until the
        // next start indicator.
        if (packetStartCode != 0x000001) {
            Log.w("PesReader", "Unexpected start code prefix: " + packetStartCode);
            payloadBytesRemaining = -1;
            return false;
        }

        pesHeaderBits.skipBits(8);

        int packetLength = pesHeaderBits.readBits(16);

        pesHeaderBits.skipBits(5);
        ptsFlag = pesHeaderBits.readBit();

        pesHeaderBits.skipBits(2);
        dtsFlag = pesHeaderBits.readBit();
        escrowFlag = pesHeaderBits.readBit();

        pesHeaderBits.skipBits(6);
        pesHeaderDataLength = pesHeaderBits.readBits(8);

        if (packetLength == 0) {
            payloadBytesRemaining = -1;
        } else {
            // The length field counts the bytes after the first 6, so adding 6 and subtracting the
            // 9 fixed bytes and the extension length gives the payload size. For example, 100 + 6
            // - 9 - 5 = 92.
            payloadBytesRemaining = packetLength + 6 - 9 - pesHeaderDataLength;

            if (payloadBytesRemaining < 0) {
                Log.w("PesReader", "Found negative packet payload size: " + payloadBytesRemaining);
                payloadBytesRemaining = -1;
            }
        }

        return true;
    }

    @RequiresNonNull("timestampAdjuster")
    private void parseTimestamps() {
        pesHeaderBits.setPosition(0);

        // One above Long.MIN_VALUE; this value stays in place when no timestamp is parsed.
        pts = -9223372036854775807L;

        // A timestamp is read only when the bit stored in dtsFlag is set.
        if (dtsFlag) {
            // Timestamps are stored as 3 + 15 + 15 bits, each part followed by a marker bit.
            pesHeaderBits.skipBits(4);

            long first = pesHeaderBits.readBits(3);

            pesHeaderBits.skipBits(1);

            int second = pesHeaderBits.readBits(15);

            pesHeaderBits.skipBits(1);

            int third = pesHeaderBits.readBits(15);

            pesHeaderBits.skipBits(1);

            // Read and passed to the adjuster at most once between seeks, always before the main
            // timestamp.
            if (!escrowWritten && escrowFlag) {
                pesHeaderBits.skipBits(4);

                long escrowFirst = pesHeaderBits.readBits(3);

                pesHeaderBits.skipBits(1);

                int escrowSecond = pesHeaderBits.readBits(15);

                pesHeaderBits.skipBits(1);

                int escrowThird = pesHeaderBits.readBits(15);

                pesHeaderBits.skipBits(1);

                timestampAdjuster.adjustTsTimestamp(escrowFirst << 30 | escrowSecond << 15 | escrowThird);

                escrowWritten = true;
            }

            // Joins the parts into a 33-bit value. For example, first 1, second 0 and third 1 give
            // 2^30 + 1 = 1073741825.
            pts = timestampAdjuster.adjustTsTimestamp(first << 30 | second << 15 | third);
        }
    }
}
