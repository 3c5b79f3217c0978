package o;

/** The loyalty program card's clicks on a mall's offers tab, each with the program's name. */
public final class LoyaltyAnalytics {
    public static final LoyaltyAnalytics INSTANCE = new LoyaltyAnalytics();

    private LoyaltyAnalytics() {
    }

    public final void trackOffersClick(String programName) {
        LoyaltyEvents.offersForLCardOpen(programName);
    }

    public final void trackRegisterClick(String programName) {
        AnalyticsTracker.INSTANCE.trackClick("loylty-mallCardRegister", programName);
    }

    /** The program's name, and its id after a colon. */
    public final void trackCardOpen(String programName, String programId) {
        AnalyticsTracker.INSTANCE.trackClick("loylty-mallCardOpen", programName + ":" + programId);
    }
}
