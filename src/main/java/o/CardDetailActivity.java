/*
 * Activates a gift card whose id arrives in the CARD_ID intent extra, then routes the result.
 * onCreate checks the id, subscribes handleState to the view model's LiveData, and asks the view
 * model to activate the card. Each emitted state either toggles the loading indicator, shows an
 * error with a retry, hands user communication to resultHandler, or opens the receive screen and
 * finishes. The cardId field is shared between onCreate and the retry handler.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.CardDataToActivationOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class CardDetailActivity extends BaseActivity {
    /**
     * createIntent writes the same CARD_ID key that onCreate reads back.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    private String cardId;
    /**
     * Handles user communication carried in a response; the only action, CLOSE, finishes the
     * activity. The handler's key list is built from every ResultAction value.
     */
    private final UserCommunicationHandler<ResultAction> resultHandler = new UserCommunicationHandler<>(new UserCommunicationHandler.Callback<ResultAction>() {
        public void onAction(ResultAction resultAction) {
            switch (resultAction) {
                case CLOSE:
                    CardDetailActivity.this.finish();
                    return;
                default:
                    return;
            }
        }
    }, ListUtils.toList(ResultAction.values()));
    /**
     * The delegate is created in the constructor in synchronized mode, so the view model is
     * resolved on the first getViewModel call and reused after that.
     */
    private final LazyValue viewModel$delegate;

    enum ResultAction implements UserCommunicationHandler.Keyed {
        CLOSE("Close");
        
        private final String key;

        private ResultAction(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }
    }

    private final CardActivationViewModel getViewModel() {
        return (CardActivationViewModel) this.viewModel$delegate.getValue();
    }

    public CardDetailActivity() {
        // The qualifier and parameters are passed as null.
        this.viewModel$delegate = LazyValues.create(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        CardActivationViewModel viewModel;
        String id;
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras the id is null, and the check below treats it as invalid.
        this.cardId = extras == null ? null : extras.getString("CARD_ID");
        AppLog.Logger log = AppLog.LOGGER;
        log.debug(LangUtils.concat("onCreate cardId=", (Object) this.cardId));
        String currentId = this.cardId;
        int valid = 1;
        // An id is rejected when it is null or when StringChecks.isBlank returns true for it.
        if (currentId == null || StringChecks.isBlank((CharSequence) currentId)) {
            valid = 0;
        }
        if (valid != 0) {
            // The observer is registered before activateCard runs, so the states produced by this
            // activation reach handleState.
            observeViewState();
            viewModel = getViewModel();
            id = this.cardId;
        } else {
            // With an invalid id the screen closes without creating or using the view model.
            log.error(LangUtils.concat("Invalid cardId ", (Object) this.cardId));
            finish();
            return;
        }
        viewModel.activateCard(id);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(ConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String cardId) {
            Intent intent = new Intent(context, CardDetailActivity.class);
            intent.putExtra("CARD_ID", cardId);
            return intent;
        }
    }

    private final void observeViewState() {
        CardDetailActivity activity = this;
        getViewModel().getLiveData().observe(this, state -> handleState(activity, (CardClaimViewState) state));
    }

    private static final void handleState(CardDetailActivity cardDetailActivity, CardClaimViewState viewState) {
        AppLog.LOGGER.debug(LangUtils.concat("New ViewState: ", (Object) viewState));
        ResponseWrapper response = viewState.getCardData();
        ResponseWrapper.Status status = response.getStatus();
        switch (status) {
            case SUCCESS:
                BaseOutput data = (CardDataToActivationOutput) response.getData();
                // A SUCCESS that carries null data only hides the loading indicator.
                if (data != null) {
                    if (data.hasUserCommunication()) {
                        cardDetailActivity.resultHandler.handle(cardDetailActivity, data);
                    } else if (((CardDataToActivationOutput) response.getData()).getData() != null) {
                        // The card data is converted with RECEIVING availability and passed to the
                        // receive screen. This activity then finishes, so it leaves the back
                        // stack.
                        cardDetailActivity.startActivity(ReceiveGiftCardActivity.LAUNCHER.createIntent(cardDetailActivity,
                                ((CardDataToActivationOutput) response.getData()).getData()
                                        .convertToGiftCardCurrentState(common.OfflineAvailability.RECEIVING), true));
                        cardDetailActivity.finish();
                    } else {
                        cardDetailActivity.finish();
                    }
                }
                // Loading is cleared on every SUCCESS branch, even after finish has been called.
                cardDetailActivity.showLoading(false);
                break;
            case ERROR:
                // The retry callback runs the activation again with the same stored id.
                cardDetailActivity.showError(response.getThrowable(), view -> handleRetry(cardDetailActivity, view));
                break;
            case LOADING:
                cardDetailActivity.showLoading(true);
                break;
            default:
                break;
        }
    }

    /**
     * This can only run after a valid id, since the observer that leads here is registered only in
     * that case.
     */
    private static final void handleRetry(CardDetailActivity cardDetailActivity, View view) {
        CardActivationViewModel viewModel = cardDetailActivity.getViewModel();
        String id = cardDetailActivity.cardId;
        viewModel.activateCard(id);
    }
}
