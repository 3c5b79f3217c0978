/*
 * Gives the debit card details screen short names for its binding's views, and small helpers that
 * it calls. These cover opening the main screen, the archive popup's cancel event, progress and
 * toasts on a base fragment, the wallet check and parsing a UTC date.
 */
package app

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import o.DebitCardDetailsBinding
import o.DeviceInfo
import o.EventBuilder
import o.AnalyticsEvent

// The debit card details' names (app/DebitCardDetailsFragment.kt) for its binding's views, the screens it opens and its base's helpers.

val DebitCardDetailsBinding.balance get() = giftCardDetailDebitAmountValue
/**
 * The binding's view for this value is named for the card's expiry, and cvv below reads the view
 * named with Ccv.
 */
val DebitCardDetailsBinding.expirationDate get() = giftCardDetailDebitExpiredValue
val DebitCardDetailsBinding.cardNumber get() = giftCardDetailDebitCardNumberValue
val DebitCardDetailsBinding.copyButton get() = giftCardDetailDebitCardNumberCopy
val DebitCardDetailsBinding.cvv get() = giftCardDetailDebitCcvValue
/**
 * The SCA layout wraps the online code view below; showDataButton is the binding's
 * showScaCodeButton.
 */
val DebitCardDetailsBinding.scaContainer get() = giftCardDetailDebitSCALayout
val DebitCardDetailsBinding.scaOnlineCode get() = giftCardDetailDebitSCAValue
val DebitCardDetailsBinding.showDataButton get() = showScaCodeButton
val DebitCardDetailsBinding.senderNameText get() = giftCardDetailDebitSenderNameValue
val DebitCardDetailsBinding.pinActionButton get() = setPinButton
val DebitCardDetailsBinding.pinInfo get() = pinCantBeChangedYetTextView
val DebitCardDetailsBinding.addToWalletButton get() = addToGpayButton
val DebitCardDetailsBinding.archiveContainer get() = giftCardDetailsTabDebitArchiveCardButton

/**
 * Forwards to o.MainActivity.createIntent unchanged, so this package can build that intent through
 * the name MainActivity.
 */
object MainActivity {
    fun createIntent(context: Context) = o.MainActivity.createIntent(context)
}

object ArchiveAnalytics {
    /**
     * The archive popup's cancel button sends this click event with no value.
     */
    fun cancelClicked() = EventBuilder("gftcrd-ArchivePopupCancel").withType(AnalyticsEvent.Type.CLICK).send()
}

/**
 * Calls the base fragment's showLoading with true; hideProgress below passes false.
 */
fun common.BaseFragment.showProgress() = showLoading(true)

fun common.BaseFragment.hideProgress() = showLoading(false)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this helper
 * works only while it is. The text is a string resource id shown for the short duration.
 */
fun common.BaseFragment.showToast(@StringRes text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

/** A wallet takes cards only on a phone with NFC. */
fun Context.isWalletSupported() = DeviceInfo.hasNfc(this)

/** The time of a UTC date in the given pattern. */
fun String.toTimeMillis(pattern: String): Long =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)!!.time
