/*
 * Holds typed references to the views of the identity-verification layout, found once so callers
 * need no repeated id lookups. inflate builds the layout and passes its root to bind. bind checks
 * each required child in turn and fails at the first one that is absent. The root must be a
 * NestedScrollView, and getRoot returns it.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import pl.ixvenia.prd.R

/**
 * The constructor is private, so instances come only from bind or inflate, and every field is
 * non-null.
 */
class GiftCardIdentityBinding private constructor(
    private val rootView: NestedScrollView,
    val buttonBarrier: Barrier,
    val descriptionText: TextView,
    val headerGuideline: Guideline,
    val headerText: TextView,
    val nextButton: Button,
    val point1Text: TextView,
    val point2Text: TextView,
    val securityDescription: TextView,
    val securityLabel: TextView
) : ViewBinding {
    override fun getRoot(): NestedScrollView {
        return rootView
    }

    companion object {
        @JvmStatic
        fun bind(rootView: View): GiftCardIdentityBinding {
            // Holds the id last looked up, so when a lookup fails the error names exactly that
            // view.
            var id: Int
            id = R.id.buttonBarrier
            // Lookups are nested in a fixed order, and each runs only if every earlier one
            // succeeded. For example, if headerText is missing, nextButton and every later view
            // are never searched.
            val buttonBarrier: Barrier? = ViewBindings.findChildViewById<Barrier>(rootView, id)
            if (buttonBarrier != null) {
                id = R.id.descriptionText
                val descriptionText: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (descriptionText != null) {
                    id = R.id.headerGuideline
                    val headerGuideline: Guideline? = ViewBindings.findChildViewById<Guideline>(rootView, id)
                    if (headerGuideline != null) {
                        id = R.id.headerText
                        val headerText: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (headerText != null) {
                            id = R.id.nextButton
                            val nextButton: Button? = ViewBindings.findChildViewById<Button>(rootView, id)
                            if (nextButton != null) {
                                id = R.id.point1Text
                                val point1Text: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (point1Text != null) {
                                    id = R.id.point2Text
                                    val point2Text: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                                    if (point2Text != null) {
                                        id = R.id.securityDescription
                                        val securityDescription: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                                        if (securityDescription != null) {
                                            id = R.id.securityLabel
                                            val securityLabel: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                                            if (securityLabel != null) {
                                                // The cast throws ClassCastException if the root
                                                // view is of another type.
                                                return GiftCardIdentityBinding(
                                                    rootView as NestedScrollView, buttonBarrier,
                                                    descriptionText, headerGuideline, headerText, nextButton, point1Text,
                                                    point2Text, securityDescription, securityLabel
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // package:type/entry form for the message.
            val missingId: String = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): GiftCardIdentityBinding {
            // Inflated with attachToParent false so parent only supplies layout params; attaching,
            // when asked for, is done by hand below.
            val root: View = inflater.inflate(R.layout.fragment_gift_card_identity_verification, parent, false)
            if (attachToParent) {
                // Throws a NullPointerException if attachToParent is true but parent is null.
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
