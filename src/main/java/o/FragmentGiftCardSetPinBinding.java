/*
 * Holds typed references to the views of the gift card set-PIN layout: a numeric keyboard, two
 * PinView fields, three labels and an error text. inflate creates the layout and passes it to
 * bind. bind checks the seven required children in a fixed order and throws on the first one that
 * is missing. The root is exposed as a ConstraintLayout through getRootLayout and as a plain View
 * through getRoot.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.core.platform.view.views.keyboard.NumericKeyboard;
import pl.ixvenia.prd.R;

public final class FragmentGiftCardSetPinBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final NumericKeyboard numericKeyboard;
    @NonNull
    public final TextView giftCardSetPinLabel;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final TextView giftCardSetPinVerifyLabel;
    @NonNull
    public final PinView verifyPinView;
    @NonNull
    public final TextView giftCardPinHeader;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * As in bind, the view parameters come in alphabetical order of their IDs, which differs from
     * the order of the field declarations.
     */
    private FragmentGiftCardSetPinBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull TextView errorTextView, @NonNull TextView giftCardPinHeader, @NonNull TextView giftCardSetPinLabel, @NonNull TextView giftCardSetPinVerifyLabel, @NonNull NumericKeyboard numericKeyboard, @NonNull PinView pinView, @NonNull PinView verifyPinView) {
        this.rootView = constraintLayout;
        this.errorTextView = errorTextView;
        this.giftCardPinHeader = giftCardPinHeader;
        this.giftCardSetPinLabel = giftCardSetPinLabel;
        this.giftCardSetPinVerifyLabel = giftCardSetPinVerifyLabel;
        this.numericKeyboard = numericKeyboard;
        this.pinView = pinView;
        this.verifyPinView = verifyPinView;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftCardSetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attachment is done separately below, so the returned view is always the layout's own
        // root and not the parent.
        View root2 = inflater.inflate(R.layout.fragment_gift_card_set_pin, root, false);
        if (attachToRoot) {
            // Callers that pass attachToRoot as true must also pass a non-null root.
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static FragmentGiftCardSetPinBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup, so the exception names exactly the first missing view.
        int resourceName;
        TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTextView);
        if (errorTextView != null) {
            TextView giftCardPinHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.giftCardPinHeader);
            if (giftCardPinHeader != null) {
                TextView giftCardSetPinLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.giftCardSetPinLabel);
                if (giftCardSetPinLabel != null) {
                    TextView giftCardSetPinVerifyLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.giftCardSetPinVerifyLabel);
                    if (giftCardSetPinVerifyLabel != null) {
                        NumericKeyboard numericKeyboard = (NumericKeyboard) ViewBindings.findChildViewById(rootView, R.id.numericKeyboard);
                        if (numericKeyboard != null) {
                            PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, R.id.pinView);
                            if (pinView != null) {
                                PinView verifyPinView = (PinView) ViewBindings.findChildViewById(rootView, R.id.verifyPinView);
                                if (verifyPinView != null) {
                                    // All seven lookups succeeded at this point. The cast requires
                                    // the bound root to be a ConstraintLayout, and any other root
                                    // type throws ClassCastException.
                                    return new FragmentGiftCardSetPinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, errorTextView, giftCardPinHeader, giftCardSetPinLabel, giftCardSetPinVerifyLabel, numericKeyboard, pinView, verifyPinView);
                                }
                                resourceName = R.id.verifyPinView;
                            } else {
                                resourceName = R.id.pinView;
                            }
                        } else {
                            resourceName = R.id.numericKeyboard;
                        }
                    } else {
                        resourceName = R.id.giftCardSetPinVerifyLabel;
                    }
                } else {
                    resourceName = R.id.giftCardSetPinLabel;
                }
            } else {
                resourceName = R.id.giftCardPinHeader;
            }
        } else {
            resourceName = R.id.errorTextView;
        }
        // Example: if only pinView is missing, the checks from errorTextView through
        // numericKeyboard pass, resourceName becomes R.id.pinView, and that ID's resource name is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceName)));
    }
}
