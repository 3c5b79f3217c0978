/*
 * Shows a full-screen success or failure dialog whose header, message, icon, buttons and optional
 * close action travel in the arguments built by newInstance and read back in onCreate. onAttach
 * turns the close action into listeners that forward action strings to a host implementing
 * DialogActionListener. bindViews then fills the inflated layout. The close button and the back
 * key both go through dismissWithResult, so the host hears the close action before the dialog is
 * dismissed.
 */
package ui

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
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.ErrorReporter
import o.ViewGroupUtils as SuccessFailDialogBinding
import pl.ixvenia.datasource.model.legacy.output.UserCommunication
import pl.ixvenia.prd.R

class SuccessFailDialogFragment : DialogFragment() {

    companion object {
        private const val PARAMS_HEADER = "header"
        private const val PARAMS_MESSAGE = "message"
        private const val PARAMS_BUTTONS = "buttons"
        private const val PARAMS_SUCCESS = "success"
        private const val PARAMS_IMAGE = "image"
        private const val PARAMS_CLOSE_ACTION = "close_action"

        fun newInstance(
            header: String?,
            message: String?,
            buttons: List<UserCommunication.Button>?,
            success: Boolean,
            @DrawableRes imageRes: Int?,
            closeAction: String?
        ): SuccessFailDialogFragment {
            // Optional values are stored only when present: a null image, a null or empty button
            // list, and a null or empty close action each leave their key absent, and the readers
            // map that back to null or an empty string.
            val b = Bundle().apply {
                putString(PARAMS_HEADER, header)
                putString(PARAMS_MESSAGE, message)
                putBoolean(PARAMS_SUCCESS, success)
                imageRes?.let { putInt(PARAMS_IMAGE, it) }
                if (buttons?.isNotEmpty() == true) putParcelableArrayList(
                    PARAMS_BUTTONS, ArrayList<UserCommunication.Button>(buttons)
                )
                if (closeAction?.isNotEmpty() == true) putString(PARAMS_CLOSE_ACTION, closeAction)
            }

            return SuccessFailDialogFragment().apply { arguments = b }
        }
    }

    var header: String? = null

    var message: String? = null

    var buttons: List<UserCommunication.Button>? = null

    var success: Boolean = true

    var imageRes: Int? = null

    var dismissListener: DialogInterface.OnDismissListener? = null

    var buttonListener: ((UserCommunication.Button) -> Unit)? = null

    private lateinit var binding: SuccessFailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
        retainInstance = true
        arguments?.let {
            header = it.getString(PARAMS_HEADER, null)
            message = it.getString(PARAMS_MESSAGE, null)
            success = it.getBoolean(PARAMS_SUCCESS)
            // containsKey keeps a missing image as null rather than the 0 getInt would return, so
            // the success or error default icon applies.
            imageRes = if (it.containsKey(PARAMS_IMAGE)) it.getInt(PARAMS_IMAGE) else null
            buttons = it.getParcelableArrayList<UserCommunication.Button>(PARAMS_BUTTONS)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val action = closeAction()

        // dont attach correct listener in case if there is no close action defined
        if (action.isEmpty()) return

        // The host context must implement DialogActionListener; the dismiss listener sends the
        // close action, and each button sends its own buttonActionType.
        if (context is DialogActionListener) {
            dismissListener = DialogInterface.OnDismissListener {
                if (action.isNotEmpty()) {
                    context.onActionSelected(closeAction())
                }
            }

            buttonListener = { button -> context.onActionSelected(button.buttonActionType) }
        } else {
            // A host without the interface is reported instead of thrown, and the dialog still
            // works but forwards nothing.
            ErrorReporter.report(RuntimeException("Dismiss listener not defined in calling fragment/activity"))
        }
    }

    override fun onDetach() {
        super.onDetach()
        dismissListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SuccessFailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns an empty string when there are no arguments or no close action was stored.
     */
    private fun closeAction() = arguments?.getString(PARAMS_CLOSE_ACTION, "").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back is handled on key release only, so one press calls dismissWithResult once;
        // returning false leaves the event unconsumed for default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissWithResult()
            }
            false
        }
        return dialog
    }

    @SuppressWarnings("deprecation")
    private fun bindViews() {
        // Header and message are parsed as legacy-mode HTML, and null text becomes an empty
        // string.
        binding.cashbackSuccessHeader.displayText(HtmlCompat.fromHtml(header ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        binding.cashbackSuccessMessage.displayText(HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))

        // An explicit image takes precedence; otherwise success chooses the OK or error icon.
        imageRes?.let {
            binding.cashbackSuccessIcon.setImageResource(it)
        } ?: run {
            binding.cashbackSuccessIcon.setImageResource(if (success) R.drawable.success_ok_icon else R.drawable.success_error_icon)
        }

        buttons?.let {
            binding.buttonContainer.visibility = View.VISIBLE
            // Clearing first keeps a repeated bind from duplicating buttons.
            binding.buttonContainer.removeAllViews()
            it.forEachIndexed { index, button ->
                val buttonView: Button =
                    if (index == 0) {
                        LayoutInflater.from(context)
                            .inflate(R.layout.success_fail_dialog_fragment_button_primary, binding.buttonContainer, false) as Button
                    } else {
                        LayoutInflater.from(context)
                            .inflate(R.layout.success_fail_dialog_fragment_button_secondary, binding.buttonContainer, false) as Button
                    }

                buttonView.text = button.text
                buttonView.setDelayedClick {
                    // Taps only notify the listener and do not dismiss the dialog.
                    buttonListener?.invoke(button)
                }
                binding.buttonContainer.addView(buttonView)
            }
        }

        // close button
        binding.cashbackSuccessClose.setOnClickListener { dismissWithResult() }
    }

    override fun onDestroyView() {
        // With the instance retained, clearing the dismiss message keeps the dialog from being
        // dismissed when its view is torn down on a configuration change.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    /**
     * Notifies the listener with the current dialog before dismissing it.
     */
    fun dismissWithResult() {
        dismissListener?.onDismiss(dialog)
        dismiss()
    }
}
