/*
 * Keeps the form in an immutable State that each field change replaces, copying the fields that
 * did not change. A primary tap checks seven fields and stores their errors. When all pass, it
 * switches to Secondary mode, turns the form into JSON with Gson, prepares the server keys and
 * encrypts. It then sends the Base64 data and key with the card id. Success posts OpenScreen with
 * an in-progress status; failure returns to Primary and hands the error to handleError. The
 * add-later path posts AskAddLater, then Close once confirmAddLater runs.
 */
package app;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.nio.charset.StandardCharsets;

import io.reactivex.Completable;
import io.reactivex.Single;
import o.BaseViewModel;
import o.EncryptionManager;
import o.IoScheduler;
import o.MainScheduler;
import o.ResourceProvider;
import pl.ixvenia.datasource.model.response.EncryptionParty;
import pl.ixvenia.datasource.model.response.EncryptionResult;
import pl.ixvenia.datasource.model.response.giftcard.payments.SendUserVerificationDataInput;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationData;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationForm;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * The personal data form of a wish card: keeps what the user typed, checks it on send, and sends it encrypted for the
 * server (o.EncryptionManager: JSON of the data under an AES key, that key under the server's public key) to
 * api/giftCards/wishCard/sendPersonalData; then the card's verification status screen opens. "Add later" asks first,
 * then closes.
 */
public final class WishCardVerificationViewModel extends BaseViewModel<WishCardVerificationViewModel.State> {
    private final String wishCardId;
    private final GoodieService service;
    private final EncryptionManager encryptionManager;
    private final ResourceProvider resources;
    private final MutableLiveData<Event> events = new MutableLiveData<>();

    public WishCardVerificationViewModel(String wishCardId, GoodieService service, EncryptionManager encryptionManager, ResourceProvider resources) {
        this.wishCardId = wishCardId;
        this.service = service;
        this.encryptionManager = encryptionManager;
        this.resources = resources;
        // Starts in Primary mode with the user data of a new UserVerificationForm and seven null
        // errors, one slot for each error getter in State.
        setState(new State(FormMode.Primary.INSTANCE, new UserVerificationForm().getUserData(), new String[7]));
    }

    public final LiveData<Event> getEvents() {
        return events;
    }

    private State current() {
        return getState().getValue();
    }

    /**
     * A null argument keeps the field's current value, so each change handler passes its text in
     * one slot and null in the rest; a field can be emptied to "" but never set to null. The
     * constructor takes the fields in another order (pesel fourth, citizenship seventh), so each
     * value is placed by name. Mode and errors carry over, so an error stays shown until the next
     * send.
     */
    private void edit(String firstName, String secondName, String lastName, String citizenship, String pesel, String countryOfBirth, String identityCard, String issueDate) {
        UserVerificationData form = current().getForm();
        setState(new State(current().getMode(), new UserVerificationData(
                firstName != null ? firstName : form.getFirstName(), secondName != null ? secondName : form.getSecondName(),
                lastName != null ? lastName : form.getLastName(), pesel != null ? pesel : form.getPesel(),
                identityCard != null ? identityCard : form.getIdentityCard(), issueDate != null ? issueDate : form.getIdentityCardIssueDate(),
                citizenship != null ? citizenship : form.getCitizenship(), countryOfBirth != null ? countryOfBirth : form.getCountryOfBirth()), current().errors));
    }

    public final void onFirstNameChanged(String text) { edit(text, null, null, null, null, null, null, null); }

    public final void onSecondNameChanged(String text) { edit(null, text, null, null, null, null, null, null); }

    public final void onLastNameChanged(String text) { edit(null, null, text, null, null, null, null, null); }

    public final void onCitizenshipChanged(String text) { edit(null, null, null, text, null, null, null, null); }

    public final void onPeselChanged(String text) { edit(null, null, null, null, text, null, null, null); }

    public final void onCountryOfBirthChanged(String text) { edit(null, null, null, null, null, text, null, null); }

    public final void onIdentityCardChanged(String text) { edit(null, null, null, null, null, null, text, null); }

    public final void onIdentityCardIssueDateChanged(String text) { edit(null, null, null, null, null, null, null, text); }

    /**
     * Returns the required-field message for null or blank input and null otherwise: "  " fails, "
     * a " passes.
     */
    private String required(String value) {
        return value == null || value.trim().isEmpty() ? resources.getString(R.string.gftcrd_verificationFormFieldRequired) : null;
    }

    /** Send: every field but the second name is needed, the PESEL has 11 digits. */
    public final void onPrimaryButtonClicked() {
        State state = current();
        // Secondary is set when a send starts and stays after a success, so further taps are
        // ignored; only a failed send returns to Primary.
        if (state.getMode() != FormMode.Primary.INSTANCE) {
            return;
        }
        UserVerificationData form = state.getForm();
        String peselError = required(form.getPesel());
        // Format is checked only when a value is present, after trimming: "12345678901" passes,
        // while "1234567890" and "1234567890a" get the invalid message.
        if (peselError == null && !form.getPesel().trim().matches("\\d{11}")) {
            peselError = resources.getString(R.string.gftcrd_verificationFormPeselInvalid);
        }
        // The order matches State's getters: 0 first name, 1 last name, 2 citizenship, 3 PESEL, 4
        // country of birth, 5 identity card, 6 issue date. The second name has no slot and is
        // never checked.
        String[] errors = {required(form.getFirstName()), required(form.getLastName()), required(form.getCitizenship()), peselError,
                required(form.getCountryOfBirth()), required(form.getIdentityCard()), required(form.getIdentityCardIssueDate())};
        boolean valid = true;
        for (String error : errors) {
            // valid stays true only when all seven slots are null.
            valid &= error == null;
        }
        // Errors are stored even when valid (all null), which clears those left from an earlier
        // attempt.
        setState(new State(valid ? FormMode.Secondary.INSTANCE : FormMode.Primary.INSTANCE, form, errors));
        if (!valid) {
            return;
        }
        // The whole UserVerificationData, second name included, becomes JSON and then UTF-8 bytes
        // before encryption.
        byte[] data = new com.google.gson.Gson().toJson(form).getBytes(StandardCharsets.UTF_8);
        // andThen subscribes to encrypt only after prepareKeys completes, so the keys exist first.
        // The encrypted data and key are Base64 without line breaks and sent with the card id.
        addDisposable(Completable.wrap(encryptionManager.prepareKeys(EncryptionParty.GOODIE_SERVER))
                .andThen(Single.wrap(encryptionManager.encrypt(data, EncryptionParty.GOODIE_SERVER)))
                .flatMap(result -> service.sendUserPersonalData(new SendUserVerificationDataInput(wishCardId,
                        Base64.encodeToString(((EncryptionResult) result).getEncryptedData(), Base64.NO_WRAP),
                        Base64.encodeToString(((EncryptionResult) result).getEncryptedKey(), Base64.NO_WRAP))))
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(output -> events.setValue(new Event.OpenScreen(new ScreenIntents.Screen(wishCardId, UserVerificationStatus.InProgress))),
                        error -> {
                            // Back to Primary with the form and errors unchanged so the user can
                            // send again; the inherited handleError then reports the failure.
                            setState(new State(FormMode.Primary.INSTANCE, current().getForm(), current().errors));
                            handleError(error);
                        }));
    }

    public final void onSecondaryButtonClicked() {
        // Only asks; nothing closes until confirmAddLater runs.
        events.setValue(Event.AskAddLater.INSTANCE);
    }

    public final void confirmAddLater() {
        events.setValue(Event.Close.INSTANCE);
    }

    /** The form, its mode and each field's error (null: none). */
    public static final class State {
        private final FormMode mode;
        private final UserVerificationData form;
        /**
         * Package-private so the view model can pass the same array on to the next State; the
         * getters read fixed slots 0 to 6 as onPrimaryButtonClicked fills them.
         */
        final String[] errors;

        State(FormMode mode, UserVerificationData form, String[] errors) {
            this.mode = mode;
            this.form = form;
            this.errors = errors;
        }

        public FormMode getMode() { return mode; }

        public UserVerificationData getForm() { return form; }

        public String getFirstNameError() { return errors[0]; }

        public String getLastNameError() { return errors[1]; }

        public String getCitizenshipError() { return errors[2]; }

        public String getPeselError() { return errors[3]; }

        public String getCountryOfBirthError() { return errors[4]; }

        public String getIdentityCardError() { return errors[5]; }

        public String getIdentityCardIssueDateError() { return errors[6]; }
    }

    /**
     * Events are posted to a MutableLiveData, so an observer that subscribes later receives the
     * last event again.
     */
    public abstract static class Event {
        public static final class OpenScreen extends Event {
            private final ScreenIntents.Screen screen;

            public OpenScreen(ScreenIntents.Screen screen) {
                this.screen = screen;
            }

            public ScreenIntents.Screen getScreen() { return screen; }
        }

        public static final class ActivityAction extends Event {
            private final Object action;

            public ActivityAction(Object action) {
                this.action = action;
            }

            public Object getAction() { return action; }
        }

        public static final class AskAddLater extends Event {
            public static final AskAddLater INSTANCE = new AskAddLater();
        }

        public static final class Close extends Event {
            public static final Close INSTANCE = new Close();
        }
    }
}
