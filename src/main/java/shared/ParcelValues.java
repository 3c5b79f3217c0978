package shared;

import android.os.Parcel;

/**
 * Writes and reads one settings value of a known class to and from a Parcel.
 */
public final class ParcelValues {
    private ParcelValues() {
    }

    public static void writeValue(Parcel parcel, Object value, Class<?> valueClass) {
        parcel.writeValue(value);
    }

    public static Object readValue(Parcel parcel, Class<?> valueClass) {
        ClassLoader loader = valueClass != null && valueClass.getClassLoader() != null
            ? valueClass.getClassLoader() : ParcelValues.class.getClassLoader();
        return parcel.readValue(loader);
    }
}
