/*
 * Validates a server-sent user communication and shows it in the form its display type asks for:
 * an inline message, a success/fail dialog or fragment, an alert dialog or an info dialog. Button
 * actions and close actions are string keys that must match, ignoring case, the getKey of one of
 * the supplied items. Validation rejects communications that name unknown keys. Later, clicks and
 * dismissals turn the key back into an item and pass it to the optional callback. Null or invalid
 * communications are reported to CrashReporter, and the entry points return false for them.
 */
package o

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import pl.ixvenia.datasource.model.legacy.output.UserCommunication
import pl.ixvenia.datasource.model.legacy.output.UserCommunication.Button
import pl.ixvenia.datasource.model.legacy.output.UserCommunication.DisplayType
import pl.ixvenia.datasource.model.response.output.BaseOutput
import ui.SuccessFailDialogFragment as SuccessFailDialog

/**
 * The callback is in-projected, so a Callback of any supertype of T fits. When it is null, actions
 * are still looked up but nothing is called.
 */
class UserCommunicationHandler<T : UserCommunicationHandler.Keyed>(
    private val callback: Callback<in T>? = null,
    private val items: List<T>,
) {

    fun interface Callback<T> {
        fun onAction(item: T)
    }

    interface Keyed {
        fun getKey(): String
    }

    /** Shows the output's communication on [activity]; false when there is none to show. */
    fun handle(activity: BaseActivity, output: BaseOutput?): Boolean = showFromOutput(activity, output)

    /**
     * A null output or a missing commonServiceOutput reaches handle as a null communication, which
     * is reported and returns false.
     */
    fun showFromOutput(view: MessageHost, output: BaseOutput?): Boolean {
        return showCommunication(view, output?.commonServiceOutput?.userCommunication)
    }

    /**
     * Not standalone, so success and fail types use the dialog variant, whose listeners dispatch
     * actions back through this handler.
     */
    fun showCommunication(view: MessageHost, communication: UserCommunication?): Boolean {
        return handle(view, communication, false)
    }

    fun showStandaloneCommunication(view: MessageHost, communication: UserCommunication?): Boolean {
        return handle(view, communication)
    }

    /**
     * With [standalone] set, the success/fail dialog gets the close action itself
     * instead of reporting back through this handler's listeners.
     */
    private fun handle(
        view: MessageHost,
        communication: UserCommunication?,
        standalone: Boolean = true
    ): Boolean {
        if (communication == null) {
            CrashReporter.report(RuntimeException("User Communication is null"))
            return false
        }
        if (!isValid(communication)) {
            CrashReporter.report(RuntimeException("User Communication not validated"))
            return false
        }
        // A view event is tracked only for communications that passed validation, before anything
        // is shown.
        trackEvent(EventBuilder(communication.telemetryDisplayName).withType(
            AnalyticsEvent.Type.VIEW))
        when (communication.displayType) {
            DisplayType.PlainInfo -> showInlineMessage(view, communication)
            DisplayType.Success, DisplayType.Fail -> if (standalone) showSuccessFailFragment(
                view,
                communication
            ) else showSuccessFailDialog(view, communication)
            DisplayType.DialogPopup -> showAlertDialog(view, communication)
            // Info requires the host to be a FragmentActivity; any other host throws
            // ClassCastException on this cast.
            DisplayType.Info -> showInfoDialog(view as FragmentActivity, communication)
        }
        return true
    }

    /**
     * Each display type needs its own fields. For example, a DialogPopup needs a message and
     * buttons, and is valid only if every button's action type, say "ok" and "later", matches an
     * item key. A non-empty closeActionType must also resolve to an item.
     */
    fun isValid(communication: UserCommunication): Boolean {
        val validCommunication: Boolean = when (communication.displayType) {
            DisplayType.PlainInfo, DisplayType.Success, DisplayType.Fail ->
                !communication.message.isNullOrEmpty()
            DisplayType.DialogPopup -> !communication.message.isNullOrEmpty()
                    && !communication.buttons.isNullOrEmpty()
                    && hasKnownButtons(communication.buttons)
            DisplayType.Info -> !communication.title.isNullOrEmpty()
                    && !communication.message.isNullOrEmpty()
                    && (!communication.imageUrl.isNullOrEmpty() || communication.localImageId != null)
                    && !communication.buttons.isNullOrEmpty()
                    && hasKnownButtons(communication.buttons)
        }
        val closeActionType = communication.closeActionType
        return validCommunication && (closeActionType.isNullOrEmpty() || findItem(closeActionType) != null)
    }

    private fun hasKnownButtons(buttons: List<Button>): Boolean {
        // all() is true for an empty list, so both callers check for empty buttons first.
        return buttons.all { findItem(it.buttonActionType) != null }

    }

    private fun showInlineMessage(view: MessageHost, communication: UserCommunication) {
        val message = communication.message
        if (!message.isNullOrEmpty()) {
            view.showMessage(message, -1)
        }
    }

    private fun showSuccessFailDialog(view: MessageHost, communication: UserCommunication) {
        val fm = view.supportFragmentManager
        val ftx = fm.beginTransaction()
        val prev = fm.findFragmentByTag("SuccessFail")
        if (prev != null) {
            ftx.remove(prev)
        }
        ftx.addToBackStack(null)
        val dialog = SuccessFailDialog.newInstance(
            communication.title,
            communication.message,
            communication.buttons,
            communication.displayType == DisplayType.Success,
            communication.localImageId,
            null
        )

        dialog.dismissListener = DialogInterface.OnDismissListener {
            val closeActionType = communication.closeActionType
            // A null closeActionType is passed on as an empty key.
            dispatchAction(if (closeActionType == null) "" else closeActionType)
        }

        // Dialog buttons dispatch directly, without the click event that handleButtonClick tracks.
        dialog.buttonListener = { button ->
            dispatchAction(button.buttonActionType)
        }

        dialog.show(fm, "SuccessFail")
    }

    /**
     * The closeActionType goes to the fragment itself and no listeners are set, so this path never
     * dispatches through callback.
     */
    private fun showSuccessFailFragment(
        view: MessageHost,
        communication: UserCommunication,
    ) {
        val fm = view.supportFragmentManager
        val ftx = fm.beginTransaction()
        val prev = fm.findFragmentByTag("SuccessFail")
        if (prev != null) {
            ftx.remove(prev)
        }
        ftx.addToBackStack(null)
        val fragment = SuccessFailDialog.newInstance(
            communication.title,
            communication.message,
            communication.buttons,
            communication.displayType == DisplayType.Success,
            communication.localImageId,
            communication.closeActionType
        )
        fragment.show(fm, "SuccessFail") }

    private fun showInfoDialog(activity: FragmentActivity, communication: UserCommunication) {
        val fm = activity.supportFragmentManager
        val ftx = fm.beginTransaction()
        val prev = fm.findFragmentByTag("InfoDialog")
        if (prev != null) {
            ftx.remove(prev)
        }
        ftx.addToBackStack(null)

        // Title and message fall back to empty strings. The buttons were validated as non-empty
        // for Info, so the ArrayList copy has at least one entry.
        val fragment = MessageDialogFragment.Companion(null)
            .newInstance(
                communication.title ?: "",
                communication.message ?: "",
                communication.imageUrl,
                communication.localImageId,
                ArrayList(communication.buttons),
                communication.closeActionType
            )
        fragment.show(fm, "InfoDialog")

    }

    private fun showAlertDialog(view: MessageHost, communication: UserCommunication) {
        val builder = AppAlertDialog.Builder(view as Context)
        builder.setTitle((if (communication.title == null) "" else communication.title)!!)
        // The message is set only with at most two buttons, because addAlertButtons lists three or
        // more through setItems.
        if ((if (communication.buttons == null) 0 else communication.buttons.size) <= 2) {
            builder.setMessage((if (communication.message == null) "" else communication.message)!!)
        }

        val closeActionType = communication.closeActionType
        // Without a close action the dialog cannot be cancelled. With one, cancelling dispatches
        // that action.
        if (closeActionType == null) {
            builder.setCancelable(false)
        } else {
            builder.setCancelable(true)
            builder.setOnCancelListener { dispatchAction(closeActionType) }
        }

        addAlertButtons(builder, communication)
        builder.show()
    }

    private fun addAlertButtons(
        builder: AppAlertDialog.Builder,
        communication: UserCommunication
    ) {
        val buttons = communication.buttons ?: return

        // One button fills only the positive slot, two fill positive then negative, and three or
        // more become a list where the clicked index picks the button.
        if (buttons.size <= 2) {
            setPositiveButton(builder, buttons.getOrNull(0))
            setNegativeButton(builder, buttons.getOrNull(1))
        } else {
            builder.setItems(buttons.map { it.text }.toTypedArray()) { _, i -> handleButtonClick(buttons[i]) }
        }
    }

    /**
     * A click event is tracked before the action is dispatched. Only the alert dialog's buttons
     * come through here.
     */
    private fun handleButtonClick(button: Button) {
        trackEvent(EventBuilder(button.telemetryClickName)
            .withType(AnalyticsEvent.Type.CLICK))
        dispatchAction(button.buttonActionType)

    }

    private fun setPositiveButton(
        builder: AppAlertDialog.Builder,
        button: Button?
    ) {
        if (button != null) {
            builder.setPositiveButton(button.text) { dialog, _ ->
                dialog.dismiss()
               handleButtonClick(button)
            }
        }
    }

    private fun setNegativeButton(
        builder: AppAlertDialog.Builder,
        button: Button?
    ) {
        if (button != null) {
            builder.setNegativeButton(button.text) { dialog, _ ->
                dialog.dismiss()
                handleButtonClick(button)
            }
        }
    }

    /**
     * This is a linear search, so the first match wins when keys repeat ignoring case. A null key
     * matches nothing.
     */
    private fun findItem(key: String?): T? {
        return items.firstOrNull { t -> t.getKey().equals(key, ignoreCase = true) }
    }

    private fun dispatchAction(key: String?) {
        val action = findItem(key)
        // Unknown keys and a missing callback are both silently ignored.
        if (action != null && callback != null) {
            callback.onAction(action)
        }
    }
}
