/*
 * A Parcelable message holding a presentation time, a timescale and raw payload bytes. parse
 * builds one from a ByteReader, and writeToParcel and CREATOR carry it through a Parcel.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventMessage extends ParcelableCommand {
    public static final Parcelable.Creator<EventMessage> CREATOR = new Parcelable.Creator<EventMessage>() {
        @Override
        public EventMessage createFromParcel(Parcel in) {
            return new EventMessage(in);
        }

        @Override
        public EventMessage[] newArray(int size) {
            return new EventMessage[size];
        }
    };
    public final long presentationTimeUs;
    public final byte[] messageData;
    public final long timescale;

    /**
     * Reads a 4-byte unsigned timescale and treats the remaining size minus 4 bytes as the
     * payload, so size 20 gives 16 bytes. The third argument is stored as presentationTimeUs.
     */
    static EventMessage parse(ByteReader data, int size, long timescaleUs) {
        long timescale = data.readUInt32();
        int length = size - 4;
        byte[] messageData = new byte[length];
        data.readBytes(messageData, 0, length);
        return new EventMessage(timescale, messageData, timescaleUs);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeLong(this.presentationTimeUs);
        dest.writeLong(this.timescale);
        dest.writeByteArray(this.messageData);
    }

    private EventMessage(long timescale, byte[] messageData, long presentationTimeUs) {
        this.timescale = timescale;
        this.presentationTimeUs = presentationTimeUs;
        this.messageData = messageData;
    }

    private EventMessage(Parcel in) {
        this.presentationTimeUs = in.readLong();
        this.timescale = in.readLong();
        this.messageData = NullAssumptions.assumeNonNull(in.createByteArray());
    }
}
