/*
 * Gets called when a Custom Tabs client connects or disconnects.
 */
package o;

import androidx.browser.customtabs.CustomTabsClient;

public interface ClientStateListener {

	void onClientConnected(CustomTabsClient customTabsClient);

	void onClientDisconnected();
}
