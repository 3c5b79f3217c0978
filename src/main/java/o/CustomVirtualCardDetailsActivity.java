/*
 * Shows one custom virtual card whose ID comes from the launching Intent. onCreate reads the ID,
 * subscribes to the view model's card-details and delete-result live data, then requests the
 * details. The two observers branch on the wrapper status: SUCCESS, ERROR or LOADING. A successful
 * load stores the card, fills the views and installs an options menu. That menu opens edit screens
 * or a confirmation dialog whose positive button asks the view model to delete the card. Tapping
 * the barcode image and pressing back both switch between portrait and landscape, and the
 * Companion builds the launch Intent.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.Collections;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.prd.R;

public final class CustomVirtualCardDetailsActivity extends listenForSharedVariable {
    public static final Companion Companion = new Companion(null);
    /**
     * The same key is written by Companion.createIntent and read in onCreate, so both sides change
     * together.
     */
    private static final String CARD_ID_EXTRA = "card_id";
    /**
     * Set once in onCreate and reused by every reload, retry and delete call.
     */
    private String cardId;
    /**
     * Null until the first successful load.
     */
    private CustomVirtualCardModel card;
    private VirtualCardViewModel viewModel;
    /**
     * The handler's answer in onDeleteResponse decides the outcome: false finishes the screen,
     * true keeps it open.
     */
    private final UserCommunicationHandler<app.OutputError> resultHandler =
            new UserCommunicationHandler<>(null, Collections.singletonList(app.OutputError.FAIL));

    // Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        newSession();
        changeScreenOrientation();

        // A missing extra becomes an empty string, so loadCardDetails and deleteCard never receive
        // null.
        cardId = getIntent().getStringExtra(CARD_ID_EXTRA);
        if (cardId == null) {
            cardId = "";
        }
        common.Analytics.tracker.trackScreenView();
        viewModel = ViewModelProviders.of(this, ICustomTabsCallback_3).get(VirtualCardViewModel.class);
        // LiveData observers bound to this activity only receive updates while it is active and
        // are removed when it is destroyed.
        viewModel.getCardDetailsLiveData().observe(this, wrapper -> onCardLoaded(this, wrapper));
        viewModel.getDeleteResultLiveData().observe(this, wrapper -> onDeleteResponse(this, wrapper));

        ((ImageView) findViewById(loadLayoutDescription.onMessageChannelReady.IPostMessageService$Default)).setOnClickListener(view -> toggleOrientation(this, view));

        // Sent after both observers are registered; the response arrives through onCardLoaded.
        viewModel.loadCardDetails(cardId);
    }

    private static void onCardLoaded(CustomVirtualCardDetailsActivity observer, ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>> baseDataOutputResponseWrapper) {
        // A null wrapper or null status is ignored, leaving the screen as it was.
        ResponseWrapper.Status status = baseDataOutputResponseWrapper == null ? null : baseDataOutputResponseWrapper.getStatus();
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    BaseDataOutput<CustomVirtualCardModel> data = baseDataOutputResponseWrapper.getData();
                    // A SUCCESS that carries no card is not shown as loaded; instead a reload of
                    // the same ID is offered.
                    if (data != null && data.getData() != null) {
                        observer.card = baseDataOutputResponseWrapper.getData().getData();
                        observer.bindCardDetails();
                        observer.setDefaultImpl();
                    } else {
                        observer.extraCallbackWithResult(view -> reloadCard(observer, view));
                    }
                    break;
                case ERROR:
                    // The error's throwable is handed over together with a callback that reloads
                    // the same ID.
                    observer.ICustomTabsCallback(baseDataOutputResponseWrapper.getThrowable(), view -> retryLoadCard(observer, view));
                    break;
                case LOADING:
                    observer.asInterface();
                    break;
            }
        }
    }

    private static void reloadCard(CustomVirtualCardDetailsActivity observer, View view) {
        observer.viewModel.loadCardDetails(observer.cardId);
    }

    /**
     * Does the same as reloadCard, but it is wired to the ERROR branch rather than the empty-data
     * branch.
     */
    private static void retryLoadCard(CustomVirtualCardDetailsActivity observer, View view) {
        observer.viewModel.loadCardDetails(observer.cardId);
    }

    private static void onDeleteResponse(CustomVirtualCardDetailsActivity observer, ResponseWrapper<BaseOutput> baseOutputResponseWrapper) {
        ResponseWrapper.Status status = baseOutputResponseWrapper == null ? null : baseOutputResponseWrapper.getStatus();
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    // A false result counts as a completed delete: the view model is told about
                    // the ID and the activity finishes.
                    if (!observer.resultHandler.handle(observer, baseOutputResponseWrapper.getData())) {
                        observer.viewModel.observeCardDetails(observer.cardId);
                        observer.finish();
                    } else {
                        observer.setDefaultImpl();
                    }
                    break;
                case ERROR:
                    observer.ICustomTabsCallback(baseOutputResponseWrapper.getThrowable(), view -> retryDelete(observer, view));
                    break;
                case LOADING:
                    observer.asInterface();
                    break;
            }
        }
    }

    private static void retryDelete(CustomVirtualCardDetailsActivity observer, View view) {
        observer.viewModel.deleteCard(observer.cardId);
    }

    private static void toggleOrientation(CustomVirtualCardDetailsActivity observer, View view) {
        // Only portrait and landscape are handled; any other orientation value leaves the
        // requested orientation unchanged.
        switch (observer.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                observer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                observer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                break;
        }
    }

    private void changeScreenOrientation() {
        // Only a screen already in landscape at creation gets receiveFile and a user-landscape
        // lock; portrait starts unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            receiveFile();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
    }

    // UI
    private void bindCardDetails() {
        // The barcode goes into the same ImageView whose click listener toggles orientation in
        // onCreate.
        extraCallback(cardId, card.getBarcodePath(), (ImageView) findViewById(loadLayoutDescription.onMessageChannelReady.IPostMessageService$Default));
        // Front and reverse images each get their own setIds instance built from the same
        // arguments.
        onMessageChannelReady(cardId, card.getCardFrontImage(), (ImageView) findViewById(loadLayoutDescription.onMessageChannelReady.onQueueTitleChanged), new setIds(this, 15, 0, 4, null));
        onMessageChannelReady(cardId, card.getCardReverseImage(), (ImageView) findViewById(loadLayoutDescription.onMessageChannelReady.warmup), new setIds(this, 15, 0, 4, null));

        ((TextView) findViewById(loadLayoutDescription.onMessageChannelReady.MediaBrowserCompat$CallbackHandler)).setText(card.getCardNumber());
        onMessageChannelReady(card.getCardName());
        // The menu is installed only here, after card was set, so every menu handler can rely on
        // card being non-null.
        extraCallback(R.menu.card_details_edit_custom_menu, item -> onMenuItemSelected(this, item), "loylty-vCardOptions");
    }

    private static boolean onMenuItemSelected(CustomVirtualCardDetailsActivity observer, MenuItem item) {
        // Every branch returns true, so even an unknown item ID is reported as consumed.
        switch (item.getItemId()) {
            case R.id.menu_card_edit_photo:
                observer.openEditPhoto();
                return true;
            case R.id.menu_card_edit_data:
                observer.openEditData();
                return true;
            case R.id.menu_card_delete:
                observer.showDeleteDialog();
                return true;
            default:
                return true;
        }
    }

    private void openEditPhoto() {
        LoyaltyEvents.INSTANCE.modVCardImagesOpen();
        // Opens the photo screen in EDIT mode for this card ID, with null as the third argument.
        startActivity(VirtualizationSetCardPhotoActivity.Companion.newIntent(this, cardId, null, VirtualizationSetCardPhotoActivity.Mode.EDIT));
    }

    private void openEditData() {
        LoyaltyEvents.INSTANCE.modVCardDataOpen();
        // Passes the whole loaded card object, not just its ID, typed as CUSTOM.
        startActivity(app.VirtualCardEditActivity.Companion.newIntent(this, card, app.VirtualCardEditActivity.CardType.CUSTOM));
    }

    private void showDeleteDialog() {
        common.Analytics.tracker.trackDeleteClicked();
        getAttributeId.onNavigationEvent dialog = new getAttributeId.onNavigationEvent(this);
        // The confirmation message is formatted with the card's name.
        dialog.setTitle(R.string.delete_card_title)
                .setMessage(getString(R.string.delete_card_confirmation, card.getCardName()))
                .setPositiveButton(getString(R.string.delete), (dialogInterface, which) -> deleteCard(this, dialogInterface, which))
                .setNegativeButton(getString(R.string.cancel), CustomVirtualCardDetailsActivity::dismissDialog);
        dialog.show();
    }

    private static void deleteCard(CustomVirtualCardDetailsActivity observer, DialogInterface dialog, int which) {
        common.CardTracking.trackDeleteConfirmed();
        // The delete result comes back through onDeleteResponse, not through this call.
        observer.viewModel.deleteCard(observer.cardId);
    }

    /**
     * Cancel only records the event and closes the dialog; the card is untouched.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        common.CardTracking.trackDeleteCancelled();
        dialog.dismiss();
    }

    // Navigation
    @Override
    public void onBackPressed() {
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // In landscape, back does not leave the screen; it only rotates.
        if (isLandscape) {
            // Rotate back to portrait, then let the user choose either portrait direction
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        } else {
            // In portrait the superclass handles back first, and only then is portrait requested.
            super.onBackPressed();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected int mayLaunchUrl() {
        // Supplies the layout that the superclass inflates for this screen.
        return R.layout.activity_custom_virtual_cards_details;
    }

    @Override
    protected boolean extraCommand() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The Kotlin marker argument is ignored; the static Companion field is built through this
         * overload with null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String cardId) {
            Intent intent = new Intent(context, CustomVirtualCardDetailsActivity.class);
            // A null cardId here is stored as is and later read back as an empty string by
            // onCreate.
            intent.putExtra(CARD_ID_EXTRA, cardId);

            return intent;
        }
    }
}
