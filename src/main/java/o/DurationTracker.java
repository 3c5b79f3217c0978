/*
 * Estimates a transport stream's duration from its PCR values. It scans a chunk at the end of the
 * input for the last PCR on pcrPid, then a chunk at the start for the first, and subtracts their
 * adjusted times. The caller calls read repeatedly. Each call either puts a seek target in output
 * and returns RESULT_SEEK, or reads one chunk and advances the phase through readingEnd, then
 * readingStart. Once isFinished is true, getDurationUs holds the result, which stays TIME_UNSET if
 * either PCR is missing.
 */
package o;

import com.google.android.exoplayer2.util.Log;

import java.io.IOException;

final class DurationTracker {

    /** Marks an unknown timestamp or duration. */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int TS_SYNC_BYTE = 71;
    private static final int TS_PACKET_SIZE = 188;

    /**
     * Maximum number of bytes scanned at each end; shorter inputs are read whole.
     */
    private final int chunkSize;
    private final PacketBuffer buffer;
    private final TimestampConverter timestampAdjuster;

    private boolean readingEnd;
    private boolean readingStart;

    /**
     * firstPosition and lastPosition hold the PCR values found at the start and end, not byte
     * offsets.
     */
    private long firstPosition;
    private long lastPosition;
    private long durationUs;
    private boolean finished;

    DurationTracker(int chunkSize) {
        this.chunkSize = chunkSize;
        this.timestampAdjuster = new TimestampConverter(0L);
        this.firstPosition = TIME_UNSET;
        this.lastPosition = TIME_UNSET;
        this.durationUs = TIME_UNSET;
        this.buffer = new PacketBuffer();
    }

    public boolean isFinished() {
        return finished;
    }

    public int read(MediaInput input, SeekPosition output, int pcrPid)
            throws IOException {
        // A non-positive PID means no PCR stream is known, so reading ends with the duration
        // unset.
        if (pcrPid <= 0) {
            return finishRead(input);
        }
        if (!readingEnd) {
            return readBackward(input, output, pcrPid);
        }
        if (lastPosition == TIME_UNSET) {
            return finishRead(input);
        }
        if (!readingStart) {
            return readForward(input, output, pcrPid);
        }
        if (firstPosition == TIME_UNSET) {
            return finishRead(input);
        }
        long minTimestampUs = timestampAdjuster.adjustTimestamp(firstPosition);
        long maxTimestampUs = timestampAdjuster.adjustTimestamp(lastPosition);
        durationUs = maxTimestampUs - minTimestampUs;
        // A start PCR later than the end one gives a negative difference, which is logged and
        // stored as TIME_UNSET.
        if (durationUs < 0) {
            Log.w("TsDurationReader",
                    "Invalid duration: " + durationUs + ". Using TIME_UNSET instead.");
            durationUs = TIME_UNSET;
        }
        return finishRead(input);
    }

    public long getDurationUs() {
        return durationUs;
    }

    public TimestampConverter getTimestampAdjuster() {
        return timestampAdjuster;
    }

    /**
     * Releases the chunk data and rewinds the input; once finished is set, isFinished reports
     * true.
     */
    private int finishRead(MediaInput input) {
        buffer.setData(ByteArrays.EMPTY);
        finished = true;
        input.rewind();
        return RESULT_CONTINUE;
    }

    private int readForward(MediaInput input, SeekPosition output, int pcrPid)
            throws IOException {
        int bytesToRead = (int) Math.min(chunkSize, input.getLength());
        long startPosition = input.getPosition();
        // A scan runs only when the input is at offset 0; otherwise the seek target is set and the
        // chunk is read on the next call.
        if (startPosition != 0) {
            output.holder.position = 0;
            return RESULT_SEEK;
        }

        buffer.reset(bytesToRead);
        input.rewind();
        input.readFully(buffer.getData(), 0, bytesToRead);
        firstPosition = searchForward(buffer, pcrPid);
        readingStart = true;
        return RESULT_CONTINUE;
    }

    private long searchForward(PacketBuffer tsBuffer, int pcrPid) {
        int startOfPacket = tsBuffer.getPosition();
        int endOfPacket = tsBuffer.limit();
        for (int i = startOfPacket; i < endOfPacket; i++) {
            // Only the sync byte is checked here; readPcr decides whether the packet at i carries
            // a PCR for pcrPid, and the first hit wins.
            if (tsBuffer.getData()[i] == TS_SYNC_BYTE) {
                long pcrValue = TsPackets.readPcr(tsBuffer, i, pcrPid);
                if (pcrValue != TIME_UNSET) {
                    return pcrValue;
                }
            }
        }
        return TIME_UNSET;
    }

    private int readBackward(MediaInput input, SeekPosition output, int pcrPid)
            throws IOException {
        long inputLength = input.getLength();
        int bytesToRead = (int) Math.min(chunkSize, inputLength);
        // Offset of the last chunk: with length 10000 and chunkSize 4000, the scan starts at 6000.
        long startPosition = inputLength - bytesToRead;
        if (input.getPosition() != startPosition) {
            output.holder.position = startPosition;
            return RESULT_SEEK;
        }

        buffer.reset(bytesToRead);
        input.rewind();
        input.readFully(buffer.getData(), 0, bytesToRead);
        lastPosition = searchBackward(buffer, pcrPid);
        readingEnd = true;
        return RESULT_CONTINUE;
    }

    private long searchBackward(PacketBuffer tsBuffer, int pcrPid) {
        int startOfPacket = tsBuffer.getPosition();
        int endOfPacket = tsBuffer.limit();
        // Starts one packet length before the limit so a whole 188-byte packet fits, then walks
        // back one byte at a time, so the latest PCR in the chunk is found first.
        for (int i = endOfPacket - TS_PACKET_SIZE; i >= startOfPacket; i--) {
            if (TsPackets.isStartOfPacket(
                    tsBuffer.getData(), startOfPacket, endOfPacket, i)) {
                long pcrValue = TsPackets.readPcr(tsBuffer, i, pcrPid);
                if (pcrValue != TIME_UNSET) {
                    return pcrValue;
                }
            }
        }
        return TIME_UNSET;
    }

}
