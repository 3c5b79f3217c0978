/*
 * Shows a full-screen dialog with a header, sub-header, description, an icon chosen by style or
 * given explicitly, and a column of action buttons, all read from the arguments that Builder.build
 * stores. Button clicks and the back key are reported as a string to the parent fragment if it
 * implements Listener, otherwise to the activity. build must be used to create instances, because
 * the argument delegates read the keys it puts into the bundle. showIn removes any instance
 * already shown under the shared tag before showing this one.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import pl.ixvenia.prd.R

class ResultScreenFragment : DialogFragment() {
    // Values read from the fragment arguments
    private val header: String by argument()
    private val subHeader: String by argument()
    private val description: String by argument()
    private val style: Style by argument()
    private val icon: Int by argument()
    private val actions: List<Action> by argument()

    private lateinit var binding: SuccessFailDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SuccessFailDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.text = header
        binding.subHeader.text = subHeader
        binding.description.text = description

        // The style sets the header colour and a default icon. Default and Info render
        // identically, and Error shares their magenta colour but uses a different icon.
        when (style) {
            Style.Default,
            Style.Info -> {
                binding.header.setTextColor(resources.getColor(R.color.n_magenta))
                binding.icon.setImageResource(R.drawable.result_screen_info)
            }
            Style.Success -> {
                binding.header.setTextColor(resources.getColor(R.color.neon_green))
                binding.icon.setImageResource(R.drawable.result_screen_success)
            }
            Style.Error -> {
                binding.header.setTextColor(resources.getColor(R.color.n_magenta))
                binding.icon.setImageResource(R.drawable.result_screen_error)
            }
        }

        // -1 is build's default and means no custom icon, so a given icon replaces the style's
        // icon; for example, Success with a custom drawable shows that drawable under a green
        // header.
        if (icon != -1) {
            binding.icon.setImageResource(icon)
        }

        actions.forEach { action ->
            val button = when (action.type) {
                // The looked-up container only supplies layout params during inflation, and those
                // are replaced below; the button is actually added to binding.actions.
                Action.ButtonType.Primary -> LayoutInflater.from(context).inflate(R.layout.success_fail_dialog_fragment_button_primary, getView()?.findViewById(R.id.buttons_container), false) as Button
                Action.ButtonType.Secondary -> LayoutInflater.from(context).inflate(R.layout.success_fail_dialog_fragment_button_secondary, getView()?.findViewById(R.id.buttons_container), false) as Button
            }
            button.text = action.text
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Only a top margin is set, so every button, including the first, gets standard_margin
            // above it.
            layoutParams.setMargins(0, button.resources.getDimension(R.dimen.standard_margin).toInt(), 0, 0)
            button.layoutParams = layoutParams
            // The listener is looked up at click time, and the Action's name is sent; if neither
            // the parent fragment nor the activity implements Listener, the click does nothing.
            setOnSafeClickListener(button) {
                (parentFragment as? Listener
                        ?: requireActivity() as? Listener)
                        ?.onActionClick(action.name)
            }
            binding.actions.addView(button)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so that the full-screen, title-less theme
        // applies to the dialog being created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The back key is reported on ACTION_UP only, so one press notifies once. Returning false
        // leaves the event unconsumed, so the dialog's normal back handling still runs after
        // "Close" is sent.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (parentFragment as? Listener
                        ?: requireActivity() as? Listener)
                        ?.onActionClick("Close")
            }
            false
        }

        return dialog
    }

    fun showIn(fragment: Fragment) {
        showIn(fragment.childFragmentManager)
    }

    fun showIn(manager: FragmentManager) {
        val tag = TAG
        // An existing fragment under the same tag is removed in its own committed transaction
        // first.
        manager.findFragmentByTag(tag)?.let {
            manager
                .beginTransaction()
                .remove(it)
                .addToBackStack(null)
                .commit()
        }

        manager
                .beginTransaction()
                .addToBackStack(null)

        // show adds this fragment under TAG, which is the same tag looked up above.
        show(manager, tag)
    }

    /**
     * Parcelable so the list can travel in the arguments bundle; name is what Listener receives,
     * text is the button label.
     */
    @Parcelize
    data class Action(
            val name: String,
            val text: String,
            val type: ButtonType = ButtonType.Primary
    ) : Parcelable {
        enum class ButtonType {
            Primary, Secondary
        }
    }

    enum class Style {
        Default, Success, Error, Info
    }

    interface Listener {
        /**
         * Receives an Action's name, or "Close" when back is pressed.
         */
        fun onActionClick(action: String)
    }

    companion object Builder {
        private val TAG = ResultScreenFragment::class.toTag()

        fun build(
                header: String = "",
                subHeader: String = "",
                description: String = "",
                style: Style = Style.Info,
                @DrawableRes icon: Int = -1,
                actions: List<Action> = emptyList()
        ) =
                ResultScreenFragment().apply {
                    arguments = Bundle().apply {
                        putString("header", header)
                        putString("subHeader", subHeader)
                        putString("description", description)
                        // Enum values are Serializable, so Style can be stored this way.
                        putSerializable("style", style)
                        putInt("icon", icon)
                        // putParcelableArrayList takes an ArrayList, so the list is copied before
                        // being stored.
                        putParcelableArrayList("actions", actions.toMutableList() as ArrayList<Action>)
                    }
                }
    }
}
