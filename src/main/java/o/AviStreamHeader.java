/*
 * Parses an AVI "strh" stream header chunk into its type, handler, scale, rate, length and
 * suggested buffer size. It maps the stream type to a track type and computes the stream duration
 * in microseconds from length, scale and rate.
 */
package o;

import com.google.android.exoplayer2.util.Log;

final class AviStreamHeader implements AviChunk {
    public final int type;
    public final int handler;
    public final int length;
    public final int rate;
    public final int scale;
    public final int suggestedBufferSize;

    /**
     * Reads a fixed 48-byte layout in little-endian order and skips the fields it does not keep.
     * The reader must be placed at the start of the chunk body.
     */
    public static AviStreamHeader parse(ByteReader reader) {
        int streamType = reader.readLittleEndianInt();
        reader.skipBytes(12);
        int handler = reader.readLittleEndianInt();
        int scale = reader.readLittleEndianInt();
        int rate = reader.readLittleEndianInt();
        reader.skipBytes(4);
        int length = reader.readLittleEndianInt();
        int suggestedBufferSize = reader.readLittleEndianInt();
        reader.skipBytes(8);
        // The arguments follow the constructor's order (scale before rate), not the order of the
        // fields above.
        return new AviStreamHeader(streamType, handler, scale, rate, length, suggestedBufferSize);
    }

    private AviStreamHeader(int type, int handler, int scale, int rate, int length, int suggestedBufferSize) {
        this.type = type;
        this.handler = handler;
        this.scale = scale;
        this.rate = rate;
        this.length = length;
        this.suggestedBufferSize = suggestedBufferSize;
    }

    // Stream type fourCCs "vids", "auds" and "txts", read little-endian.
    public int getTrackType() {
        int streamType = this.type;
        // Each known fourCC maps to its own track type. Any other value is logged as a hex string
        // and gives -1.
        if (streamType == 1935960438) {
            return 2;
        }
        if (streamType == 1935963489) {
            return 1;
        }
        if (streamType != 1937012852) {
            Log.w("AviStreamHeaderChunk", "Found unsupported streamType fourCC: " + Integer.toHexString(this.type));
            return -1;
        }
        return 3;
    }

    public long getDurationUs() {
        // AVI gives rate/scale units per second, so the duration is length × scale × 1,000,000 /
        // rate. For example, length 250, scale 1 and rate 25 give 10,000,000 µs.
        return MediaUtils.scaleLargeTimestamp((long) this.length, ((long) this.scale) * 1000000L, (long) this.rate);
    }

    // fourCC "strh"
    public int getType() {
        return 1752331379;
    }
}
