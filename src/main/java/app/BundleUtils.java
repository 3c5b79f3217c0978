/*
 * Writes a value of any supported type into a Bundle under the given key. It tests the value's
 * runtime type in a fixed order and calls the matching typed put method. Any unsupported type
 * throws an IllegalStateException that names the key.
 */
package app;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleUtils {
    public static final <T> void putValue(Bundle bundle, String str, T t) {
        NullChecks.checkParameter((Object) bundle, "");
        NullChecks.checkParameter((Object) str, "");
        // A null value matches none of the instanceof tests, so it ends in the exception.
        if (t instanceof Boolean) {
            bundle.putBoolean(str, (Boolean) t);
        } else if (t instanceof String) {
            bundle.putString(str, (String) t);
        } else if (t instanceof Integer) {
            bundle.putInt(str, ((Number) t).intValue());
        } else if (t instanceof Short) {
            bundle.putShort(str, ((Number) t).shortValue());
        } else if (t instanceof Long) {
            bundle.putLong(str, ((Number) t).longValue());
        } else if (t instanceof Byte) {
            bundle.putByte(str, ((Number) t).byteValue());
        } else if (t instanceof byte[]) {
            bundle.putByteArray(str, (byte[]) t);
        } else if (t instanceof Character) {
            bundle.putChar(str, ((Character) t).charValue());
        } else if (t instanceof char[]) {
            bundle.putCharArray(str, (char[]) t);
        } else if (t instanceof CharSequence) {
            bundle.putCharSequence(str, (CharSequence) t);
        } else if (t instanceof Float) {
            bundle.putFloat(str, ((Number) t).floatValue());
        } else if (t instanceof Bundle) {
            bundle.putBundle(str, (Bundle) t);
        } else if (t instanceof Parcelable) {
            bundle.putParcelable(str, (Parcelable) t);
        } else if (t instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) t);
        } else {
            throw new IllegalStateException("Type of property " + str + " is not supported");
        }
    }
}
