/*
 * Walks the SEI messages in a buffer and forwards caption payloads to every SampleOutput. consume
 * reads each message's type and size with readExtendedValue, checks user-data messages of type 4
 * for the required country, provider and user-data codes, and hands matching ones to
 * handleSeiMessage, which copies the caption bytes to each output with the given timestamp.
 */
package o;

import com.google.android.exoplayer2.util.Log;

public final class CeaUtil {
    public static void consume(long presentationTimeUs, ByteReader seiBuffer, SampleOutput[] outputs) {
        // At least two bytes are needed for a type and a size.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readExtendedValue(seiBuffer);
            int payloadSize = readExtendedValue(seiBuffer);
            // The next position is fixed before the payload is read, so the final setPosition
            // skips any unread payload bytes however much was parsed.
            int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to the limit ends the loop.
                nextPayloadPosition = seiBuffer.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                // The four-byte user identifier is present only for provider 49.
                int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                // Only ATSC A/53 caption payloads are passed on.
                boolean messageIsAtscA53 = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    messageIsAtscA53 &= userIdentifier == 1195456820;
                }
                if (messageIsAtscA53) {
                    handleSeiMessage(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    public static void handleSeiMessage(long nextFrameSampleTimeUs, ByteReader payloadBuffer, SampleOutput[] outputs) {
        int ccHeader = payloadBuffer.readUnsignedByte();
        boolean processCaptionFrame = false;
        if ((ccHeader & 64) != 0) {
            processCaptionFrame = true;
        }
        if (processCaptionFrame) {
            payloadBuffer.skipBytes(1);
            // Each caption entry is three bytes long.
            int sampleBytesWritten = 3 * (ccHeader & 31);
            int sampleBaseOffset = payloadBuffer.getPosition();
            for (SampleOutput output : outputs) {
                // Every output reads the same bytes from the start of the caption data.
                payloadBuffer.setPosition(sampleBaseOffset);
                output.writeSampleData(payloadBuffer, sampleBytesWritten);
                // -9223372036854775807L marks an unset timestamp.
                if (nextFrameSampleTimeUs != -9223372036854775807L) {
                    output.sampleMetadata(nextFrameSampleTimeUs, 1, sampleBytesWritten, 0, null);
                }
            }
        }
    }

    // Reads a value encoded as a run of 0xFF bytes followed by a final byte, or -1 if the data ends first.
    private static int readExtendedValue(ByteReader seiBuffer) {
        int value = 0;
        while (seiBuffer.bytesLeft() != 0) {
            int extension = seiBuffer.readUnsignedByte();
            // Example: the bytes 255, 255, 5 give 515.
            value += extension;
            if (extension != 255) {
                return value;
            }
        }
        return -1;
    }
}
