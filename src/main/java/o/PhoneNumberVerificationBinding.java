/*
 * View binding for the phone number verification screen. inflate creates the layout, and bind
 * looks up the save button, the send-again text, the code input and the code value field by id and
 * wraps them with the ConstraintLayout root. If any view is missing, bind throws with that id's
 * resource name.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pl.ixvenia.prd.R;

public final class PhoneNumberVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final TextView sendAgainBtn;
    @NonNull
    public final CodeInputView verificationCodeEt;
    @NonNull
    public final TextInputEditText verificationCodeValueEt;

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private PhoneNumberVerificationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull CodeInputView codeInputView, @NonNull TextInputEditText textInputEditText) {
        this.rootView = constraintLayout;
        this.saveBtn = button;
        this.sendAgainBtn = textView;
        this.verificationCodeEt = codeInputView;
        this.verificationCodeValueEt = textInputEditText;
    }

    @NonNull
    public static PhoneNumberVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated with attachToRoot false; it is added to the parent below only when z is
        // true, and that case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_phone_number_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PhoneNumberVerificationBinding bind(@NonNull View view) {
        // i is updated before each lookup, so on failure it holds the id of the first view not
        // found; e.g. a missing sendAgainBtn reports that id.
        int i = R.id.saveBtn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.saveBtn);
        if (button != null) {
            i = R.id.sendAgainBtn;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sendAgainBtn);
            if (textView != null) {
                i = R.id.verificationCodeET;
                CodeInputView codeInputView = (CodeInputView) ViewBindings.findChildViewById(view, R.id.verificationCodeET);
                if (codeInputView != null) {
                    i = R.id.verificationCodeValueEt;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.verificationCodeValueEt);
                    if (textInputEditText != null) {
                        // The root is cast to ConstraintLayout, so the view passed to bind must be
                        // the layout's root.
                        return new PhoneNumberVerificationBinding((ConstraintLayout) view, button, textView, codeInputView, textInputEditText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
