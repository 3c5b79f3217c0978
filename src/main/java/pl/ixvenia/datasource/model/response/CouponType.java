/*
 * Coupon code formats; Coupon parcels these by ordinal, so order matters.
 */
package pl.ixvenia.datasource.model.response;

public enum CouponType {
	Undefined,
	Alphanumeric,
	Barcode,
	QrCode,
	Code,
	Link
}
