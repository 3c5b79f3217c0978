/*
 * Drives the user's session through one observable UserState, which starts at Loading. Loading by
 * token, confirming the bank user and validating the relationship each run a repository call on
 * RxJava. Each takes its results on the Android main thread, registers its subscription through
 * addDisposable and sets the outcome as the new state. Failures become Error states that carry a
 * token as text. currentUser and currentToken read back whatever the latest state holds, so later
 * steps depend on an earlier state that carries a user.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

import app.BankIntegrationRepository;
import common.UserRepository;
import kotlin.collections.CollectionsKt;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingName;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class UserStateViewModel extends BaseViewModel<UserState> {
    private final BankIntegrationRepository relationshipRepository;
    private final UserRepository repository;
    private final UserInformationManager userInfoManager;

    public UserStateViewModel(UserInformationManager userInfoManager, UserRepository repository, BankIntegrationRepository relationshipRepository) {
        this.userInfoManager = userInfoManager;
        this.repository = repository;
        this.relationshipRepository = relationshipRepository;
        // Loading holds no user, so currentUser and currentToken return null until a load
        // succeeds.
        setState(UserState.Loading.INSTANCE);
    }

    /**
     * Only the Authorized, Redirect and Confirmed states carry a user; every other state yields
     * null.
     */
    private final MilleUser currentUser() {
        UserState value = getStateLiveData().getValue();
        if (value instanceof UserState.Authorized) {
            return ((UserState.Authorized) value).getUser();
        }
        if (value instanceof UserState.Redirect) {
            return ((UserState.Redirect) value).getUser();
        }
        if (value instanceof UserState.Confirmed) {
            return ((UserState.Confirmed) value).getUser();
        }
        return null;
    }

    private final String currentToken() {
        UserState value = getStateLiveData().getValue();
        if (value instanceof UserState.Authorized) {
            return ((UserState.Authorized) value).getUser().getBankToken();
        }
        if (value instanceof UserState.Redirect) {
            return ((UserState.Redirect) value).getUser().getBankToken();
        }
        if (value instanceof UserState.Confirmed) {
            return ((UserState.Confirmed) value).getUser().getBankToken();
        }
        if (value instanceof UserState.Error) {
            return ((UserState.Error) value).getMessage();
        }
        return null;
    }

    /**
     * After confirmation and the onboarding check, this path ends in Onboarding rather than Ready
     * when the stored list read back in the check is non-empty.
     */
    public final void onUserLoaded(MilleUser milleUser) {
        processUser(milleUser, () -> {
            setState(UserState.Onboarding.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    public final void refreshUser() {
        // Needs a state that holds a user, because processUser checks that the user is not null
        // before making any request.
        processUser(currentUser(), () -> {
            setState(UserState.Ready.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    private final void processUser(MilleUser milleUser, Action<Unit> action) {
        Intrinsics.checkNotNull(milleUser);
        // doOnSubscribe sets Loading before the request starts; a result goes to
        // onProcessUserResult and a failure goes to onProcessUserError.
        Disposable impl = this.repository.confirmBankUser(milleUser).subscribeOn(Schedulers.extraCallback()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> onProcessUserSubscribe(this, disposable)).subscribe(output -> onProcessUserResult(this, action, output), th -> onProcessUserError(this, th));
        addDisposable(impl);
    }

    private static final void onProcessUserSubscribe(UserStateViewModel userStateViewModel, Disposable disposable) {
        userStateViewModel.setState(UserState.Loading.INSTANCE);
    }

    private static final void onProcessUserError(UserStateViewModel userStateViewModel, Throwable th) {
        String token = userStateViewModel.currentToken();
        // The real failure is replaced by a fixed IllegalStateException, and the token becomes an
        // empty string when no state carries one.
        userStateViewModel.setState(userStateViewModel.createError(token != null ? token : "", new IllegalStateException("In VAS process BE send us something, what suppose to never happen!!!")));
    }

    private static final void onProcessUserResult(UserStateViewModel userStateViewModel, Action action, BankUserConfirmationOutput bankUserConfirmationOutput) {
        // Without a user communication the flow continues to the onboarding check; otherwise the
        // communication becomes the state and the action never runs.
        if (bankUserConfirmationOutput.getCommonServiceOutput().getUserCommunication() == null) {
            userStateViewModel.checkOnboardings(action);
            return;
        }
        UserCommunication userCommunication = bankUserConfirmationOutput.getCommonServiceOutput().getUserCommunication();
        userStateViewModel.setState(new UserState.Communication(userCommunication));
    }

    private final void checkOnboardings(Action<Unit> action) {
        // Nothing sets a state on subscribe here, so on the processUser path the state is still
        // Loading, and a failure records an empty token.
        Disposable impl = this.repository.getUnseenOnboardings().observeOn(AndroidSchedulers.mainThread()).subscribe(onboardings -> onCheckOnboardingsResult(this, action, onboardings), th -> onCheckOnboardingsError(this, th));
        addDisposable(impl);
    }

    private static final void onCheckOnboardingsError(UserStateViewModel userStateViewModel, Throwable th) {
        String token = userStateViewModel.currentToken();
        userStateViewModel.setState(userStateViewModel.createError(token != null ? token : "", new IllegalStateException("In VAS process BE send us something, what suppose to never happen!!!")));
    }

    private static final void onCheckOnboardingsResult(UserStateViewModel userStateViewModel, Action action, UnseenOnboardings unseenOnboardings) {
        // A pending communication takes priority and ends the flow without saving any onboardings.
        if (unseenOnboardings.hasUserCommunication()) {
            UserCommunication userCommunication = unseenOnboardings.getCommonServiceOutput().getUserCommunication();
            userStateViewModel.setState(new UserState.Communication(userCommunication));
            return;
        }
        Iterable unseenList = unseenOnboardings.getUnseenOnboardings();
        // Names go into a list sized from the input, or 10 when the size is unknown, and are saved
        // as a set, so duplicate names collapse.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unseenList, 10));
        for (OnboardingName onboardingName : (Iterable<OnboardingName>) unseenList) {
            collection.add(onboardingName.getName());
        }
        userStateViewModel.userInfoManager.saveUnseenOnboardings(CollectionsKt.toSet(collection));
        // The decision reads getScopes from the manager after the save, not the set that was just
        // built.
        Collection unseenNames = userStateViewModel.userInfoManager.getScopes();
        // The double negation tests for emptiness: an empty result gives Ready and skips the
        // action; otherwise the caller's action runs.
        if (!(!unseenNames.isEmpty())) {
            userStateViewModel.setState(UserState.Ready.INSTANCE);
        } else {
            action.invoke();
        }
    }

    /**
     * The given token is also used for any Error state, because at this point no state holds a
     * user.
     */
    public final void loadUserByToken(String str) {
        Disposable impl = this.repository.getUserByToken(str).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> onLoadUserByTokenSubscribe(this, disposable)).subscribe(output -> onLoadUserByTokenResult(this, str, output), th -> onLoadUserByTokenError(this, str, th));
        addDisposable(impl);
    }

    private static final void onLoadUserByTokenSubscribe(UserStateViewModel userStateViewModel, Disposable disposable) {
        userStateViewModel.setState(UserState.Loading.INSTANCE);
    }

    private static final void onLoadUserByTokenError(UserStateViewModel userStateViewModel, String str, Throwable th) {
        userStateViewModel.setState(userStateViewModel.createError(str, new IllegalStateException("In VAS process BE send us something, what suppose to never happen!!!")));
    }

    private static final void onLoadUserByTokenResult(UserStateViewModel userStateViewModel, String str, GetUserByTokenOutput getUserByTokenOutput) {
        UserCommunication userCommunication;
        // Error is the default result; it stays when the output is null, or when it has no
        // communication and no user data.
        UserState createError = userStateViewModel.createError(str, new IllegalStateException("In VAS process BE send us something, what suppose to never happen!!!"));
        if (getUserByTokenOutput != null) {
            // True when a communication is present, in which case the else branches build a
            // Communication state; otherwise the user data is examined.
            if (!((getUserByTokenOutput.getCommonServiceOutput() == null || getUserByTokenOutput.getCommonServiceOutput().getUserCommunication() == null) ? false : true)) {
                MilleUser userData = getUserByTokenOutput.getUserData();
                if (userData != null) {
                    // Normal users become Authorized when logged in and Redirect otherwise. Any
                    // other user whose bank user id differs from the stored one gets Redirect.
                    // With a matching id, a stored bank client with a credit card gives Ready. A
                    // stored bank client without a card gives Ready only if the loaded user is a
                    // BankClient whose hasCreditCard is false. Every remaining case gives
                    // Redirect.
                    User storedUser = userStateViewModel.userInfoManager.getUser();
                    // Non-normal users are only ready when they match the stored bank user
                    createError = userData.getUserType() == MilleUser.UserType.Normal ? userStateViewModel.userInfoManager.isLoggedIn() ? new UserState.Authorized(userData) : new UserState.Redirect(userData) : !Intrinsics.areEqual(storedUser.getBankUserId(), userData.getBankUserId()) ? new UserState.Redirect(userData) : (storedUser.getUserType().isBankClient() && storedUser.getHasCreditCard()) ? UserState.Ready.INSTANCE : (storedUser.getUserType().isBankClient() && !storedUser.getHasCreditCard() && userData.getUserType() == MilleUser.UserType.BankClient && Intrinsics.areEqual(userData.getHasCreditCard(), Boolean.FALSE)) ? UserState.Ready.INSTANCE : new UserState.Redirect(userData);
                }
            } else if (getUserByTokenOutput.getCommonServiceOutput() == null) {
                userCommunication = null;
                Intrinsics.checkNotNull(userCommunication);
                createError = new UserState.Communication(userCommunication);
            } else {
                userCommunication = getUserByTokenOutput.getCommonServiceOutput().getUserCommunication();
                Intrinsics.checkNotNull(userCommunication);
                createError = new UserState.Communication(userCommunication);
            }
        }
        userStateViewModel.setState(createError);
    }

    private final UserState createError(String str, Throwable th) {
        return new UserState.Error(th, str);
    }

    public final void validateRelationship() {
        // On completion the state becomes RelationshipValidated; a failure becomes an Error state.
        Disposable impl = this.relationshipRepository.refreshUserData().subscribeOn(Schedulers.extraCallback()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> onRelationshipValidated(this), th -> {
            // Unlike the other flows, this keeps the repository's own throwable; the token comes
            // from the current state or is an empty string.
            String token = currentToken();
            setState(createError(token != null ? token : "", th));
        });
        addDisposable(impl);
    }

    private static final void onRelationshipValidated(UserStateViewModel userStateViewModel) {
        userStateViewModel.setState(UserState.RelationshipValidated.INSTANCE);
    }

    public final void checkPolicy() {
        // The onboarding flag chooses between Accepted and Rejected; a null flag would throw
        // NullPointerException at booleanValue.
        Boolean policyAccepted = this.userInfoManager.getOnboardingFlag();
        setState(policyAccepted.booleanValue() ? UserState.Accepted.INSTANCE : UserState.Rejected.INSTANCE);
    }

    private final void processCurrentUser(Mapper<? super MilleUser, ? extends UserState> mapper) {
        // When no user is held, the policy check runs instead of the mapper; for example, from
        // Loading, loadConfirmed yields Accepted or Rejected.
        if (currentUser() == null) {
            checkPolicy();
        } else {
            MilleUser milleUser = currentUser();
            Intrinsics.checkNotNull(milleUser);
            setState(mapper.invoke(milleUser));
        }
    }

    public final void loadConfirmed() {
        processCurrentUser(UserStateViewModel$ConfirmedMapper.INSTANCE);
    }

    public final void loadAuthorized() {
        processCurrentUser(UserStateViewModel$AuthorizedMapper.INSTANCE);
    }
}
