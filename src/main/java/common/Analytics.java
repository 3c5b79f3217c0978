package common;

/**
 * The list adapters' analytics calls (shopping malls, aggregated discounts, search suggestions):
 * each builds its event and sends it to the app's tracker.
 */
public final class Analytics {

    private Analytics() {
    }

    /** The virtual card screen's events; each carries the programme id that setProgramId gave last. */
    public static final VirtualCardTracker tracker = new VirtualCardTracker();

    private static String programId = "";

    public static void setProgramId(String id) {
        programId = id;
    }

    public static final class VirtualCardTracker {
        private VirtualCardTracker() {
        }

        public void trackScreenView() {
            track(new EventBuilder("loylty-vCardDetails").withParams(programId));
        }

        public void trackCardOffersClicked() {
            track(new EventBuilder("loylty-vCardOffersClick").withParams(programId).withAction(TrackingEvent.Action.CLICK));
        }

        public void trackEditClicked() {
            track(new EventBuilder("loylty-vCardEditClick").withParams(programId).withAction(TrackingEvent.Action.CLICK));
        }

        public void trackDeleteClicked() {
            track(new EventBuilder("loylty-vCardDeleteClick").withParams(programId).withAction(TrackingEvent.Action.CLICK));
        }
    }

    public static void track(EventBuilder event) {
        event.send();
    }

    /** The pin of a mall was tapped to observe it (before the server answers). */
    public static void logObserved() {
        track(new EventBuilder("shoppingMall-observeClick").withAction(TrackingEvent.Action.CLICK));
    }

    public static void logUnobserved() {
        track(new EventBuilder("shoppingMall-unobserveClick").withAction(TrackingEvent.Action.CLICK));
    }

    /** The server confirmed that the mall is observed. */
    public static void logObserved(String mallId) {
        track(new EventBuilder("shoppingMall-observed").withParams(mallId));
    }

    public static void logUnobserved(String mallId) {
        track(new EventBuilder("shoppingMall-unobserved").withParams(mallId));
    }

    public static void logShowMoreClick(String categoryId, String screenName) {
        track(new EventBuilder("discounts-showMoreClick").withParams(categoryId, screenName).withAction(TrackingEvent.Action.CLICK));
    }

    public static void logShowMoreLoading() {
        track(new EventBuilder("discounts-showMoreLoading"));
    }

    /** A loyalty consent's full text was opened. */
    public static void trackConsentExpanded(String consentId) {
        track(new EventBuilder("loyaltyConsent-expandClick").withParams(consentId).withAction(TrackingEvent.Action.CLICK));
    }

    /** A mall's occasions tab was shown. */
    public static void trackScreen(String mallId) {
        track(new EventBuilder("mallOccasions").withParams(mallId));
    }

    /** A loyalty card was opened from a mall's occasions tab. */
    public static void onCardOpened() {
        track(new EventBuilder("mallOccasions-cardClick").withAction(TrackingEvent.Action.CLICK));
    }

    /** The about screen was shown (opened or back in front). */
    public static void trackScreenView() {
        track(new EventBuilder("aboutGoodie"));
    }

    /** The old contact form: shown, its fields left after a change, its subject picked, sent and left. */
    public static void trackResume() {
        track(new EventBuilder("contactPage"));
    }

    public static void trackNameChange() {
        track(new EventBuilder("contactPage_addName"));
    }

    public static void trackEmailChange() {
        track(new EventBuilder("contactPage_addEmail"));
    }

    public static void trackRadioChange() {
        track(new EventBuilder("contactPage_selectReason").withAction(TrackingEvent.Action.CLICK));
    }

    public static void trackMessageChange() {
        track(new EventBuilder("contactPage_message"));
    }

    public static void trackSubmit() {
        track(new EventBuilder("contactPage_sendBtn").withAction(TrackingEvent.Action.CLICK));
    }

    public static void trackBack() {
        track(new EventBuilder("contactPage_backBtn").withAction(TrackingEvent.Action.CLICK));
    }
}
