/*
 * Drives the bank (VAS) registration screen through one LiveData of StateEvents: the constructor
 * starts loading the VasRegistrationProcess consents, validate checks the fields through
 * AuthManager, and register sends the form. Each request posts loading first, then a
 * RegistrationVasEvent state or an error. All subscriptions share one CompositeDisposable that is
 * cleared with the view model.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;

/**
 * The bank (VAS) user's registration form: its consents (loaded at once, and again on retry), the fields' checks,
 * then the registration through the app's AuthManager.
 */
public final class RegistrationVasViewModel extends ViewModel {
    private final AuthManager authManager;
    private final MutableLiveData<StateEvent<RegistrationVasEvent>> events = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RegistrationVasViewModel(AuthManager authManager) {
        this.authManager = authManager;
        // Loading starts at construction, so the first value observers see is loading.
        loadConsents();
    }

    public LiveData<StateEvent<RegistrationVasEvent>> getEvents() {
        return events;
    }

    public void retry() {
        loadConsents();
    }

    /** The fields' errors, or none left to show. */
    public void validate(RegistrationInput input) {
        String emailError = authManager.validateEmail(input.getEmail());
        String passwordError = authManager.validatePassword(input.getPassword());
        String nameError = authManager.validateNick(input.getNickname());
        // Any one error is enough: an e-mail error with the other two null posts
        // ValidationError(emailError, null, null).
        if (emailError != null || passwordError != null || nameError != null) {
            events.setValue(StateEvent.error(new RegistrationError.ValidationError(emailError, passwordError, nameError)));
        } else {
            events.setValue(StateEvent.state(RegistrationVasEvent.ValidationPassed.INSTANCE));
        }
    }

    public void register(RegistrationInput input) {
        events.setValue(StateEvent.loading());
        // Results are moved to the main thread because LiveData.setValue must run there; errors go
        // through RegistrationViewModel.asRegistrationError so both screens map them alike.
        disposables.add(authManager.register(input, true).observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> events.setValue(StateEvent.state(RegistrationVasEvent.RegistrationCompleted.INSTANCE)),
                error -> events.setValue(StateEvent.error(RegistrationViewModel.asRegistrationError(error)))));
    }

    private void loadConsents() {
        events.setValue(StateEvent.loading());
        // A failed consent load becomes a ConnectionError, which retry answers by loading again.
        disposables.add(Single.wrap(authManager.fetchConsents(GoodieConsentScreenType.VasRegistrationProcess))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                    List<GoodieConsentGroupModel> consents = new ArrayList<>();
                    List<GoodieConsentGroupModel> additional = new ArrayList<>();
                    // Important groups go to consents, every other type to additional, each
                    // keeping the server's order: [Important A, B, Important C] gives [A, C] and
                    // [B].
                    for (GoodieConsentGroupModel group : list.getConsentItemList()) {
                        (group.getConsentGroupType() == GoodieConsentItemModel.GroupType.Important ? consents : additional).add(group);
                    }
                    events.setValue(StateEvent.state(new RegistrationVasEvent.ConsentsLoaded(consents, additional)));
                }, error -> events.setValue(StateEvent.error(new RegistrationError.ConnectionError(error)))));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes unfinished requests, so none posts after the view model is gone.
        disposables.clear();
    }
}
