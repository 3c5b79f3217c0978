/*
 * Receives a token through its launch intent, asks UserStateViewModel to load the matching user,
 * and drives a chain of screens from the states the view model posts back. handleState maps each
 * state to one step: showing progress or an error, launching login, registration, link
 * confirmation or the module flow for a result, or leaving for onboarding or personalization.
 * onActivityResult matches those launches by request code and feeds each outcome back into the
 * view model, usually calling checkPolicy when a step is not accepted. Message actions reach the
 * same listener by key through onActionSelected.
 */
package o;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;

public final class UserTokenActivity extends BaseActivity implements MessageActionListener {
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);
    public UserCommunicationHandler<UserAction> actionEmitter;
    /**
     * Both known actions, next and exit, lead to the same policy check; the default branch has no
     * effect because the enum has only these two values.
     */
    private final UserCommunicationHandler.Callback<UserAction> actionListener = new UserCommunicationHandler.Callback<UserAction>() {
        @Override
        public void onAction(UserAction action) {
            switch (action) {
                case COMMON_NEXT:
                case COMMON_EXIT:
                    UserTokenActivity.viewModelOf(UserTokenActivity.this).checkPolicy();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Uses the synchronized mode, so the view model is created once, on first use, which happens
     * in onCreate.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserTokenActivity$ViewModelInitializer(this, null, null));

    public enum Destination {
        ONBOARDING,
        CASHBACK
    }

    public enum UserAction implements UserCommunicationHandler.Keyed {
        COMMON_EXIT("CommonExit"),
        COMMON_NEXT("CommonNext");

        public static final Finder Companion = new Finder((DefaultConstructorMarker) null);
        private final String actionName;

        /* Looks up an action by its key. */
        public static final class Finder {
            private Finder() {
            }

            public final UserAction find(String str) {
                // Linear scan that compares keys exactly; a null key matches nothing, because
                // equals is called on the stored name, so it ends in the NoSuchElementException
                // below.
                for (UserAction userAction : UserAction.values()) {
                    if (userAction.getKey().equals(str)) {
                        return userAction;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }

            public Finder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        private UserAction(String str) {
            this.actionName = str;
        }

        @Override
        public String getKey() {
            return this.actionName;
        }
    }

    public static final UserStateViewModel viewModelOf(UserTokenActivity userTokenActivity) {
        return userTokenActivity.getViewModel();
    }

    private final UserStateViewModel getViewModel() {
        return (UserStateViewModel) this.viewModel$delegate.getValue();
    }

    public final void setActionEmitter(UserCommunicationHandler<UserAction> actionEmitter2) {
        this.actionEmitter = actionEmitter2;
    }

    public final UserCommunicationHandler<UserAction> getActionEmitter() {
        UserCommunicationHandler<UserAction> actionEmitter2 = this.actionEmitter;
        if (actionEmitter2 != null) {
            return actionEmitter2;
        }
        return null;
    }

    @Override
    public void onActionSelected(String str) {
        // An unknown key makes find throw, and the activity closes instead of passing the
        // exception on.
        try {
            this.actionListener.onAction(UserAction.Companion.find(str));
        } catch (IllegalArgumentException | NoSuchElementException unused) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        // The token extra is optional; with no extras or no token, a fixed default string is
        // loaded instead.
        Bundle extras = getIntent().getExtras();
        if (extras == null || (str = extras.getString("token")) == null) {
            str = "11111";
        }
        Logger.INSTANCE.debug("User token received");
        // The handler must exist before any state is handled, because a Communication state
        // dispatches through getActionEmitter.
        setActionEmitter(new UserCommunicationHandler<UserAction>(this.actionListener, ArraysKt.toList(UserAction.values())));
        observeState();
        getViewModel().loadUserByToken(str);
    }

    private final void observeState() {
        getViewModel().getState().observe(this, state -> handleState(this, state));
    }

    /* Reacts to each state emitted by the view model. */
    private static final void handleState(UserTokenActivity userTokenActivity, UserState state) {
        // Progress is hidden first for every state, so only Loading turns it back on and every
        // other state leaves it hidden.
        userTokenActivity.showLoading(false);
        if (state instanceof UserState.Loading) {
            userTokenActivity.setRefreshing(false);
            userTokenActivity.showLoading(true);
        } else if (state instanceof UserState.Error) {
            userTokenActivity.showError(((UserState.Error) state).getError(), view -> retryLoad(userTokenActivity, state, view));
        } else if (state instanceof UserState.Rejected) {
            userTokenActivity.openPersonalization();
        } else if (state instanceof UserState.Accepted) {
            userTokenActivity.finish();
        } else if (state instanceof UserState.Ready) {
            // Ready does not navigate by itself; it only asks the view model to
            // validateRelationship.
            userTokenActivity.getViewModel().validateRelationship();
        } else if (state instanceof UserState.Communication) {
            userTokenActivity.getActionEmitter().showCommunication(userTokenActivity, ((UserState.Communication) state).getUserCommunication());
        } else if (state instanceof UserState.Authorized) {
            userTokenActivity.startActivityForResult(LoginRegisterActivity.IntentBuilder.vasLogin(userTokenActivity, ((UserState.Authorized) state).getUser()), 2669);
        } else if (state instanceof UserState.Redirect) {
            // Confirmation is opened here under 7777, and again after the module flow under 5679,
            // so its result is handled differently depending on the path that opened it.
            userTokenActivity.startActivityForResult(FragmentContainerActivity.Companion.newIntent(userTokenActivity, VasLinkConfirmationFragment.class, null), 7777);
        } else if (state instanceof UserState.Onboarding) {
            userTokenActivity.startOnboarding();
        } else if (state instanceof UserState.RelationshipValidated) {
            userTokenActivity.startLinkFlow();
        } else if (state instanceof UserState.Confirmed) {
            userTokenActivity.startActivityForResult(LoginRegisterActivity.IntentBuilder.vasRegister(userTokenActivity, ((UserState.Confirmed) state).getUser()), 2669);
        }
    }

    /**
     * Casts its state to Error, so it is valid only for the callback built in the Error branch.
     */
    private static final void retryLoad(UserTokenActivity userTokenActivity, UserState viewState, View view) {
        userTokenActivity.getViewModel().loadUserByToken(((UserState.Error) viewState).getMessage());
    }

    private final void openPersonalization() {
        // Finishing the whole affinity before starting personalization leaves that screen without
        // this activity, or the ones below it in the task, to return to.
        finishAffinity();
        startActivity(new Intent(this, PersonalizationActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The policy check still runs after the default back handling has started finishing the
        // activity.
        super.onBackPressed();
        getViewModel().checkPolicy();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        String str;
        super.onActivityResult(i, i2, intent);
        // Dispatches by request code: 2669 is login or registration, 7777 is confirmation from a
        // Redirect state, 5678 is the module flow, and 5679 is confirmation after the module flow.
        // For the first three, a result other than RESULT_OK (-1) falls back to checkPolicy, while
        // 5679 goes to onboarding whatever its result.
        if (i != 2669) {
            if (i != 7777) {
                if (i != 5678) {
                    if (i == 5679) {
                        startOnboarding();
                    }
                } else if (i2 == -1) {
                    startActivityForResult(FragmentContainerActivity.Companion.newIntent(this, VasLinkConfirmationFragment.class, null), 5679);
                } else {
                    getViewModel().checkPolicy();
                }
            } else if (i2 == -1) {
                // A missing go_to extra becomes an empty string, which Route.valueOf rejects with
                // an IllegalArgumentException, so a RESULT_OK reply must carry a route name.
                if (intent == null || (str = intent.getStringExtra("go_to")) == null) {
                    str = "";
                }
                switch (Route.valueOf(str)) {
                    case REGISTER:
                        getViewModel().loadConfirmed();
                        break;
                    case LOGIN:
                        getViewModel().loadAuthorized();
                        break;
                    case CASHBACK:
                        getViewModel().refreshUser();
                        break;
                    default:
                        break;
                }
            } else {
                getViewModel().checkPolicy();
            }
        } else if (i2 == -1) {
            if (intent == null || (str = intent.getStringExtra("go_to")) == null) {
                str = "";
            }
            // This reply is parsed as a Destination, not a Route. CASHBACK only refreshes the
            // user, while ONBOARDING hands the returned user parcelable, which may be null, to
            // onUserLoaded.
            if (Destination.valueOf(str) == Destination.CASHBACK) {
                getViewModel().refreshUser();
                return;
            }
            UserStateViewModel viewModel = getViewModel();
            Parcelable parcelable;
            if (intent == null) {
                parcelable = null;
            } else {
                parcelable = intent.getParcelableExtra("user");
            }
            viewModel.onUserLoaded((MilleUser) parcelable);
        } else {
            getViewModel().checkPolicy();
        }
    }

    private final void startOnboarding() {
        // Builds a back stack of home on its goodie tab, then the cashback tab, then the module
        // screen, and starts them together so that back from the module returns through the tabs;
        // this activity then finishes.
        TaskStackBuilder.create(this).addNextIntent(HomeActivity.IntentBuilder.createIntent$default(HomeActivity.Companion, this, HomeTab.YOUR_GOODIE, null, 4, null)).addNextIntent(CashbackTabActivity.IntentFactory.createIntent(this, 0)).addNextIntent(AppUtils.createModuleIntent(this, "Cashback")).startActivities();
        finish();
    }

    private final void startLinkFlow() {
        // The result comes back under 5678: RESULT_OK continues to link confirmation, and anything
        // else goes to checkPolicy.
        startActivityForResult(AppUtils.createModuleIntent(this, "Cashback"), 5678);
    }

    public enum Route {
        LOGIN,
        REGISTER,
        CASHBACK
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context, String str) {
            Intent intent = new Intent(context, UserTokenActivity.class);
            intent.putExtra("token", str);
            return intent;
        }

        /**
         * Bit 2 of the mask marks the user argument as omitted, so
         * createResultIntent$default(launcher, d, u, 2, null) drops u and passes null.
         */
        public static Intent createResultIntent$default(Launcher launcher, Destination destination, MilleUser milleUser, int i, Object obj) {
            if ((i & 2) != 0) {
                milleUser = null;
            }
            return launcher.createResultIntent(destination, milleUser);
        }

        public final Intent createResultIntent(Destination destination, MilleUser milleUser) {
            Intent intent = new Intent();
            // The user extra is written only when present; otherwise the 2669 branch reads it back
            // as null.
            if (milleUser != null) {
                intent.putExtra("user", milleUser);
            }
            intent.putExtra("go_to", destination.name());
            return intent;
        }

        public final Intent createResultIntent(Route route) {
            Intent intent = new Intent();
            intent.putExtra("go_to", route.name());
            return intent;
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.empty_fragment_activity;
    }
}
