package shared;

import android.os.Parcelable;

/**
 * A Parcelable that holds no file descriptors.
 */
public interface ParcelDescriber extends Parcelable {
    @Override
    default int describeContents() {
        return 0;
    }
}
