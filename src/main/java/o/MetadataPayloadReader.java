/*
 * Reads an FLV script payload in AMF0 form and keeps the stream duration and keyframe table it
 * describes. parsePayload checks for a string named onMetaData followed by an ECMA array, decodes
 * the array through readAmfData and its per-type readers, and stores the results in the three
 * fields exposed by the getters. The readers advance one shared ParsableByteArray in place, so
 * each must consume exactly its value's bytes for the next read to land on the following entry.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReaderBridge;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MetadataPayloadReader extends TagPayloadReaderBridge {
    /**
     * Both arrays start empty, are replaced only by a keyframes parse, and are reset to empty when
     * an entry is not a pair of doubles.
     */
    private long[] keyframePositions = new long[0];
    private long[] keyframeTimesUs = new long[0];
    /**
     * Stays at this initial value unless the metadata holds a positive duration.
     */
    private long durationUs = -9223372036854775807L;

    public long getDurationUs() {
        return this.durationUs;
    }

    public long[] getKeyframeTimesUs() {
        return this.keyframeTimesUs;
    }

    public long[] getKeyframePositions() {
        return this.keyframePositions;
    }

    public MetadataPayloadReader() {
        super(new DummyTrackOutput());
    }

    /**
     * Nothing in the header is read, so parsing always continues to the payload.
     */
    @Override
    public boolean parseHeader(ParsableByteArray data) {
        return true;
    }

    /**
     * Returns false on every path, including success; the parsed data is read from the getters
     * instead of the return value.
     */
    @Override
    public boolean parsePayload(ParsableByteArray data, long timeUs) {
        // Marker 2 is the string type in readAmfData, so the payload must open with a string name.
        if (readUInt8(data) != 2) {
            return false;
        }
        // The name must be onMetaData and be followed by marker 8, the ECMA array type; an empty
        // buffer after the name also stops parsing.
        if (!"onMetaData".equals(readString(data)) || data.bytesLeft() == 0 || readUInt8(data) != 8) {
            return false;
        }
        Map<String, Object> readEcmaArray = readEcmaArray(data);
        Object obj = readEcmaArray.get("duration");
        // The duration is in seconds; for example, 12.5 becomes 12,500,000 microseconds. Zero,
        // negative or non-double values leave the field unchanged.
        if ((obj instanceof Double) && ((Double) obj).doubleValue() > 0.0d) {
            this.durationUs = (long) (((Double) obj).doubleValue() * 1000000.0d);
        }
        Object obj2 = readEcmaArray.get("keyframes");
        if (obj2 instanceof Map) {
            Map map = (Map) obj2;
            Object obj3 = map.get("filepositions");
            Object obj4 = map.get("times");
            // Both lists are needed. The array length comes from the times list, and each index
            // pairs a time with a file position: a time of 2.5 and a position of 1024.0 store
            // 2,500,000 µs and byte offset 1024.
            if ((obj3 instanceof List) && (obj4 instanceof List)) {
                List list = (List) obj3;
                List list2 = (List) obj4;
                int size = list2.size();
                this.keyframeTimesUs = new long[size];
                this.keyframePositions = new long[size];
                for (int i = 0; i < size; i++) {
                    Object obj5 = list.get(i);
                    Object obj6 = list2.get(i);
                    if ((obj6 instanceof Double) && (obj5 instanceof Double)) {
                        this.keyframeTimesUs[i] = (long) (((Double) obj6).doubleValue() * 1000000.0d);
                        this.keyframePositions[i] = ((Double) obj5).longValue();
                    } else {
                        // One bad entry discards the whole table, including the pairs already
                        // written.
                        this.keyframeTimesUs = new long[0];
                        this.keyframePositions = new long[0];
                        return false;
                    }
                }
            }
        }
        return false;
    }

    private static int readUInt8(ParsableByteArray data) {
        return data.readUnsignedByte();
    }

    private static Boolean readBoolean(ParsableByteArray data) {
        // Only the value 1 counts as true; any other byte is false.
        return Boolean.valueOf(data.readUnsignedByte() == 1);
    }

    private static Double readDouble(ParsableByteArray data) {
        return Double.valueOf(Double.longBitsToDouble(data.readLong()));
    }

    /**
     * The length is an unsigned 16-bit prefix. The bytes are decoded with the platform default
     * charset straight from the backing array, after the position has already moved past them.
     */
    private static String readString(ParsableByteArray data) {
        int length = data.readUnsignedShort();
        int position = data.getPosition();
        data.skipBytes(length);
        return new String(data.getData(), position, length);
    }

    private static ArrayList<Object> readStrictArray(ParsableByteArray data) {
        int count = data.readUnsignedIntToInt();
        ArrayList<Object> arrayList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Entries with an unknown marker come back null and are dropped, so the list can hold
            // fewer than count elements.
            Object readAmfData = readAmfData(data, readUInt8(data));
            if (readAmfData != null) {
                arrayList.add(readAmfData);
            }
        }
        return arrayList;
    }

    private static HashMap<String, Object> readObjectMap(ParsableByteArray data) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Reads name and marker pairs until marker 9 ends the object; the name read just before
        // that marker is discarded.
        while (true) {
            String readString = readString(data);
            int readUInt8 = readUInt8(data);
            if (readUInt8 == 9) {
                return hashMap;
            }
            Object readAmfData = readAmfData(data, readUInt8);
            if (readAmfData != null) {
                hashMap.put(readString, readAmfData);
            }
        }
    }

    private static HashMap<String, Object> readEcmaArray(ParsableByteArray data) {
        // Unlike readObjectMap, the entry count comes from a leading 32-bit length, and no end
        // marker is consumed.
        int count = data.readUnsignedIntToInt();
        HashMap<String, Object> hashMap = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String readString = readString(data);
            Object readAmfData = readAmfData(data, readUInt8(data));
            if (readAmfData != null) {
                hashMap.put(readString, readAmfData);
            }
        }
        return hashMap;
    }

    private static Date readDate(ParsableByteArray data) {
        // The double is milliseconds since the epoch; the two bytes after it are skipped unread.
        Date date = new Date((long) readDouble(data).doubleValue());
        data.skipBytes(2);
        return date;
    }

    // Dispatches on the AMF0 type marker.
    @Nullable
    private static Object readAmfData(ParsableByteArray data, int i) {
        // Markers 0, 1, 2, 3, 8, 10 and 11 each map to a reader; any other marker returns null
        // without consuming any bytes.
        if (i == 0) {
            return readDouble(data);
        }
        if (i == 1) {
            return readBoolean(data);
        }
        if (i == 2) {
            return readString(data);
        }
        if (i == 3) {
            return readObjectMap(data);
        }
        if (i == 8) {
            return readEcmaArray(data);
        }
        if (i == 10) {
            return readStrictArray(data);
        }
        if (i != 11) {
            return null;
        }
        return readDate(data);
    }
}
