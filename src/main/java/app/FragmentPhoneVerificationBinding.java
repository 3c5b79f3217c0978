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
 * View binding of fragment_phone_verification, the debit card's code step (o.CardFragment): a title (the number the
 * code went to), the SMS code field with its layout, submit and resend.
 */
public final class FragmentPhoneVerificationBinding {
    private final View root;
    public final TextInputEditText codeInput;
    public final TextView title;
    public final TextInputLayout codeLayout;
    public final Button submit;
    public final Button resend;

    private FragmentPhoneVerificationBinding(View root) {
        this.root = root;
        this.codeInput = root.findViewById(R.id.codeInput);
        this.title = root.findViewById(R.id.title);
        this.codeLayout = root.findViewById(R.id.codeInputLayout);
        this.submit = root.findViewById(R.id.confirmButton);
        this.resend = root.findViewById(R.id.resendButton);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPhoneVerificationBinding(inflater.inflate(R.layout.fragment_phone_verification, parent, attachToParent));
    }
}
