/*
 * Full-screen dialog showing a header, a message, a success or error icon and an optional list of
 * buttons, all read from the bundle that newInstance builds. onCreate copies the arguments into
 * fields, and onAttach wires the close and button callbacks to the host context. onViewCreated
 * then fills the views. Closing by the close click or the back key first reports the stored close
 * action to the host, then dismisses.
 */
package pl.ixvenia.feature.usercommunication.ui.screen.successfail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife
import butterknife.OnClick

import o.computeStartEndSize
import o.extraCallback
import o.extraCallbackWithResult
import o.requestDragAndDropPermissions
import o.setAttribute

import pl.ixvenia.datasource.model.legacy.output.UserCommunication
import pl.ixvenia.prd.R

class SuccessFailDialogFragment : DialogFragment() {


    var header: String? = null
    var message: String? = null
    var buttonAction: ((UserCommunication.Button) -> Unit)? = null
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Stays null when newInstance got a null or empty list, and then no buttons are added.
     */
    var buttons: List<UserCommunication.Button>? = null
    /**
     * Chooses the icon in populateViews; without arguments it stays true.
     */
    var success: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
        // Retained across configuration changes, so the fields and the callbacks from onAttach
        // survive without re-reading arguments.
        retainInstance = true
        // Missing header or message keys leave those fields null, and they then render as empty
        // text.
        arguments?.let { args ->
            header = args.getString(ERROR_HEADER, null)
            message = args.getString(ERROR_MESSAGE, null)
            success = args.getBoolean(SUCCESS)
            buttons = args.getParcelableArrayList<UserCommunication.Button>(BUTTONS)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val closeAction: String = readCloseAction()
        // With no close action, no callbacks are installed: buttons still show, but clicking them
        // does nothing and closing only dismisses.
        if (closeAction.isEmpty()) {
            return
        }
        // The host context must implement setAttribute, otherwise a RuntimeException is handed to
        // requestDragAndDropPermissions rather than thrown, and both callbacks stay null.
        if (context is setAttribute) {
            dismissListener = DialogInterface.OnDismissListener {
                if (closeAction.isNotEmpty()) {
                    // The close action is read again from the arguments when the dialog closes,
                    // not captured when the dialog attaches.
                    context.extraCallback(readCloseAction())
                }
            }
            // A button reports its own buttonActionType to the host instead of the close action.
            buttonAction = { button ->
                context.extraCallback(button.buttonActionType)
            }
        } else {
            requestDragAndDropPermissions.ICustomTabsCallback.extraCallback(RuntimeException("Dismiss listener not defined in calling fragment/activity"))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detaching, a close only dismisses and no longer notifies the host.
        this.dismissListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.activity_cashback_success, container, false)
        ButterKnife.onMessageChannelReady(this, inflate)
        return inflate
    }

    private fun readCloseAction(): String {
        // Returns an empty string when there are no arguments or no close_action key; newInstance
        // leaves the key out for null or empty input.
        return arguments?.getString(CLOSE_ACTION, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Acts only on ACTION_UP, so one press calls onCloseClick once. Returning false leaves the
        // event unconsumed, so the dialog's default back handling still runs.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onCloseClick()
            }
            false
        }
        return dialog
    }

    private fun populateViews() {
        // Only called from onViewCreated, so the view exists here; header and message are parsed
        // as legacy-mode HTML.
        view!!.findViewById<TextView>(computeStartEndSize.extraCallback.`MediaBrowserCompat$ServiceBinderWrapper`).let {
            it.extraCallbackWithResult(HtmlCompat.fromHtml(header ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        view!!.findViewById<TextView>(computeStartEndSize.extraCallback.sendRequest).let {
            it.extraCallbackWithResult(HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        view!!.findViewById<ImageView>(computeStartEndSize.extraCallback.`MediaBrowserCompat$SearchResultReceiver`).let {
            it.setImageResource(if (success) R.drawable.success_ok_icon else R.drawable.success_error_icon)
        }

        // The container is made visible and emptied first, so filling it again does not duplicate
        // buttons. With three buttons, for example, the first gets the primary layout and the
        // other two the secondary one, in list order.
        buttons?.let {
            view!!.findViewById<LinearLayout>(computeStartEndSize.extraCallback.setInternalConnectionCallback).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(computeStartEndSize.extraCallback.setInternalConnectionCallback).removeAllViews()
            for ((index, button) in it.withIndex()) {

                // The first button is styled as primary, the rest as secondary
                val primaryOrAccentButton = if (index == 0) {
                    LayoutInflater.from(context).inflate(R.layout.success_fail_dialog_fragment_button_primary, view!!.findViewById<ViewGroup>(computeStartEndSize.extraCallback.setInternalConnectionCallback), false) as Button
                } else {
                    LayoutInflater.from(context).inflate(R.layout.success_fail_dialog_fragment_button_secondary, view!!.findViewById<ViewGroup>(computeStartEndSize.extraCallback.setInternalConnectionCallback), false) as Button
                }

                primaryOrAccentButton.text = button.text

                // Clicking passes this button to buttonAction, and does nothing when onAttach
                // installed no callback.
                primaryOrAccentButton.extraCallback {
                    buttonAction?.invoke(button)
                }

                view!!.findViewById<LinearLayout>(computeStartEndSize.extraCallback.setInternalConnectionCallback).addView(primaryOrAccentButton)
            }
        }

    }

    override fun onDestroyView() {
        // For a retained instance, the dialog's dismiss message is cleared before its view is torn
        // down, so destroying the view on a configuration change does not dismiss the fragment.
        if (dialog != null && retainInstance)
            dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    @OnClick
    fun onCloseClick() {
        // The host is notified with the current dialog before dismiss runs.
        this.dismissListener?.onDismiss(dialog)
        dismiss()
    }

    companion object {
        private const val ERROR_HEADER = "header"
        private const val ERROR_MESSAGE = "message"
        private const val SUCCESS = "success"
        private const val BUTTONS = "buttons"
        private const val CLOSE_ACTION = "close_action"

        /**
         * Header, message and success are always stored, even when null. Buttons are copied into
         * an ArrayList to be stored as parcelables.
         */
        fun newInstance(header: String?, message: String?, buttons: List<UserCommunication.Button>?, success: Boolean,
                        closeAction: String?): SuccessFailDialogFragment {
            val arguments = Bundle()
            arguments.putString(ERROR_HEADER, header)
            arguments.putString(ERROR_MESSAGE, message)
            arguments.putBoolean(SUCCESS, success)
            // Null or empty lists are not stored, so buttons stays null and no button is added.
            if (buttons?.isNotEmpty() == true) {
                arguments.putParcelableArrayList(BUTTONS, ArrayList<UserCommunication.Button>(buttons))
            }
            // Omitted when null or empty, so readCloseAction returns an empty string and onAttach
            // installs no callbacks.
            if (!closeAction.isNullOrEmpty()) {
                arguments.putString(CLOSE_ACTION, closeAction)
            }
            val fragment = SuccessFailDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
