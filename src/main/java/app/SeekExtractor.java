/*
 * Sets up a BinarySeeker for MPEG program streams, with a Reader that finds pack-header clock
 * references in a window of the input. For each probe, findTimestamp peeks up to 20000 bytes from
 * the current position and scans them for pack headers. It converts each clock reference through
 * the PtsAdjuster and reports whether the target lies before, inside or after the window.
 * onSearchFinished releases the buffer's data once the search ends.
 */
package app;

import java.io.IOException;

final class SeekExtractor extends BinarySeeker {

    public SeekExtractor(PtsAdjuster source, long durationUs, long inputLength) {
        super(new BinarySeeker.DefaultConverter(), new SeekExtractor.Reader(source), durationUs, 0L, durationUs + 1, 0L, inputLength, 188L, 1000);
    }

    // Reads four bytes at the given offset as a big-endian int.
    private static int readBigEndianInt(byte[] data, int offset) {
        // & 0xff stops negative bytes from sign-extending; e.g. bytes 00 00 01 BA give 0x1BA, or
        // 442.
        return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8 | (data[offset + 3] & 0xff);
    }

    final static class Reader implements BinarySeeker.TimestampSearcher {

        /**
         * Reused across probes and reset to each window's size.
         */
        private final PacketBuffer buffer = new PacketBuffer();
        private final PtsAdjuster source;

        private Reader(PtsAdjuster source) {
            this.source = source;
        }

        @Override
        public BinarySeeker.SearchResult findTimestamp(MediaInput input, long targetMs) throws IOException {
            long origin = input.getPosition();
            // The window is capped at 20000 bytes and at what remains; e.g. 5000 bytes before the
            // end gives a size of 5000.
            int size = (int) Math.min(20000L, input.getLength() - origin);
            buffer.reset(size);
            input.peekFully(buffer.getData(), 0, size);
            return findTarget(buffer, targetMs, origin);
        }

        @Override
        public void onSearchFinished() {
            // Points the buffer at ByteArrays.EMPTY so that its previous array is no longer held.
            buffer.setData(ByteArrays.EMPTY);
        }

        private BinarySeeker.SearchResult findTarget(PacketBuffer view, long targetMs, long origin) {
            // This value marks "no time seen yet" and matches the value checked against
            // readClockReference's result below.
            long lastSeenTimeMs = -9223372036854775807L;
            int lastSeenPosition = -1;

            // Holds the position just past the last pack trimmed, which is reported with an
            // underestimate.
            int startingPosition = -1;
            while (view.bytesLeft() >= 4) {
                // 442 (0x1BA) is the pack header start code.
                int seen = SeekExtractor.readBigEndianInt(view.getData(), view.getPosition());
                if (seen != 442) {
                    // No pack header starts here, so the scan moves on one byte and tries again.
                    view.skipBytes(1);
                    continue;
                }

                view.skipBytes(4);
                long packetTime = ClockReferenceReader.readClockReference(view);
                if (packetTime != -9223372036854775807L) {
                    long timeUs = source.adjustTimestamp(packetTime);
                    // This pack is past the target. If it is the first timed pack in the window,
                    // the whole window is late and its time is reported. Otherwise the position
                    // saved for the previous timed pack is returned.
                    if (timeUs > targetMs) {
                        if (lastSeenTimeMs == -9223372036854775807L) {
                            return BinarySeeker.SearchResult.overestimated(timeUs, origin);
                        } else {
                            return BinarySeeker.SearchResult.targetFound(origin + lastSeenPosition);
                        }
                    } else if (timeUs + 100000L > targetMs) {
                        return BinarySeeker.SearchResult.targetFound(origin + view.getPosition());
                    }

                    lastSeenTimeMs = timeUs;
                    lastSeenPosition = view.getPosition();
                }
                // Moves past the rest of this pack, so that the next pass starts at the following
                // start code or at the limit.
                trimBuffer(view);
                startingPosition = view.getPosition();
            }

            // All timed packs fell short of the target, so the last time is reported with the
            // position after the last pack. NO_MATCH means no usable clock reference was found.
            if (lastSeenTimeMs != -9223372036854775807L) {
                return BinarySeeker.SearchResult.underestimated(lastSeenTimeMs, origin + startingPosition);
            }
            return BinarySeeker.SearchResult.NO_MATCH;
        }

        // Skips the rest of the current pack: its header, an optional system header and the following PES packets.
        private static void trimBuffer(PacketBuffer view) {
            int limit = view.limit();
            // Each short-data check sets the position to the limit, which also ends findTarget's
            // loop.
            if (view.bytesLeft() < 10) {
                view.setPosition(limit);
                return;
            }
            view.skipBytes(9);
            // Reads the byte after nine skipped bytes; its low three bits give a stuffing count of
            // 0 to 7.
            int packHeaderStuffingBytesCount = view.readUnsignedByte() & 7;
            if (view.bytesLeft() < packHeaderStuffingBytesCount) {
                view.setPosition(limit);
                return;
            }
            view.skipBytes(packHeaderStuffingBytesCount);
            if (view.bytesLeft() < 4) {
                view.setPosition(limit);
                return;
            }
            // 443 (0x1BB) is the system header start code.
            int expectedPacketId = SeekExtractor.readBigEndianInt(view.getData(), view.getPosition());
            if (expectedPacketId == 443) {
                view.skipBytes(4);
                // The two-byte length counts the system header bytes that follow it.
                int packetLength = view.readUnsignedShort();
                if (view.bytesLeft() < packetLength) {
                    view.setPosition(limit);
                    return;
                }
                view.skipBytes(packetLength);
            }
            while (true) {
                if (view.bytesLeft() < 4) {
                    break;
                }
                // Stops at the next pack header (442), the end code (441) or anything that is not a start code.
                int packetId = SeekExtractor.readBigEndianInt(view.getData(), view.getPosition());
                // For a PES start code such as 0x000001E0, the value >>> 8 is 1, so the loop goes
                // on.
                if (packetId == 442 || packetId == 441 || (packetId >>> 8) != 1) {
                    break;
                }
                view.skipBytes(4);
                if (view.bytesLeft() < 2) {
                    view.setPosition(limit);
                    return;
                }
                int packetLength2 = view.readUnsignedShort();
                // Skips the PES payload. The skip is clamped to the limit, so a length that runs
                // past the window ends the loop at the next check.
                view.setPosition(Math.min(view.limit(), view.getPosition() + packetLength2));
            }
        }

    }

}
