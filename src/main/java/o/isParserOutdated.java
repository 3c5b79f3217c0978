/*
 * Parcelable container for an ordered array of onMessageChannelReady entries, themselves
 * Parcelable. Instances can be built from varargs, from a List, or from a Parcel written by
 * writeToParcel. The Parcel layout is the entry count followed by each entry. The append methods
 * never change an existing instance: they return this when nothing is added, or else a new
 * instance over the combined array. equals and hashCode compare entries element by element, so two
 * containers with equal entries in the same order are interchangeable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public final class isParserOutdated implements Parcelable {
    /**
     * Required by the Parcelable contract. createFromParcel and newArray forward to the helper
     * methods.
     */
    public static final Parcelable.Creator<isParserOutdated> CREATOR = new Parcelable.Creator<isParserOutdated>() {

        public isParserOutdated fromParcel(Parcel parcel) {
            return new isParserOutdated(parcel);
        }

        public isParserOutdated[] createArray(int size) {
            return new isParserOutdated[size];
        }

        @Override
        public isParserOutdated createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public isParserOutdated[] newArray(int size) {
            return createArray(size);
        }
    };
    /**
     * Ordered entries. The varargs constructor keeps the caller's array itself, so later writes to
     * that array show up here.
     */
    private final onMessageChannelReady[] entries;

    public interface onMessageChannelReady extends Parcelable {
        void extraCallback(setCustomView.extraCallback target);

        @Nullable
        byte[] extraCallbackWithResult();

        @Nullable
        openOptionsMenu onMessageChannelReady();
    }

    public isParserOutdated(onMessageChannelReady... entries) {
        this.entries = entries;
    }

    public isParserOutdated(List<? extends onMessageChannelReady> list) {
        // Passing a zero-length array makes toArray allocate one sized to the list. An empty list
        // gives zero entries.
        this.entries = list.toArray(new onMessageChannelReady[0]);
    }

    isParserOutdated(Parcel parcel) {
        // Reads the count first, then exactly that many parcelables using the interface's class
        // loader. The order must mirror writeToParcel or entries shift.
        this.entries = new onMessageChannelReady[parcel.readInt()];
        int i = 0;
        while (true) {
            onMessageChannelReady[] entries = this.entries;
            if (i < entries.length) {
                entries[i] = (onMessageChannelReady) parcel.readParcelable(onMessageChannelReady.class.getClassLoader());
                i++;
            } else {
                return;
            }
        }
    }

    public int size() {
        return this.entries.length;
    }

    public onMessageChannelReady getEntry(int index) {
        // No extra check: an index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
        return this.entries[index];
    }

    public isParserOutdated appendEntriesFrom(@Nullable isParserOutdated other) {
        // A null other returns this unchanged. Otherwise this defers to appendEntries, which also
        // returns this when other has no entries.
        if (other == null) {
            return this;
        }
        return appendEntries(other.entries);
    }

    public isParserOutdated appendEntries(onMessageChannelReady... newEntries) {
        // With no new entries no object is allocated. Otherwise the new instance wraps the array
        // that playSequentially.extraCallback builds from both arrays.
        return newEntries.length == 0 ? this : new isParserOutdated(playSequentially.extraCallback(this.entries, newEntries));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, then compares the arrays element by element. This matches
        // hashCode, which uses Arrays.hashCode over the same array.
        return (obj == null || getClass() != obj.getClass()) ? false : Arrays.equals(this.entries, ((isParserOutdated) obj).entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(this.entries);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the length first so the Parcel constructor can size its array. Each entry is
        // written with flags 0.
        parcel.writeInt(this.entries.length);
        for (Parcelable entry : this.entries) {
            parcel.writeParcelable(entry, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
