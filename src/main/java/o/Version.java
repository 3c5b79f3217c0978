/*
 * Holds a three-part version that can be compared, parcelled and printed as major.minor.patch. The
 * shown constructor builds instances from a Parcel, and its read order must match writeToParcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class Version implements Comparable, Parcelable {


    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    public final int major, minor, patch;

    /**
     * @deprecated {@link #patch}
     */
    @Deprecated
    public final int legacyPatch;


    @Override
    public int compareTo(Object another) {
        // The argument is cast, so comparing with any non-Version object throws
        // ClassCastException.
        return compareVersion((Version) another);
    }

    Version(final Parcel parcel) {
        major = parcel.readInt();
        minor = parcel.readInt();
        patch = parcel.readInt();
        // legacyPatch is never written to the Parcel; it is rebuilt here as a copy of patch.
        legacyPatch = patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The check requires the exact class. legacyPatch is left out of the comparison because it
        // always equals patch.
        if (obj == null || Version.class != obj.getClass()) {
            return false;
        }

        final Version otherVersion = (Version) obj;
        return major == otherVersion.major && minor == otherVersion.minor && patch == otherVersion.patch;
    }

    @Override
    public int hashCode() {
        // Example: 1.2.3 hashes to (1·31+2)·31+3 = 1026, consistent with equals using the same
        // three fields.
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }

    // The getters that app.ModuleInfo reads a module's version through.
    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    public int compareVersion(Version another) {
        // The result is the first non-zero difference in order major, minor, patch. For example,
        // 1.2.3 against 1.4.0 gives 0 for major, then 2−4 = −2.
        int result = major - another.major;
        if (result == 0) {
            result = minor - another.minor;
            if (result == 0) {
                result = patch - another.patch;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These fields are written in the same order that the Parcel constructor reads them.
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeInt(patch);
    }
}
