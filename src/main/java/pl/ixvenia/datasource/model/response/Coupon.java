/*
 * Holds a mutable coupon: a code, title, description, format (CouponType), kind, authorization
 * type and a validity window in seconds. validitySeconds is the full window and
 * validityLeftSeconds the remaining countdown, which setValidityLeftSeconds updates. The UI
 * predicates compare the two values: equal means the countdown has not started, and zero left with
 * a positive window means expired. Parcelling stores enums by ordinal, or -1 for null, in a fixed
 * order that the protected constructor reads back.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupon implements Parcelable {

	private String code;
	private String title;
	private String description;
	private CouponType couponType;
	private CouponKind couponKind;
	private AuthorizationType authorizationType;
	private int validityLeftSeconds;
	private int validitySeconds;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getCode() {
		return code;
	}

	public CouponType getCouponType() {
		return couponType;
	}


	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCouponType(CouponType couponType) {
		this.couponType = couponType;
	}

	public int getValidityLeftSeconds() {
		return validityLeftSeconds;
	}

	/**
	 * A window of 0 never expires: 300 and 0 gives true, while 0 and 0 gives false.
	 */
	public boolean isExpired() {
		return (validitySeconds > 0) && (validityLeftSeconds == 0);
	}

	public int getValiditySeconds() {
		return validitySeconds;
	}

	public void setValidityLeftSeconds(int validityLeftSeconds) {
		this.validityLeftSeconds = validityLeftSeconds;
	}

	/**
	 * True only for Pin authorization while the countdown is untouched; 300 and 300 gives true,
	 * and 300 and 299 gives false. Unlike the confirmation check, this one does not require a
	 * positive window.
	 */
	public boolean shouldShowPinWindow() {
		return AuthorizationType.Pin.equals(authorizationType) &&
				validitySeconds == validityLeftSeconds;
	}

	/**
	 * Needs a positive window, so coupons without a time limit never trigger the dialog.
	 */
	public boolean shouldShowConfirmationDialog() {
		return validitySeconds > 0 && validityLeftSeconds == validitySeconds;
	}

	public CouponKind getCouponKind() {
		return couponKind;
	}

	/**
	 * Unique coupons show the button whatever the timer state.
	 */
	public boolean shouldShowCallToActionButton() {
		return shouldShowConfirmationDialog() || shouldShowPinWindow() || couponKind == CouponKind.Unique;
	}

	public enum CouponKind {
		Standard,
		Unique,
	}

	public enum AuthorizationType {
		None,
		Pin,
	}

	public Coupon() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.code);
		dest.writeString(this.title);
		dest.writeString(this.description);
		// Enums are written as kind, authorization, then format, which differs from field
		// declaration order; the constructor reads them in this same order.
		dest.writeInt(this.couponKind == null ? -1 : this.couponKind.ordinal());
		dest.writeInt(this.authorizationType == null ? -1 : this.authorizationType.ordinal());
		dest.writeInt(this.couponType == null ? -1 : this.couponType.ordinal());
		dest.writeInt(this.validityLeftSeconds);
		dest.writeInt(this.validitySeconds);
	}

	protected Coupon(Parcel in) {
		this.code = in.readString();
		this.title = in.readString();
		this.description = in.readString();
		int tmpCouponKind = in.readInt();
		this.couponKind = tmpCouponKind == -1 ? null : CouponKind.values()[tmpCouponKind];
		int tmpAuthorizationType = in.readInt();
		this.authorizationType = tmpAuthorizationType == -1 ? null : AuthorizationType.values()[tmpAuthorizationType];
		int tmpCouponType = in.readInt();
		// The index refers to the package's CouponType constants; for example, 3 gives QrCode.
		this.couponType = tmpCouponType == -1 ? null : CouponType.values()[tmpCouponType];
		this.validityLeftSeconds = in.readInt();
		this.validitySeconds = in.readInt();
	}

	public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
		@Override
		public Coupon createFromParcel(Parcel source) {
			return new Coupon(source);
		}

		@Override
		public Coupon[] newArray(int size) {
			return new Coupon[size];
		}
	};
}
