package pl.ixvenia.datasource.model.request.loyaltycard;

/**
 * Indicates which receipts should be requested
 */
public enum ReceiptFilterType {
    /**
     * Undefined is first and holds ordinal 0. Add new constants at the end so existing ordinals
     * stay the same.
     */
    Undefined,
    All,
    LoyaltyCard
}
