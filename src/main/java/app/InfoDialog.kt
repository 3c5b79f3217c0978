/*
 * newInstance puts the title, the texts, the image type and the buttons into the arguments, and
 * onCreateView reads them back to build the dialog, adding one button view per entry. The dialog
 * is meant to be shown through show(fragment), which uses that fragment's child manager, so the
 * fragment becomes the dialog's parent and receives the button actions.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button as ButtonView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import pl.ixvenia.prd.R
import java.io.Serializable

/**
 * A message with an image of its kind, a title, one or two texts and its buttons. A button hands
 * its action to the fragment (or else the activity) that is a Listener, then closes the dialog.
 */
class InfoDialog : DialogFragment() {

    enum class Type(val image: Int) {
        Info(R.drawable.ico_graphic_information),
        Success(R.drawable.ico_success),
        Error(R.drawable.ico_error)
    }

    /**
     * Serializable so that a list of buttons can be stored in the arguments bundle.
     */
    data class Button(val action: String, val text: String) : Serializable

    interface Listener {
        fun onButtonClick(action: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.info_dialog, container, false)
        val arguments = requireArguments()
        view.findViewById<TextView>(R.id.title).text = arguments.getString(TITLE)
        view.findViewById<TextView>(R.id.message).text = arguments.getString(MESSAGE)
        val messageSecond = view.findViewById<TextView>(R.id.messageSecond)
        val second = arguments.getString(MESSAGE_SECOND)
        // A null second text hides its view instead of leaving an empty line.
        if (second == null) messageSecond.visibility = View.GONE else messageSecond.text = second
        view.findViewById<ImageView>(R.id.image).setImageResource((arguments.getSerializable(IMAGE) as Type).image)
        val buttons = view.findViewById<LinearLayout>(R.id.buttonsLayout)
        @Suppress("UNCHECKED_CAST")
        for (button in arguments.getSerializable(BUTTONS) as List<Button>) {
            // Buttons are added in list order; an empty list shows no buttons.
            buttons.addView(ButtonView(requireContext()).apply {
                text = button.text
                setOnClickListener {
                    // The dialog is dismissed first. The action then goes to the parent fragment
                    // if it is a Listener, otherwise to the activity, and it is dropped if neither
                    // is a Listener.
                    dismiss()
                    ((parentFragment as? Listener) ?: (activity as? Listener))?.onButtonClick(button.action)
                }
            })
        }
        return view
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, TAG)

    companion object {
        private const val TAG = "InfoDialog"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val MESSAGE_SECOND = "messageSecond"
        private const val IMAGE = "image"
        private const val BUTTONS = "buttons"

        fun newInstance(
            title: String,
            message: String,
            messageSecond: String? = null,
            image: Type,
            positiveButton: List<Button>
        ) = InfoDialog().apply {
            // The buttons are copied into an ArrayList, which is Serializable, so the bundle can
            // hold them.
            arguments = bundleOf(
                TITLE to title,
                MESSAGE to message,
                MESSAGE_SECOND to messageSecond,
                IMAGE to image,
                BUTTONS to ArrayList(positiveButton)
            )
        }
    }
}
