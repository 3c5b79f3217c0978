/*
 * Sends analytics events for onboarding screens, covering city choice, brand search and swipes,
 * and location sharing. Some methods build an EventBuilder with an explicit interaction type, and
 * others use Tracker.INSTANCE click helpers. No state is kept.
 */
package o;

public final class OnboardingEvents {
    public static final OnboardingEvents INSTANCE = new OnboardingEvents();

    private OnboardingEvents() {
    }

    public static final void openCity(String str, String str2) {
        // A null argument is replaced with "" before it reaches target or value. For example,
        // openCity(null, "5") sends target "" and value "5".
        new EventBuilder("onbrdg-city").type(TrackingEvent.Interaction.CLICK).target(str == null ? "" : str).value(str2 == null ? "" : str2).send();
    }

    public static final void openCitySearch() {
        new EventBuilder("onbrdg-city-search").type(TrackingEvent.Interaction.DISPLAY).send();
    }

    public static final void searchCityPick(String str, String str2) {
        new EventBuilder("onbrdg-searchCityPick").type(TrackingEvent.Interaction.CLICK).target(str == null ? "" : str).value(str2 == null ? "" : str2).send();
    }

    public static final void swipePopularBrands(String str) {
        // Unlike the city methods, str is passed to value without a null check.
        new EventBuilder("onbrdg-popularBrandsSwipe").value(str).type(TrackingEvent.Interaction.SWIPE).send();
    }

    public static final void openSearch() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "onbrdg-search", null, 2, null);
    }

    public static final void sendSearchBrandPick(String str) {
        // str goes to trackClick unchanged.
        Tracker.INSTANCE.trackClick("onbrdg-searchBrandPick", str);
    }

    public static final void skipLocationSharing() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "onbrdg-locationSkipSharing", null, 2, null);
    }

    public static final void shareLocation() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "onbrdg-locationShare", null, 2, null);
    }

    public static final void showLocationTerms() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "onbrdg-locationShowTerms", null, 2, null);
    }
}
