/*
 * Collects keyed values in a map. writeTo lets a subclass load the old input into a fresh
 * hasResolvedTargets, replays every stored entry into it, and then has it write the new input to
 * out, in zip or plain form depending on isZip. Only the map is written to and read back from a
 * Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class ParcelableTargets implements Parcelable {

    private HashMap<hasResolvedTargets.onMessageChannelReady, Object> entries;

    protected abstract void loadInput(hasResolvedTargets dexDiff, InputStream oldDex) throws IOException;

    public ParcelableTargets() {
        entries = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void put(hasResolvedTargets.onMessageChannelReady key, Object val) {
        entries.put(key, val);
    }

    public void writeTo(InputStream oldDex, InputStream newDex, OutputStream out, boolean isZip) {
        hasResolvedTargets dexDiff = new hasResolvedTargets();
        try {
            InputStream oldF = new BufferedInputStream(oldDex);
            // The mark limit of Integer.MAX_VALUE lets reset rewind to the start however much
            // loadInput reads.
            oldF.mark(Integer.MAX_VALUE);
            loadInput(dexDiff, oldF);
            oldF.reset();
            // Entries are applied after loadInput, in HashMap order rather than insertion order.
            for (Map.Entry<hasResolvedTargets.onMessageChannelReady, Object> entry : entries.entrySet()) {
                dexDiff.extraCallback(entry.getKey(), entry.getValue());
            }

            if (isZip)
                dexDiff.onNavigationEvent(newDex, out);
            else
                dexDiff.ICustomTabsCallback(newDex, out);
        } catch (IOException e) {
            // The error is printed and rethrown unchecked, and out may be partly written.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every key and value must be Serializable, or writing the parcel fails.
        out.writeSerializable(entries);
    }

    protected ParcelableTargets(Parcel in) {
        entries = (HashMap<hasResolvedTargets.onMessageChannelReady, Object>) in.readSerializable();
    }

}
