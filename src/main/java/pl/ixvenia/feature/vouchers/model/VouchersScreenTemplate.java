/*
 * Enumerates the two template variants for the vouchers screen.
 */
package pl.ixvenia.feature.vouchers.model;

public enum VouchersScreenTemplate {
	DEFAULT,
	GIFT_CARD
}
