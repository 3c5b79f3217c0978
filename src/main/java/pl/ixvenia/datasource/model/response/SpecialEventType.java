/*
 * Lists the kinds of special event. SpecialEvent parcels this type by ordinal, so the order of the
 * constants is part of that format.
 */
package pl.ixvenia.datasource.model.response;

public enum SpecialEventType {

    Undefined,
    Gift,
    Near,
    NearList,
    Recommended,
    Rated,
    Favorite,
    ShoppingMallEvent,
    Category,
    LoyaltyProgram,
    LoyaltyProgramsInformation,
    LoyaltyProgramLandingPage,
    WebsiteLink,
    BlogWebsiteLink,
    Routing;
}
