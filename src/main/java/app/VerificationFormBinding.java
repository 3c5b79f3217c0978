package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.prd.R;

/** Binding of the personal data form (verification_form). */
public final class VerificationFormBinding implements ViewBinding {
    private final View rootView;
    public final FormFieldView firstNameInput;
    public final FormFieldView secondNameInput;
    public final FormFieldView lastNameInput;
    public final CitizenshipFieldView citizenshipInput;
    public final FormFieldView peselInput;
    public final FormFieldView countryOfBirthInput;
    public final FormFieldView identityCardInput;
    public final FormFieldView identityCardIssueDateInput;
    public final AppCompatTextView legalClauseText;
    public final Button primaryButton;
    public final Button secondaryButton;

    private VerificationFormBinding(View rootView) {
        this.rootView = rootView;
        this.firstNameInput = rootView.findViewById(R.id.firstNameInput);
        this.secondNameInput = rootView.findViewById(R.id.secondNameInput);
        this.lastNameInput = rootView.findViewById(R.id.lastNameInput);
        this.citizenshipInput = rootView.findViewById(R.id.citizenshipInput);
        this.peselInput = rootView.findViewById(R.id.peselInput);
        this.countryOfBirthInput = rootView.findViewById(R.id.countryOfBirthInput);
        this.identityCardInput = rootView.findViewById(R.id.identityCardInput);
        this.identityCardIssueDateInput = rootView.findViewById(R.id.identityCardIssueDateInput);
        this.legalClauseText = rootView.findViewById(R.id.legalClauseText);
        this.primaryButton = rootView.findViewById(R.id.primaryButton);
        this.secondaryButton = rootView.findViewById(R.id.secondaryButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerificationFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new VerificationFormBinding(inflater.inflate(R.layout.verification_form, parent, attachToParent));
    }
}
