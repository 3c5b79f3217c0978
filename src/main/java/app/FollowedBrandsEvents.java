/*
 * Sends action events for the followed-brands tab: each static method hands one fixed event name
 * to Analytics.trackActionDefault on the shared instance, with null and the mask 2 as further
 * arguments, and the class keeps no state.
 */
package app;

public final class FollowedBrandsEvents {

    public static final FollowedBrandsEvents INSTANCE = new FollowedBrandsEvents();

    private FollowedBrandsEvents() { }

    public static final void brandDetailsOpen() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "folBrndsTab_gTFllwdBrndDtails", null, 2, null);
    }

    public static final void viewBrandOffers() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "folBrndsTab_viewBrndOffrs", null, 2, null);
    }

    public static final void brandFollow() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "folBrndsTab_BrandFollow", null, 2, null);
    }

    public static final void brandUnfollow() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "folBrndsTab_BrandUnfollow", null, 2, null);
    }
}
