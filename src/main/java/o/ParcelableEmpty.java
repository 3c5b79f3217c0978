/*
 * Parcelable type that carries no data: writeToParcel writes nothing, and CREATOR builds a new
 * instance without reading from the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEmpty extends ParcelableBase
{
    public static final Parcelable.Creator<ParcelableEmpty> CREATOR;
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public ParcelableEmpty createEmpty(final Parcel parcel) {
                return new ParcelableEmpty();
            }
            
            public ParcelableEmpty[] createArray(final int n) {
                return new ParcelableEmpty[n];
            }
            
            @Override
            public Object createFromParcel(final Parcel parcel) {
                // The parcel is not read, which matches writeToParcel writing nothing and keeps
                // the parcel position aligned for any values that follow.
                return this.createEmpty(parcel);
            }
            
            @Override
            public Object[] newArray(final int n) {
                // Returns an array with n null slots of the right element type, as
                // Parcelable.Creator.newArray requires.
                return this.createArray(n);
            }
        };
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
    }
}
