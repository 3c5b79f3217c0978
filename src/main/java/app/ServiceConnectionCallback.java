package app;

import androidx.browser.customtabs.CustomTabsClient;

/** Told when the custom tabs service connects and disconnects (CustomTabsHelper). */
public interface ServiceConnectionCallback {
    void onServiceConnected(CustomTabsClient client);

    void onServiceDisconnected();
}
