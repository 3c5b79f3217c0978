/*
 * Binds a phone number input layout rooted at a LinearLayout. The views are a ContactsButtonView,
 * an error text, nine EditText fields, the LinearLayout that holds the inputs, and a prefix text.
 * inflate builds the layout detached, adds it to the parent only when asked, and passes the root
 * to bind. bind looks up all thirteen children in declaration order and throws a
 * NullPointerException naming the first one that is absent, so it never builds a partial binding.
 * The instance stores only the references it was given.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardPhoneInputViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContactsButtonView contactsButton;

    @NonNull
    public final TextView errorTextView;

    /**
     * The nine edit texts are separate fields rather than an array. Code that walks them in order
     * has to list phoneEditText1 through phoneEditText9 itself.
     */
    @NonNull
    public final EditText phoneEditText1;

    @NonNull
    public final EditText phoneEditText2;

    @NonNull
    public final EditText phoneEditText3;

    @NonNull
    public final EditText phoneEditText4;

    @NonNull
    public final EditText phoneEditText5;

    @NonNull
    public final EditText phoneEditText6;

    @NonNull
    public final EditText phoneEditText7;

    @NonNull
    public final EditText phoneEditText8;

    @NonNull
    public final EditText phoneEditText9;

    /**
     * Resolved by its own ID lookup in bind, not by casting the root.
     */
    @NonNull
    public final LinearLayout phoneInputsLayout;

    @NonNull
    public final TextView phonePrefixTextView;

    /**
     * Private, so instances come only from bind, which passes non-null views for all thirteen
     * child parameters.
     */
    private GiftCardPhoneInputViewBinding(@NonNull final LinearLayout rootView, @NonNull final ContactsButtonView contactsButton,
                                          @NonNull final TextView errorTextView, @NonNull final EditText phoneEditText1,
                                          @NonNull final EditText phoneEditText2, @NonNull final EditText phoneEditText3,
                                          @NonNull final EditText phoneEditText4, @NonNull final EditText phoneEditText5,
                                          @NonNull final EditText phoneEditText6, @NonNull final EditText phoneEditText7,
                                          @NonNull final EditText phoneEditText8, @NonNull final EditText phoneEditText9,
                                          @NonNull final LinearLayout phoneInputsLayout, @NonNull final TextView phonePrefixTextView) {
        this.rootView = rootView;
        this.contactsButton = contactsButton;
        this.errorTextView = errorTextView;
        this.phoneEditText1 = phoneEditText1;
        this.phoneEditText2 = phoneEditText2;
        this.phoneEditText3 = phoneEditText3;
        this.phoneEditText4 = phoneEditText4;
        this.phoneEditText5 = phoneEditText5;
        this.phoneEditText6 = phoneEditText6;
        this.phoneEditText7 = phoneEditText7;
        this.phoneEditText8 = phoneEditText8;
        this.phoneEditText9 = phoneEditText9;
        this.phoneInputsLayout = phoneInputsLayout;
        this.phonePrefixTextView = phonePrefixTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Gives the root with its LinearLayout type. getRoot returns the same object as a plain View
     * for the ViewBinding interface.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GiftCardPhoneInputViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // Passing the parent with false lets the inflater build fitting layout params while still
        // returning the layout root for bind to cast. When attachToRoot is true the parent must be
        // non-null, since addView is called on it.
        final View root = inflater.inflate(R.layout.gift_card_phone_input_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardPhoneInputViewBinding bind(@NonNull final View view) {
        int id;
        // Every failed lookup breaks to the shared throw below, leaving id set to the ID just
        // searched. For example, with phoneEditText5 missing, contactsButton, errorTextView and
        // the first four edit texts are found, the fifth lookup returns null, and the message
        // names phoneEditText5. The remaining lookups never run.
        missingId:
        {
            id = R.id.contactsButton;
            // The lookup is generic. A view with this ID but not of type ContactsButtonView fails
            // with a ClassCastException at this assignment rather than with the missing-ID error.
            final ContactsButtonView contactsButton = ViewBindings.findChildViewById(view, id);
            if (contactsButton == null) {
                break missingId;
            }
            id = R.id.errorTextView;
            final TextView errorTextView = ViewBindings.findChildViewById(view, id);
            if (errorTextView == null) {
                break missingId;
            }
            id = R.id.phoneEditText1;
            final EditText phoneEditText1 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText1 == null) {
                break missingId;
            }
            id = R.id.phoneEditText2;
            final EditText phoneEditText2 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText2 == null) {
                break missingId;
            }
            id = R.id.phoneEditText3;
            final EditText phoneEditText3 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText3 == null) {
                break missingId;
            }
            id = R.id.phoneEditText4;
            final EditText phoneEditText4 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText4 == null) {
                break missingId;
            }
            id = R.id.phoneEditText5;
            final EditText phoneEditText5 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText5 == null) {
                break missingId;
            }
            id = R.id.phoneEditText6;
            final EditText phoneEditText6 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText6 == null) {
                break missingId;
            }
            id = R.id.phoneEditText7;
            final EditText phoneEditText7 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText7 == null) {
                break missingId;
            }
            id = R.id.phoneEditText8;
            final EditText phoneEditText8 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText8 == null) {
                break missingId;
            }
            id = R.id.phoneEditText9;
            final EditText phoneEditText9 = ViewBindings.findChildViewById(view, id);
            if (phoneEditText9 == null) {
                break missingId;
            }
            id = R.id.phoneInputsLayout;
            final LinearLayout phoneInputsLayout = ViewBindings.findChildViewById(view, id);
            if (phoneInputsLayout == null) {
                break missingId;
            }
            id = R.id.phonePrefixTextView;
            final TextView phonePrefixTextView = ViewBindings.findChildViewById(view, id);
            if (phonePrefixTextView == null) {
                break missingId;
            }
            // The root is cast here, after all lookups. A root that is not a LinearLayout
            // therefore fails with a ClassCastException only when every child was present.
            return new GiftCardPhoneInputViewBinding((LinearLayout) view, contactsButton, errorTextView, phoneEditText1, phoneEditText2, phoneEditText3, phoneEditText4, phoneEditText5,
                    phoneEditText6, phoneEditText7, phoneEditText8, phoneEditText9, phoneInputsLayout, phonePrefixTextView);
        }
        // getResourceName renders the numeric ID as package:type/name for the exception text.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
