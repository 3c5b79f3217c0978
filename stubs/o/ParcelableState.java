// Stands in for Android's Parcelable (android.os.Parcelable) under the release's name o.ParcelableState: o.BaseHint
// writes its state as one Bundle through it.
package o;

public interface ParcelableState extends android.os.Parcelable {
}
