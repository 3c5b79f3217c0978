/*
 * Keeps one connection to a Custom Tabs provider and the session used for URL prefetching, and
 * opens URLs in a custom tab with a fallback. bind picks a provider package and binds a
 * CallbackServiceConnection; the results come back through onServiceConnected and
 * onServiceDisconnected, which set or clear client and tell the listener. getSession and
 * mayLaunchUrl only work once client is set, and unbind clears all three fields. The companion
 * launch does not use the bound state at all.
 */
package app

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class CustomTabsHelper : ServiceConnectionCallback {

    /**
     * Non-null only between onServiceConnected and a later disconnect or unbind; bind treats a
     * non-null client as already connected.
     */
    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null
    private var listener: Listener? = null

    interface Listener {
        fun onReady()
        fun onDisconnected()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun unbind(context: Context) {
        if (this.connection != null) {
            context.unbindService(connection!!)
        }
        this.client = null
        this.session = null
        this.connection = null
    }

    /**
     * Follows the client: clears any stale session while client is null, otherwise creates one
     * session with no callback and reuses it until unbind or a disconnect clears it.
     */
    fun getSession(): CustomTabsSession? {
        if (client == null) {
            session = null
        } else if (session == null) {
            session = client!!.newSession(null)
        }
        return session
    }

    fun bind(context: Context) {
        if (this.client != null) {
            return
        }

        // With no provider package there is no binding, so client stays null and mayLaunchUrl
        // keeps returning false.
        val packageName = CustomTabsPackages.getPackageNameToUse(context) ?: return

        // Kept in a field so unbind can pass the same connection object to unbindService.
        connection = CallbackServiceConnection(this)
        CustomTabsClient.bindCustomTabsService(context, packageName, connection!!)
    }

    fun mayLaunchUrl(
        uri: Uri?, extras: Bundle?,
        otherLikelyBundles: List<Bundle>?
    ): Boolean {
        if (this.client == null) return false

        val session = getSession() ?: return false

        return session.mayLaunchUrl(uri, extras, otherLikelyBundles)
    }

    override fun onServiceConnected(newClient: CustomTabsClient) {
        this.client = newClient
        // Warmup is asked for with flags 0 before the listener hears onReady.
        this.client?.warmup(0L)

        listener?.onReady()
    }

    override fun onServiceDisconnected() {
        this.client = null
        this.session = null
        listener?.onDisconnected()
    }

    interface LaunchCallback {
        fun launchFallback(context: Context, uri: Uri)
    }

    companion object {

        /**
         * Opens the uri in a custom tab, or hands it to the callback when no custom tabs
         * provider is present or the launch fails.
         */
        @JvmStatic
        fun launch(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, callback: LaunchCallback?) {
            val packageName = CustomTabsPackages.getPackageNameToUse(context)

            try {
                // Without a provider no launch is tried; with a null callback the uri is then
                // dropped.
                if (packageName == null) {
                    callback?.launchFallback(context, uri)
                } else {
                    // setPackage limits intent resolution to the chosen provider instead of
                    // letting the system pick a browser.
                    customTabsIntent.intent.setPackage(packageName)
                    customTabsIntent.launchUrl(context, uri)
                }
            } catch (e: ActivityNotFoundException) {
                // Reached when no activity in the pinned package handles the intent; the uri goes
                // to the same fallback.
                callback?.launchFallback(context, uri)
            }
        }
    }
}
