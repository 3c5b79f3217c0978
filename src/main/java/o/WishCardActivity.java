/*
 * Screen that requests a wish card through its view model and routes the outcome. onCreate
 * observes the result and then calls load. LOADING shows progress, and an error either sends a
 * guest user to the intro screen or shows an error with a retry that loads again. Success either
 * hands a limit-reached output to the action handler, opens the payment gateway, or closes the
 * screen. Coming back from the intro with RESULT_OK rebuilds the task with this screen on top; any
 * other intro result closes it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.TaskStackBuilder;

import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardRequest;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.CardCreationOutput;
import pl.ixvenia.feature.giftcard.exception.UserIsAGuestException;

public final class WishCardActivity extends BaseFlowActivity {
    /**
     * Shared launcher; the marker constructor only delegates to the private one.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    private final UserCommunicationHandler<Action> actionHandler;
    /**
     * Resolved under synchronization on the first getViewModel call, with no qualifier or
     * parameters.
     */
    private final LazyValue viewModel = LazyValues.lazy(LazyMode.SYNCHRONIZED, new WishCardActivity$viewModelLazy(this, null, null));

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context) {
            NullChecks.checkNotNullParameter(context, "");
            return new Intent(context, WishCardActivity.class);
        }

        public final Intent intent(Context context) {
            NullChecks.checkNotNullParameter(context, "");
            return createIntent(context);
        }

        public Launcher(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Keyed actions the handler can dispatch to the callback below; Close is the only one, and it
     * finishes the activity.
     */
    public enum Action implements UserCommunicationHandler.Keyed {
        Close("Close");

        private final String key;

        private Action(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }

    public WishCardActivity() {
        UserCommunicationHandler.Callback<Object> listener = new UserCommunicationHandler.Callback<Object>() {
            @Override
            public void onAction(Object obj) {
                // Bridge from the untyped callback: a value that is not an Action fails this cast.
                onAction((Action) obj);
            }

            public void onAction(Action action) {
                NullChecks.checkNotNullParameter(action, "");
                switch (action) {
                    case Close:
                        WishCardActivity.this.finish();
                        return;
                    default:
                        return;
                }
            }
        };
        List asList = java.util.Arrays.asList(Action.values());
        // The handler is registered with every Action constant.
        this.actionHandler = new UserCommunicationHandler(listener, asList);
    }

    private final WishCardViewModel getViewModel() {
        return (WishCardViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The observer is tied to this activity's lifecycle and is registered before load is
        // called.
        getViewModel().getResult().observe(this, responseWrapper -> handleResponse(this, responseWrapper));
        getViewModel().load();
    }

    private static final void handleResponse(WishCardActivity wishCardActivity, ResponseWrapper responseWrapper) {
        NullChecks.checkNotNullParameter(wishCardActivity, "");
        switch (responseWrapper.getStatus()) {
            case SUCCESS:
                wishCardActivity.handleOutput((CardCreationOutput) responseWrapper.getData());
                return;
            case ERROR:
                if (responseWrapper.getThrowable() instanceof UserIsAGuestException) {
                    // 7321 identifies this intro request when the result comes back in
                    // onActivityResult.
                    wishCardActivity.startActivityForResult(IntroActivity.Companion.createIntent(wishCardActivity, IntroType.GiftCardPay, null, null), 7321);
                    return;
                } else {
                    // The retry only calls load again; the new result arrives through the same
                    // observer.
                    wishCardActivity.showError(responseWrapper.getThrowable(), view -> retryLoad(wishCardActivity, view));
                    return;
                }
            case LOADING:
                wishCardActivity.showLoading();
                return;
            default:
                return;
        }
    }

    private static final void retryLoad(WishCardActivity wishCardActivity, View view) {
        NullChecks.checkNotNullParameter(wishCardActivity, "");
        wishCardActivity.getViewModel().load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes are ignored here.
        if (requestCode == 7321) {
            // Back from the intro with RESULT_OK: rebuild the task as main screen, discover tab, then this screen.
            if (resultCode == -1) {
                // Finishes this activity and the ones below it with the same affinity before the
                // stack is rebuilt.
                finishAffinity();
                TaskStackBuilder instance = TaskStackBuilder.create(this);
                HomeActivity.IntentBuilder routes = HomeActivity.Companion;
                // The first intent opens the home screen with defaults, the second the DISCOVER
                // tab, and the third this screen again, which loads anew.
                instance.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(routes, this, null, null, 6, null));
                instance.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(routes, this, HomeTab.DISCOVER, null, 4, null));
                instance.addNextIntent(LAUNCHER.intent(this));
                instance.startActivities();
                return;
            }
            // Any other intro result, such as a cancel, closes this screen.
            finish();
        }
    }

    private final void handleOutput(CardCreationOutput cardCreationOutput) {
        if (cardCreationOutput instanceof CardCreationOutput.LimitReached) {
            // Limit-reached output goes to the action handler instead of leaving the screen.
            this.actionHandler.handle(this, ((CardCreationOutput.LimitReached) cardCreationOutput).getOutput());
        } else if (cardCreationOutput instanceof CardCreationOutput.CreationResult) {
            PaymentGatewayActivity.Launcher launcher = PaymentGatewayActivity.LAUNCHER;
            CardCreationOutput.CreationResult creationResult = (CardCreationOutput.CreationResult) cardCreationOutput;
            startActivity(launcher.createIntent(this, toPaymentData(creationResult.getRequest(), creationResult.getResult())));
            // Finishing after starting the gateway leaves the gateway in place of this screen on
            // the back stack.
            finish();
        } else {
            // Any other output, including null, closes the screen.
            finish();
        }
    }

    private final PaymentGatewayConfig toPaymentData(AddWishCardRequest addWishCardRequest, AddWishCardResponse addWishCardResponse) {
        String paymentUrl = addWishCardResponse.getPaymentUrls().getPaymentUrl();
        String successUrl = addWishCardResponse.getPaymentUrls().getSuccessUrl();
        String failUrl = addWishCardResponse.getPaymentUrls().getFailUrl();
        // The URLs and both ids come from the response; only the amount comes from the request.
        PaymentGatewayConfig paymentData = new PaymentGatewayConfig(paymentUrl, successUrl, failUrl, addWishCardRequest.getAmountToPay(), addWishCardResponse.getWishCardId(), addWishCardResponse.getPaymentId());
        return paymentData;
    }
}
