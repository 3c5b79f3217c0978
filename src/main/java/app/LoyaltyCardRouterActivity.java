/*
 * Routing activity with no screen content of its own. It reads a program id and a proxy mode from
 * its intent, asks the view model to load card data for registration or for details, and then
 * replaces itself with the screen matching the result. onCreate validates the extras, starts
 * observing the view model's navigation state, and then triggers the load. observeState maps
 * loading, result and error states to a loading indicator, handleTask, or an error view whose
 * retry repeats the load. handleTask dispatches on four CardLookupResult kinds to stamp-card
 * details, registration, generic card details or the landing page. Each open step finishes the
 * router first.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import o.CardDetailsActivity;
import o.CardLookupResult;
import o.CollectionUtils;
import o.LoadingView;
import o.StringChecks;
import pl.ixvenia.datasource.model.core.loyalty.LoyaltyCardType;
import pl.ixvenia.datasource.model.core.wallet.ProgramCard;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

public final class LoyaltyCardRouterActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Both extras are read lazily through delegates created in the constructor, so the intent is
     * consulted only on first access, not during construction.
     */
    private final LazyValue proxyMode$delegate;
    private final LazyValue programId$delegate;
    /**
     * Created with this activity as store owner and with a null qualifier and a null parameter
     * supplier; resolution runs at most once under the synchronized lazy mode.
     */
    private final LazyValue viewModel$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new LoyaltyCardRouterActivity$viewModel$1(this, null, null));

    private final LoyaltyCardRouterViewModel getViewModel() {
        return (LoyaltyCardRouterViewModel) this.viewModel$delegate.getValue();
    }

    private final ProxyMode getProxyMode() {
        return (ProxyMode) this.proxyMode$delegate.getValue();
    }

    private final String getProgramId() {
        return (String) this.programId$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String str = getProgramId();
        // A missing or blank id such as "  ", or an absent proxy mode, ends the activity before
        // any observer is registered or any load is requested.
        if (str == null || StringChecks.isBlank((CharSequence) str) || getProxyMode() == null) {
            finish();
            return;
        }
        // The observer is registered with this activity before navigateByProxyMode starts the load
        // whose outcome it receives.
        getViewModel().getNavigationState().observe(this, state -> observeState(this, state));
        navigateByProxyMode();
    }

    /**
     * state.handle gets three handlers in a fixed order: loading with no argument, a
     * CardLookupResult, and a Throwable. NavigationState decides which of them runs.
     */
    private static final void observeState(LoyaltyCardRouterActivity activity, NavigationState state) {
        NullChecks.checkParameterNotNull(activity, "");

        final class LoadingHandler extends LambdaBase implements NoArgFunction {
            LoadingHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                showLoading();
                return UnitValue.INSTANCE;
            }

            public final void showLoading() {
                LoadingView.DefaultImpls.showLoading(activity, false, 1, null);
            }
        }

        final class TaskHandler extends LambdaBase implements OneArgFunction {
            TaskHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object task) {
                handleTask((CardLookupResult) task);
                return UnitValue.INSTANCE;
            }

            public final void handleTask(CardLookupResult task) {
                NullChecks.checkParameterNotNull(task, "");
                activity.handleTask(task);
            }
        }

        final class ErrorHandler extends LambdaBase implements OneArgFunction {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                showError((Throwable) error);
                return UnitValue.INSTANCE;
            }

            public final void showError(Throwable error) {
                NullChecks.checkParameterNotNull(error, "");
                // Retrying repeats the navigation for the current proxy mode
                activity.showError(error, view -> {
                    NullChecks.checkParameterNotNull(activity, "");
                    activity.navigateByProxyMode();
                });
            }
        }

        state.handle(new LoadingHandler(), new TaskHandler(), new ErrorHandler());
    }

    private final void navigateByProxyMode() {
        ProxyMode proxyMode = getProxyMode();
        if (proxyMode == null) {
            return;
        }
        // REGISTER and DETAILS each start a different lookup for the same program id; any other
        // mode does nothing. The error view's retry calls this method again.
        switch (proxyMode) {
            case REGISTER: {
                LoyaltyCardRouterViewModel viewModel = getViewModel();
                String programId = getProgramId();
                // onCreate has already finished the activity when the id is null, so this check
                // only guards the lazy value's type.
                NullChecks.checkExpressionNotNull(programId, "");
                viewModel.loadForRegistration(programId);
                return;
            }
            case DETAILS: {
                LoyaltyCardRouterViewModel viewModel = getViewModel();
                String programId = getProgramId();
                NullChecks.checkExpressionNotNull(programId, "");
                viewModel.loadForDetails(programId);
                return;
            }
            default:
                return;
        }
    }

    private final void handleTask(CardLookupResult task) {
        // Each result kind leads to a different screen; a result of any other subtype is ignored
        // and the router stays open.
        if (task instanceof CardLookupResult.HasCardRegistered) {
            CardLookupResult.HasCardRegistered stampCard = (CardLookupResult.HasCardRegistered) task;
            openStampCard(stampCard.programId(), stampCard.cardId(), stampCard.cardTypes());
        } else if (task instanceof CardLookupResult.NoCardRegistered) {
            openRegisterCard(((CardLookupResult.NoCardRegistered) task).programId());
        } else if (task instanceof CardLookupResult.CardFound) {
            openProgramCard(((CardLookupResult.CardFound) task).card());
        } else if (task instanceof CardLookupResult.CardNotFound) {
            openLandingPage(((CardLookupResult.CardNotFound) task).programId());
        }
    }

    private final void openStampCard(String programId, String cardId, List<? extends LoyaltyCardType> features) {
        // Finishing first keeps the router out of the back stack, while the next screen is still
        // started from this context.
        finish();
        // Foodcourt is checked before Receipt, so a card listing both opens the stamp screen with
        // false. A card with neither type goes to the generic details screen.
        if (CollectionUtils.containsAny(features, new LoyaltyCardType[]{LoyaltyCardType.Foodcourt})) {
            StampCardDetailsActivity.start(this, programId, cardId, false);
        } else if (CollectionUtils.containsAny(features, new LoyaltyCardType[]{LoyaltyCardType.Receipt})) {
            StampCardDetailsActivity.start(this, programId, cardId, true);
        } else {
            // The generic details intent takes the card id before the program id, the reverse of
            // the stamp screen's argument order.
            startActivity(CardDetailsActivity.Companion.createIntent(this, cardId, programId));
        }
    }

    private final void openRegisterCard(String programId) {
        finish();
        startActivity(RegisterCardActivity.createIntent(this, programId));
    }

    private final void openLandingPage(String programId) {
        finish();
        startActivity(LandingPageActivity.createIntentForCards(this, programId, ""));
    }

    private final void openProgramCard(ProgramCard programCard) {
        // Both features are read before finish and use the same Foodcourt-over-Receipt precedence
        // as openStampCard.
        boolean foodcourt = CollectionUtils.containsAny(programCard.getFeatures(), new ProgramCard.Feature[]{ProgramCard.Feature.FOODCOURT});
        boolean receipt = CollectionUtils.containsAny(programCard.getFeatures(), new ProgramCard.Feature[]{ProgramCard.Feature.RECEIPT});
        finish();
        if (foodcourt) {
            StampCardDetailsActivity.start(this, programCard.getProgramId(), programCard.getId(), false);
        } else if (receipt) {
            StampCardDetailsActivity.start(this, programCard.getProgramId(), programCard.getId(), true);
        } else {
            startActivity(CardDetailsActivity.Companion.createIntent(this, programCard.getId(), programCard.getProgramId()));
        }
    }

    public LoyaltyCardRouterActivity() {
        this.proxyMode$delegate = Lazies.lazy(new ProxyModeProvider());
        this.programId$delegate = Lazies.lazy(new ProgramIdProvider());
    }

    final class ProxyModeProvider extends LambdaBase implements NoArgFunction {
        public ProxyModeProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getProxyMode();
        }

        public final ProxyMode getProxyMode() {
            // Returns null when the PROXY_MODE extra is absent; onCreate checks for that.
            return (ProxyMode) LoyaltyCardRouterActivity.this.getIntent().getParcelableExtra("PROXY_MODE");
        }
    }

    final class ProgramIdProvider extends LambdaBase implements NoArgFunction {
        public ProgramIdProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getProgramId();
        }

        public final String getProgramId() {
            String programId = LoyaltyCardRouterActivity.this.getIntent().getStringExtra("PROGRAM_ID");
            NullChecks.checkNotNull((Object) programId);
            return programId;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Writes the PROGRAM_ID and PROXY_MODE extras under the exact keys the two providers read,
         * so the keys on both sides must match.
         */
        public final Intent createIntent(Context context, String str, ProxyMode proxyMode) {
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(str, "");
            NullChecks.checkParameterNotNull(proxyMode, "");
            Intent intent = new Intent(context, LoyaltyCardRouterActivity.class);
            intent.putExtra("PROGRAM_ID", str);
            intent.putExtra("PROXY_MODE", (Parcelable) proxyMode);
            return intent;
        }
    }
}
