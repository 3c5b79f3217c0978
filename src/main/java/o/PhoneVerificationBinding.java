/*
 * Inflates the wrapped layout binding and copies five of its views into fields under the
 * fragment's names, so both bindings refer to the same view objects.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.GenericConfirmAddPhoneNoBinding;

/**
 * The phone entry's views under the names that o.PhoneVerificationFragment uses: the first commit's binding of its
 * layout (app.GenericConfirmAddPhoneNoBinding, fragment_generic_confirm_add_phone_no) under another name.
 */
public final class PhoneVerificationBinding {
    /**
     * Kept so getRoot can hand back the wrapped binding's root view.
     */
    private final GenericConfirmAddPhoneNoBinding binding;
    public final TextView descriptionText;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneInputLayout;
    public final Button confirmButton;
    public final Button cancelButton;

    private PhoneVerificationBinding(GenericConfirmAddPhoneNoBinding binding) {
        this.binding = binding;
        // The fields are set once from the wrapped binding; infoContent appears as
        // descriptionText, and verifyButton as confirmButton.
        this.descriptionText = binding.infoContent;
        this.phoneEditText = binding.inputEdit;
        this.phoneInputLayout = binding.inputLayout;
        this.confirmButton = binding.verifyButton;
        this.cancelButton = binding.cancelButton;
    }

    public View getRoot() {
        return binding.getRoot();
    }

    public static PhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, as with any generated
        // binding's inflate.
        return new PhoneVerificationBinding(GenericConfirmAddPhoneNoBinding.inflate(inflater, parent, attachToParent));
    }
}
