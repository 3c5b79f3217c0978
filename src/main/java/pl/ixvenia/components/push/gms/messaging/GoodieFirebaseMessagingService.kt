/*
 * Forwards push lifecycle events to a handler built lazily from the application object. Service
 * creation and destruction are passed on to it, each incoming message is converted and handed
 * over, and a refreshed token is logged and then passed on.
 */
package pl.ixvenia.components.push.gms.messaging

import o.ContentFrameLayout
import o.debugLayout
import o.getDropdownItemCount
import o.performOptionsItemSelected
import o.removeTransition

/**
 * Handle incoming FCM push messages.
 */
class GoodieFirebaseMessagingService : ContentFrameLayout() {
	/**
	 * Built on first access, which is in onCreate, and the application must be a debugLayout for
	 * the cast to succeed.
	 */
	private val messageHandler by lazy { removeTransition(application as debugLayout) }

	override fun onCreate() {
		super.onCreate()
		messageHandler.ICustomTabsCallback()
	}

	override fun onDestroy() {
		super.onDestroy()
		messageHandler.onNavigationEvent()
	}

	/**
	 * Method invoked when the FCM message arrives.
	 */
	override fun onMessageReceived(remoteMessage: getDropdownItemCount) {
		messageHandler.onNavigationEvent(remoteMessage.onNavigationEvent())
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		performOptionsItemSelected.extraCallback.extraCallback("Refreshed token")
		messageHandler.extraCallbackWithResult(token)
	}
}
