/*
 * Passes custom tab service events back to CashbackConditionsActivity. The activity creates this
 * listener in setupCustomTabs after binding; it hints the activity's URL when the service is ready
 * and does nothing on disconnection.
 */
package app;

public final class CashbackStateListener implements CustomTabsHelper.Listener {
    final CustomTabsHelper helper;
    final CashbackConditionsActivity activity;

    CashbackStateListener(CustomTabsHelper customTabsHelper, CashbackConditionsActivity cashbackConditionsActivity) {
        this.helper = customTabsHelper;
        this.activity = cashbackConditionsActivity;
    }

    @Override
    public void onDisconnected() {
    }

    // Pre-warms the conditions URL once the custom tabs service is connected.
    @Override
    public void onReady() {
        // The URL is set in setupCustomTabs before this listener is installed.
        this.helper.mayLaunchUrl(CashbackConditionsActivity.getUrl(this.activity), null, null);
    }
}
