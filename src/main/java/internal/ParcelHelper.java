package internal;

import android.os.Parcel;

/**
 * Writes and reads the class part of a parcelled state (StateObservable): the class name, checked
 * when the state is read back.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeState(Class<?> stateClass, Parcel dest) {
        dest.writeString(stateClass.getName());
    }

    public static void readState(Class<?> stateClass, Parcel in) {
        String name = in.readString();
        if (!stateClass.getName().equals(name)) {
            throw new IllegalStateException("Parcel holds " + name + ", not " + stateClass.getName());
        }
    }
}
