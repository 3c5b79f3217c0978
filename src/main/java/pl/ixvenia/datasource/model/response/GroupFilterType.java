/*
 * Criteria by which grouped filters can be built.
 */
package pl.ixvenia.datasource.model.response;

public enum GroupFilterType {
    Undefined,
    ShoppingMallName,
    ShoppingMallId,
    CategoryName,
    AvailabilityType,
    DiscountAvailabilityType,
    LoyaltyProgramId,
    LoyaltyProgramType,
    ByProgramType
}
