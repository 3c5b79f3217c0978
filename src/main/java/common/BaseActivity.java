package common;

import o.AnalyticsTracker;
import o.LocationDefaults;

import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The app's base activity (o.BaseActivity) under the name that the special event map, the search
 * suggestions and the dialog screens use: the REST service as {@code api}, the default location
 * as {@code locationPreferences}, the screen view sent on resume when a screen asks for it, and no base layout.
 */
public abstract class BaseActivity extends o.BaseActivity {
    public GoodieService api = goodieService;
    public final LocationDefaults locationPreferences = new LocationDefaults();

    @Override
    public void onResume() {
        super.onResume();
        String screenName = getAnalyticsScreenName();
        if (shouldTrackScreen() && screenName != null) {
            AnalyticsTracker.INSTANCE.trackScreen(screenName, null);
        }
    }

    /** No layout of the base: these screens set their own content after onCreate and bind it themselves. */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    /** Whether the screen's view is sent to analytics on each resume. */
    public boolean shouldTrackScreen() {
        return false;
    }
}
