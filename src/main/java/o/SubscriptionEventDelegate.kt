/*
 * Forwards analytics events to an AnalyticsClient and fetches a deferred link Uri. initialize must
 * run first: it enables auto-logging, initializes SdkSettings and creates the client, and
 * trackEvent drops events until then. getDeferredLink builds a DeferredLinkRequest whose resolver
 * asks LinkProvider for a link and passes its uri, or a failure, to the LinkCallback.
 */
package o

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import java.util.concurrent.TimeUnit

object SubscriptionEventDelegate : EventTracker {
    /**
     * Nothing here resets client, so once initialize has assigned it this stays true.
     */
    private val isInitialized: Boolean
        get() = ::client.isInitialized

    private lateinit var client: AnalyticsClient

    @JvmStatic
    fun initialize(context: Context) = synchronized(SubscriptionEventDelegate::class.java) {
        if (!isInitialized) {
            SdkSettings.setAutoLogEnabled(true)
            SdkSettings.initialize()
            client = AnalyticsClient.create(context)
        } else {
            Logger.info("FacebookDelegate already initialized")
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        Logger.debug("eventType: ${event.type}, eventName: ${event.name}, \nparameters: ${event.parameters}")

        if (!isInitialized) {
            Logger.warn("FacebookDelegate not initialized")
            return
        }

        // Each parameter becomes one bundle entry under its key.
        val bundle = bundleOf(*event.parameters
                .map { it.key to it.value }
                .toTypedArray())

        // Only a single numeric parameter is used as the value to sum
        val valueToSum = event.parameters
                .filterIsInstance<IntProperty>()
                .singleOrNull()

        if (valueToSum == null) {
            Logger.info("No valueToSum or multiple candidates")
        }

        val logEventClient = client
        // With exactly one IntProperty of value 3, the event is logged with 3.0 as its value to
        // sum; with none or several, it is logged without a value.
        if (valueToSum == null)
            logEventClient.logEvent(event.name, bundle)
        else
            logEventClient.logEvent(event.name, valueToSum.value.toDouble(), bundle)
    }

    @JvmStatic
    fun getDeferredLink(context: Context): Uri? {
        val request = DeferredLinkRequest
                .create { linkCallback -> resolveLink(context, linkCallback) }
                .appId(AppIds.current())
                .timeout(5L, TimeUnit.SECONDS)
                .build()
                .token(AppTokens.current())
        // Any exception from the request is logged and gives null, the same result as no link.
        return try {
            request.get() as Uri?
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    @JvmStatic
    private fun resolveLink(context: Context, linkCallback: LinkCallback) {
        LinkProvider.resolve(context) { linkProvider -> deliverLink(linkCallback, linkProvider) }
    }

    @JvmStatic
    private fun deliverLink(linkCallback: LinkCallback, linkProvider: LinkProvider?) {
        // A null provider and a null uri both end in onFailure.
        linkProvider
                ?.uri
                ?.let { linkCallback.onSuccess(it) }
                ?: linkCallback.onFailure()
    }
}
