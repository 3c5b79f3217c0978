/*
 * Immutable holder for three optional bitmaps (front, back, selfie) that compares by value and can
 * be parcelled. The fields are written and read in the fixed order front, back, selfie, so
 * writeToParcel and readFromParcel must keep that same order. The no-argument constructor goes
 * through the masked one to leave all three null.
 */
package o;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class GiftCardIdentityState implements Parcelable {
	private final Bitmap frontImage;
	private final Bitmap backImage;
	private final Bitmap selfieImage;

	public GiftCardIdentityState(Bitmap frontImage, Bitmap backImage, Bitmap selfieImage) {
		this.frontImage = frontImage;
		this.backImage = backImage;
		this.selfieImage = selfieImage;
	}

	public String toString() {
		return "GiftCardIdentityState(frontImage=" + this.frontImage + ", backImage=" + this.backImage + ", selfieImage=" + this.selfieImage + ")";
	}

	/**
	 * Combines the three hashes with factor 31, treating null as 0: ((f * 31) + b) * 31 + s, so
	 * all-null gives 0 and only a selfie hash h gives h.
	 */
	public int hashCode() {
		int result = 0;
		Bitmap image = this.frontImage;
		result = (image != null ? image.hashCode() : 0) * 31;
		image = this.backImage;
		result = (result + (image != null ? image.hashCode() : 0)) * 31;
		image = this.selfieImage;
		result += image != null ? image.hashCode() : 0;
		return result;
	}

	public boolean equals( Object other) {
		// The same reference is equal at once; otherwise it must be this type with all three
		// bitmaps equal, null matching null.
		if (this != other) {
			if (other instanceof GiftCardIdentityState) {
				GiftCardIdentityState state = (GiftCardIdentityState)other;
				if (Checks.areEqual(this.frontImage, state.frontImage) && Checks.areEqual(this.backImage, state.backImage) && Checks.areEqual(this.selfieImage, state.selfieImage)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Each mask bit nulls one argument: 1 front, 2 back, 4 selfie.
	 */
	public GiftCardIdentityState(Bitmap frontImage, Bitmap backImage, Bitmap selfieImage, int mask, ConstructorMarker marker) {
		this((mask & 1) != 0 ? null : frontImage, (mask & 2) != 0 ? null : backImage, (mask & 4) != 0 ? null : selfieImage);
	}

	public GiftCardIdentityState() {
		// Mask 7 sets all three bits, so every image is null.
		this((Bitmap)null, (Bitmap)null, (Bitmap)null, 7, (ConstructorMarker)null);
	}

	static {
		final class GiftCardIdentityStateCreator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(Parcel parcel) {
				return readFromParcel(parcel);
			}

			@Override
			public Object[] newArray(int i) {
				return newArrayOf(i);
			}

			public final GiftCardIdentityState readFromParcel(Parcel parcel) {
				Checks.checkNotNullParameter(parcel, "");
				// The three reads must follow the write order in writeToParcel; reading in another
				// order would swap the images.
				return new GiftCardIdentityState((Bitmap) parcel.readParcelable(GiftCardIdentityState.class.getClassLoader()), (Bitmap) parcel.readParcelable(GiftCardIdentityState.class.getClassLoader()), (Bitmap) parcel.readParcelable(GiftCardIdentityState.class.getClassLoader()));
			}

			public final GiftCardIdentityState[] newArrayOf(int size) {
				return new GiftCardIdentityState[size];
			}
		}
		CREATOR = new GiftCardIdentityStateCreator();
	}

	public static final Parcelable.Creator<GiftCardIdentityState> CREATOR;

	public  int describeContents() {
		// 0 means no special contents such as file descriptors.
		return 0;
	}

	public  void writeToParcel(Parcel parcel, int flags) {
		Checks.checkNotNullParameter(parcel, "");
		parcel.writeParcelable((Parcelable)this.frontImage, flags);
		parcel.writeParcelable((Parcelable)this.backImage, flags);
		parcel.writeParcelable((Parcelable)this.selfieImage, flags);
	}
}
