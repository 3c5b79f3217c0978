package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.ixvenia.prd.R;

/**
 * View binding of fragment_phone_verification: a title (the number the code went to), the SMS code field with its
 * layout, confirm and resend; the debit card's code step (o.CardFragment) names them title, codeLayout, submit, resend.
 */
public final class FragmentPhoneVerificationBinding {
    private final View root;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeInputLayout;
    public final Button confirmButton;
    public final Button resendButton;
    public final TextView title;
    public final TextInputLayout codeLayout;
    public final Button submit;
    public final Button resend;

    private FragmentPhoneVerificationBinding(View root) {
        this.root = root;
        this.codeInput = root.findViewById(R.id.codeInput);
        this.codeInputLayout = root.findViewById(R.id.codeInputLayout);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.resendButton = root.findViewById(R.id.resendButton);
        this.title = root.findViewById(R.id.title);
        this.codeLayout = codeInputLayout;
        this.submit = confirmButton;
        this.resend = resendButton;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPhoneVerificationBinding(inflater.inflate(R.layout.fragment_phone_verification, parent, attachToParent));
    }
}
