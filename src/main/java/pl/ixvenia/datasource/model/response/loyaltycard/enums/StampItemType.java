/*
 * Enumerates nine stamp item kinds as a plain enum with no Parcel support.
 */
package pl.ixvenia.datasource.model.response.loyaltycard.enums;

public enum StampItemType {
    Standard,
    AccumulatedPrize,
    Tour,
    AccumulatedRules,
    Description,
    ReceiptRules,
    ReceiptPrize,
    ReceiptGiftCardVoucher,
    ReceiptUniqueCode
}
