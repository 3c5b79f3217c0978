/*
 * User actions, each with an explicit id that UserActionInput sends instead of the ordinal:
 * AddCommentOnDiscount has ordinal 10 but id 12, and no constant uses 10 or 11.
 */
package pl.ixvenia.datasource.model.legacy.input;

public enum UserActionType {
    Unknown(0),
    CashbackWithdrawal(1),
    SharedShoppingList(2),
    SetLoyaltyCard(3),
    ReceivedPrize(4),
    RateDiscount5(5),
    RatedApp(6),
    SentComplaint(7),
    RatePopupShown(8),
    FlyerClosed(9),
    AddCommentOnDiscount(12),
    RegisterVirtualizedCard(13),
    VisitExternalWebPage(14);

    private final int id;

    UserActionType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
