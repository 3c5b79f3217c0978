/*
 * Ignores any intent that is null or is not the SMS Retriever action, then branches on the code of
 * the Status extra. On success, the message text is wrapped in SmsReceivedEvent and passed to
 * motionScene. On timeout, "TIMEOUT" is sent through the object obtained for the "SMS_BROADCAST"
 * key. Any other status code does nothing.
 */
package pl.ixvenia.feature.giftcard.ui.screen.phoneverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import common.SmsReceivedEvent
import o.DataBindingUtil
import o.MotionScene
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receives SMS Retriever broadcasts and publishes the retrieved SMS message.
 */
class SMSBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || SmsRetriever.SMS_RETRIEVED_ACTION != intent.action)
            return

        val extras = intent.extras
        // If the extras or the status entry are missing, this non-null cast throws instead of
        // yielding null.
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                motionScene.ICustomTabsCallback(SmsReceivedEvent(message))
            }
            CommonStatusCodes.TIMEOUT -> {
                val navigationController = DataBindingUtil.onNavigationEvent.onMessageChannelReady("SMS_BROADCAST")
                navigationController.extraCallback("TIMEOUT")
            }
        }
    }

    /**
     * Koin resolves this lazily on first access, so only the success branch triggers the lookup.
     */
    private val motionScene: MotionScene<Any> by inject()

}
