/*
 * Binds the views of the user verification form. The root is a ScrollView holding personal-data
 * and ID-card input fields, a citizenship field, info and regulations texts, a dummy view, and
 * send and skip buttons. inflate creates the layout and passes its root to bind, which finds the
 * thirteen required children by id and builds a binding holding them all. If any child is missing,
 * bind stops at it and throws a NullPointerException naming that id, so a binding exists only when
 * every child is present.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;

/**
 * The public final fields give callers direct references to each child. They are set once, by the
 * private constructor.
 */
public final class UserVerificationFormFragmentBinding implements ViewBinding {
    @NonNull
    public final TextView info;
    @NonNull
    public final FormFieldView lastNameInput;
    @NonNull
    public final FormFieldView secondNameInput;
    @NonNull
    public final FormFieldView peselInput;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final FormFieldView idCardNumberInput;
    @NonNull
    public final FormFieldView idCardIssueDateInput;
    @NonNull
    public final View dummyView;
    @NonNull
    public final app.CitizenshipFieldView citizenshipInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView regulations;
    @NonNull
    public final FormFieldView nameInput;
    /**
     * The root, exposed through getRoot and getRootScrollView; it is the view passed to bind, cast
     * to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final FormFieldView countryOfBirthInput;
    @NonNull
    public final Button sendButton;

    /**
     * Nine parameters share the types FormFieldView or Button, so the compiler cannot catch a
     * swapped argument. bind must pass them in exactly this order, or fields would point at the
     * wrong views.
     */
    private UserVerificationFormFragmentBinding(@NonNull ScrollView rootView, @NonNull app.CitizenshipFieldView citizenshipInput, @NonNull FormFieldView countryOfBirthInput, @NonNull View dummyView, @NonNull FormFieldView idCardIssueDateInput, @NonNull FormFieldView idCardNumberInput, @NonNull TextView info, @NonNull FormFieldView lastNameInput, @NonNull FormFieldView nameInput, @NonNull FormFieldView peselInput, @NonNull androidx.appcompat.widget.AppCompatTextView regulations, @NonNull FormFieldView secondNameInput, @NonNull Button sendButton, @NonNull Button skipButton) {
        this.rootView = rootView;
        this.citizenshipInput = citizenshipInput;
        this.countryOfBirthInput = countryOfBirthInput;
        this.dummyView = dummyView;
        this.idCardIssueDateInput = idCardIssueDateInput;
        this.idCardNumberInput = idCardNumberInput;
        this.info = info;
        this.lastNameInput = lastNameInput;
        this.nameInput = nameInput;
        this.peselInput = peselInput;
        this.regulations = regulations;
        this.secondNameInput = secondNameInput;
        this.sendButton = sendButton;
        this.skipButton = skipButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserVerificationFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own ScrollView root, which is
        // then added to parent by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(pl.ixvenia.prd.R.layout.user_verification_form_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child surfaces here as the exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static UserVerificationFormFragmentBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when one returns null, the exception after the
        // nested checks reports that child. Lookups run in this fixed order and stop at the first
        // null; later children are not looked up.
        int id = pl.ixvenia.prd.R.id.citizenshipInput;
        // Each found view is cast to the type its field expects. A view of another type under the
        // same id fails with a ClassCastException, not the missing-view error.
        app.CitizenshipFieldView citizenshipInput = (app.CitizenshipFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.citizenshipInput);
        if (citizenshipInput != null) {
            id = pl.ixvenia.prd.R.id.countryOfBirthInput;
            FormFieldView countryOfBirthInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.countryOfBirthInput);
            if (countryOfBirthInput != null) {
                id = pl.ixvenia.prd.R.id.dummy_view;
                View dummyView = ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.dummy_view);
                if (dummyView != null) {
                    id = pl.ixvenia.prd.R.id.idCardIssueDateInput;
                    FormFieldView idCardIssueDateInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.idCardIssueDateInput);
                    if (idCardIssueDateInput != null) {
                        id = pl.ixvenia.prd.R.id.idCardNumberInput;
                        FormFieldView idCardNumberInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.idCardNumberInput);
                        if (idCardNumberInput != null) {
                            // The info id constant comes from com.appsflyer.R rather than the
                            // app's own R, unlike every other lookup here.
                            id = com.appsflyer.R.id.info;
                            TextView info = (TextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.info);
                            if (info != null) {
                                id = pl.ixvenia.prd.R.id.lastNameInput;
                                FormFieldView lastNameInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.lastNameInput);
                                if (lastNameInput != null) {
                                    id = pl.ixvenia.prd.R.id.nameInput;
                                    FormFieldView nameInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.nameInput);
                                    if (nameInput != null) {
                                        id = pl.ixvenia.prd.R.id.peselInput;
                                        FormFieldView peselInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.peselInput);
                                        if (peselInput != null) {
                                            id = pl.ixvenia.prd.R.id.regulations;
                                            androidx.appcompat.widget.AppCompatTextView regulations = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.regulations);
                                            if (regulations != null) {
                                                id = pl.ixvenia.prd.R.id.secondNameInput;
                                                FormFieldView secondNameInput = (FormFieldView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.secondNameInput);
                                                if (secondNameInput != null) {
                                                    id = pl.ixvenia.prd.R.id.sendButton;
                                                    Button sendButton = (Button) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.sendButton);
                                                    if (sendButton != null) {
                                                        id = pl.ixvenia.prd.R.id.skipButton;
                                                        Button skipButton = (Button) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.skipButton);
                                                        if (skipButton != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null; the root view is cast to ScrollView
                                                            // here.
                                                            return new UserVerificationFormFragmentBinding((ScrollView) view, citizenshipInput, countryOfBirthInput, dummyView, idCardIssueDateInput, idCardNumberInput, info, lastNameInput, nameInput, peselInput, regulations, secondNameInput, sendButton, skipButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the missing id as returned by
        // getResourceName, prefixed with "Missing required view with ID: ".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public final ScrollView getRootScrollView() {
        return this.rootView;
    }
}
