/*
 * Shows one predefined virtual card, loaded by the id passed in the launch intent, and lets the
 * user open its offers, edit it or delete it. onCreate observes two view-model streams: card
 * details drive the loading, error, empty and content states and, on success, store the card and
 * bind it through bindCard, while the delete result either stays on the card or reports the
 * deletion and closes the screen. Tapping the barcode flips between portrait and landscape, and
 * back in landscape rotates to portrait instead of leaving. The card field is set only by a
 * successful load, and the menu, offers and delete handlers all read it.
 */
package pl.ixvenia.feature.virtualcard.ui.screen.predefinedcarddetails;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.OnClick;

import java.util.Collections;

import common.Analytics;
import o.BaseActivity;
import o.AppAlertDialog;
import app.VirtualCardEditActivity;
import common.CardTracking;
import o.UserCommunicationHandler;
import app.OutputError;
import common.PredefinedVirtualCardViewModel;
import common.ViewIds;

import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.prd.R;

public final class PredefinedVirtualCardDetailsActivity extends BaseActivity {

    /**
     * Shared instance for building launch intents; the constructor is private, so only this class
     * can create one.
     */
    public static final Navigator navigator = new Navigator();

    /**
     * Never null after onCreate: a missing intent extra becomes an empty string. It keys loading,
     * deleting, retries and image loads.
     */
    private String cardId;
    private PredefinedVirtualCardViewModel viewModel;
    /**
     * Null until the first successful details load; bindCard and every handler that reads it
     * expect it to be set.
     */
    private PredefinedVirtualCardModel card;

    /**
     * Applied only to delete responses; its handle result decides whether the screen stays on the
     * card or treats the card as deleted.
     */
    private final UserCommunicationHandler<OutputError> errorHandler =
            new UserCommunicationHandler<>(null, Collections.singletonList(OutputError.FAIL));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        // A screen that starts in landscape gets the landscape setup and a user-landscape request,
        // so it stays in a landscape direction until the barcode or back button rotates it.
        if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
            setupLandscapeMode();
            setRequestedOrientation(SCREEN_ORIENTATION_USER_LANDSCAPE);
        }

        Analytics.tracker.trackScreenView();
        
        final String cardIdExtra = getIntent().getStringExtra(Navigator.KEY_CARD_ID);
        this.cardId = cardIdExtra == null ? "" : cardIdExtra;

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PredefinedVirtualCardViewModel.class);
        viewModel.getCardDetails().observe(this, responseWrapper -> {

            // Null wrappers or statuses are ignored, leaving whatever state is already on screen.
            if (responseWrapper == null || responseWrapper.getStatus() == null) return;

            switch (responseWrapper.getStatus()) {
                case LOADING:
                    showLoading();
                    break;

                case ERROR:
                    // The retry action reloads the same card id, as does the empty state below.
                    showError(
                            responseWrapper.getThrowable(),
                            v -> viewModel.loadCard(cardId)
                    );
                    break;

                case SUCCESS:
                    final PredefinedVirtualCardOutput data = (PredefinedVirtualCardOutput) responseWrapper.getData();
                    final PredefinedVirtualCardModel c = data != null ? data.getCardDetails() : null;
                    // A success with no output, or output with no card details, shows the empty
                    // state rather than binding a null card.
                    if (c == null) {
                        showEmptyState(v -> viewModel.loadCard(cardId));
                    } else {
                        // The card is stored before bindCard, which reads it.
                        card = data.getCardDetails();
                        bindCard();
                        showContent();
                    }
                    break;
            }
        });
        viewModel.getDeleteResult().observe(this, responseWrapper -> {

            if (responseWrapper == null || responseWrapper.getStatus() == null) return;

            switch (responseWrapper.getStatus()) {
                case LOADING:
                    showLoading();
                    break;

                case ERROR:
                    showError(
                            responseWrapper.getThrowable(),
                            v -> viewModel.deleteCard(cardId));
                    break;

                case SUCCESS:
                    // If the handler reports the output, the screen goes back to the card;
                    // otherwise the view model is told this id was deleted and the activity
                    // finishes.
                    if (errorHandler.handle(this, (BaseOutput) responseWrapper.getData())) {
                        showContent();
                    } else {
                        viewModel.notifyCardDeleted(cardId);
                        finish();
                    }
                    break;
            }
        });

        // Barcode taps toggle between user portrait and user landscape; an orientation that is
        // neither leaves the request unchanged.
        final ImageView barcode = findViewById(ViewIds.Card.barcode);
        barcode.setOnClickListener(v -> {
            final int currentOrientation = getResources().getConfiguration().orientation;
            switch (currentOrientation) {
                case ORIENTATION_LANDSCAPE:
                    setRequestedOrientation(SCREEN_ORIENTATION_USER_PORTRAIT);
                    break;

                case ORIENTATION_PORTRAIT:
                    setRequestedOrientation(SCREEN_ORIENTATION_USER_LANDSCAPE);
                    break;
            }
        });

        //first load
        viewModel.loadCard(cardId);
    }

    /**
     * Requires card to be set. Loads the barcode, background and logo images keyed by cardId,
     * fills in number and name, titles the toolbar with the name and installs the options menu, so
     * each successful reload rebinds all of them.
     */
    public final void bindCard() {
        loadImage(cardId, card.getBarcodePath(), findViewById(ViewIds.Card.barcode));
        loadImage(cardId, card.getCardBackgroundImage(), findViewById(ViewIds.Card.background));
        loadImage(cardId, card.getLogo(), findViewById(ViewIds.Card.logo));

        ((TextView) findViewById(ViewIds.Card.number)).setText(card.getCardNumber());
        ((TextView) findViewById(ViewIds.Card.name)).setText(card.getCardName());
        // A missing or unparsable color string keeps the name's existing text color instead of
        // crashing the bind.
        try {
            if (card.getCardTextColor() != null) {
                ((TextView) findViewById(ViewIds.Card.name)).setTextColor(Color.parseColor(card.getCardTextColor()));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        setToolbarTitle(card.getCardName());

        // The listener returns true for every item, including ids it does not match, so every
        // click counts as handled.
        setMenu(R.menu.card_details_edit_predefined_menu, item -> {

            switch (item.getItemId()) {

                case R.id.menu_card_edit_data:
                    openCardEditor();
                    break;

                case R.id.menu_card_delete:
                    showDeleteDialog();
                    break;
            }
            return true;
        }, "loylty-vCardOptions");
    }

    /**
     * Called through the view binding's debounced listener on the offers button; program and brand
     * ids that are null are passed on as empty strings.
     */
    @OnClick
    public final void onCardOffersBtnClick() {
        Analytics.tracker.trackCardOffersClicked();
        final String programId = card.getProgramId();
        Analytics.setProgramId(programId == null ? "" : programId);
        final String brandId = card.getBrandId();
        startActivity(app.BrandActivity.newIntent(this, brandId == null ? "" : brandId, false));
    }

    /**
     * Hands the current card to the editor marked as predefined; this screen does not reload it
     * afterwards.
     */
    private void openCardEditor() {
        Analytics.tracker.trackEditClicked();
        startActivity(
                VirtualCardEditActivity.Companion.newIntent(
                        this,
                        card,
                        VirtualCardEditActivity.CardType.PREDEFINED
                )
        );
    }

    /**
     * Deletion starts only from the positive button; its progress and result arrive through the
     * delete observer set up in onCreate.
     */
    private void showDeleteDialog() {
        Analytics.tracker.trackDeleteClicked();
        new AppAlertDialog.Builder(this)
                .setTitle(R.string.delete_card_title)
                .setMessage(getString(R.string.delete_card_confirmation, card.getCardName()))
                .setPositiveButton(getString(R.string.delete), (d, w) -> {
                    CardTracking.trackDeleteConfirmed();
                    viewModel.deleteCard(cardId);
                })
                .setNegativeButton(getString(R.string.cancel), (d, w) -> {
                    CardTracking.trackDeleteCancelled();
                    d.dismiss();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back does not leave the screen. Requesting PORTRAIT then USER_PORTRAIT
        // rotates it now and afterwards lets the user choose either portrait direction.
        final int currentOrientation = getResources().getConfiguration().orientation;
        switch (currentOrientation) {
            case ORIENTATION_LANDSCAPE:
                setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                setRequestedOrientation(SCREEN_ORIENTATION_USER_PORTRAIT);
                break;

            // In portrait, or any other orientation, back leaves the screen as usual and then
            // requests fixed portrait.
            default:
                super.onBackPressed();
                setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_predefined_virtual_card_details;
    }

    /**
     * Writes the card id under the same key that onCreate reads, so callers never handle the key
     * themselves.
     */
    public static final class Navigator {
        private static final String KEY_CARD_ID = "card_id";

        private Navigator() {
        }

        public Intent newIntent(@NonNull Context context,
                                @NonNull String cardId) {
            Intent intent = new Intent(context, PredefinedVirtualCardDetailsActivity.class);
            intent.putExtra(KEY_CARD_ID, cardId);

            return intent;
        }
    }
}
