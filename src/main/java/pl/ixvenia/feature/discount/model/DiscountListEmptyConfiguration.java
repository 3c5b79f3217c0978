/*
 * Describes an empty discount-list state as Android string resource ids for a title, an optional
 * description and a button label, plus whether the reset button shows. Arguments flagged in a mask
 * are replaced by defaults, and this is how the no-argument constructor and the two presets
 * exposed through Companion are built. Instances travel in a Parcel, so writeToParcel and Creator
 * must keep the same field order.
 */
package pl.ixvenia.feature.discount.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;


import kotlin.jvm.internal.DefaultConstructorMarker;
import pl.ixvenia.prd.R;

public final class DiscountListEmptyConfiguration implements Parcelable {
	public static final DiscountListEmptyConfiguration Profile;
	private static final DiscountListEmptyConfiguration BrandDetails;
	private final int title;
	/**
	 * Null means no description; it is the only nullable field.
	 */
	private final Integer description;
	private final int buttonText;
	private final boolean isResetButtonVisible;
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<DiscountListEmptyConfiguration> CREATOR = new Creator();

	public final int getTitle() {
		return this.title;
	}

	public final Integer getDescription() {
		return this.description;
	}

	public final int getButtonText() {
		return this.buttonText;
	}

	public final boolean isResetButtonVisible() {
		return this.isResetButtonVisible;
	}

	public DiscountListEmptyConfiguration(@StringRes int title, @StringRes Integer description, @StringRes int buttonText, boolean isResetButtonVisible) {
		this.title = title;
		this.description = description;
		this.buttonText = buttonText;
		this.isResetButtonVisible = isResetButtonVisible;
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public DiscountListEmptyConfiguration(int title, Integer description, int buttonText, boolean isResetButtonVisible, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? R.string.common_sortDiscountsEmpty : title,
				(mask & 2) != 0 ? null : description,
				(mask & 4) != 0 ? R.string.common_sortDiscountsReset : buttonText,
				(mask & 8) != 0 ? true : isResetButtonVisible);
	}

	public DiscountListEmptyConfiguration() {
		// Mask 15 sets all four bits, giving title common_sortDiscountsEmpty, no description,
		// button common_sortDiscountsReset and a visible reset button.
		this(0, null, 0, false, 15, null);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.title);
		Integer description = this.description;
		// A 0 or 1 flag precedes the description so the reader knows whether a value follows.
		if (description == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(description);
		}

		parcel.writeInt(this.buttonText);
		parcel.writeInt(this.isResetButtonVisible ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	static {
		// Mask 6 sets bits 2 and 4: the description becomes null and the 0 button text becomes
		// common_sortDiscountsReset, while bit 8 is clear so the reset button stays hidden.
		Profile = new DiscountListEmptyConfiguration(R.string.usprfl_likedDiscountsNoResults, null, 0, false, 6, null);
		// Mask 4 only replaces the 0 button text with common_sortDiscountsReset; title and
		// description are kept and the reset button is hidden.
		BrandDetails = new DiscountListEmptyConfiguration(R.string.dscvr_brandDetailsNoResultsTitle, R.string.dscvr_brandDetailsNoResultsDescription, 0, false, 4, null);
	}

	private static final class Creator implements Parcelable.Creator<DiscountListEmptyConfiguration> {
		@Override
		public DiscountListEmptyConfiguration createFromParcel(Parcel in) {
			// Java evaluates these arguments left to right, so the reads follow the written order:
			// title, presence flag, optional description, button text, visibility.
			return new DiscountListEmptyConfiguration(in.readInt(), in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), in.readInt(), in.readInt() != 0);
		}

		@Override
		public DiscountListEmptyConfiguration[] newArray(int size) {
			return new DiscountListEmptyConfiguration[size];
		}
	}

	public static final class Companion {
		public final DiscountListEmptyConfiguration getProfile() {
			return DiscountListEmptyConfiguration.Profile;
		}

		public final DiscountListEmptyConfiguration getBrandDetails() {
			return DiscountListEmptyConfiguration.BrandDetails;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
