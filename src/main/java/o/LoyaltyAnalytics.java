package o;

/**
 * The loyalty program card's clicks (o.LoyaltyEvents' mall card banner events, the program's name in
 * the event's name): register opens, benefits or other discounts show more, use or collect stamps
 * uses an owned card.
 */
public final class LoyaltyAnalytics {
    public static final LoyaltyAnalytics INSTANCE = new LoyaltyAnalytics();

    private LoyaltyAnalytics() {
    }

    public final void trackOffersClick(String programName) {
        LoyaltyEvents.INSTANCE.mallCBanClkMore(programName);
    }

    public final void trackRegisterClick(String programName) {
        LoyaltyEvents.INSTANCE.mallCBanClkOpen(programName);
    }

    public final void trackCardOpen(String programName, String programId) {
        LoyaltyEvents.INSTANCE.mallCOBanClkUse(programName, programId);
    }
}
