// Thin class over Install Referrer's AIDL parcel codecs (Codecs, com.google.android.a.c in installreferrer 2.2, served) under the release's protected name o.Parcels, for o.InstallReferrerService: read is its a, writeBundle its b (a request value), writeReply its c (a nullable return value).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.a.c;

final class Parcels {
    private Parcels() {
    }

    static <T extends Parcelable> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return c.a(parcel, creator);
    }

    static void writeBundle(Parcel parcel, Parcelable value) {
        c.b(parcel, value);
    }

    static void writeReply(Parcel parcel, Parcelable value) {
        c.c(parcel, value);
    }
}
