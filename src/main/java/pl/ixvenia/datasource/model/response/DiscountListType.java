/*
 * Kinds of criteria that can define or group a list of discounts.
 */
package pl.ixvenia.datasource.model.response;

public enum DiscountListType {
    Undefined,
    CategoryName,
    BrandName,
    SpecialEventName,
    ShoppingMallName,
    AvailabilityType,
    SpecialEventType,
    Highlighted,
    LoyaltyProgramId
}
