/*
 * Displays a horizontal list of the user's loyalty cards under a header with a "more" button,
 * driven by a view model that the host attaches through bind. Each LoadResult that the view
 * model's cards LiveData emits is turned into three callbacks, and handle chooses one of them to
 * show the spinner, render content or show an error. Rendering fills the shared adapter with card
 * items followed by one animation item, or with suggested programs when there are no cards. Item
 * clicks are routed by item type to card details, to program registration (through an intro screen
 * for guest accounts), or to the cards screen, which falls back to an offline dialog. The view
 * model reference stays null until the first bind, so every reader of it checks for null.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.ProgramCard;
import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;
import pl.ixvenia.datasource.model.core.wallet.VirtualCard;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.feature.virtualcard.ui.screen.predefinedcarddetails.PredefinedVirtualCardDetailsActivity;
import pl.ixvenia.prd.R;

public final class LoyaltyCardListWidget extends app.WidgetHeaderLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by bind; it is null before the first bind, which is why scroll tracking, program
     * opening and retry each check it before use.
     */
    private CardListViewModel viewModel;
    /**
     * Single adapter shared by the RecyclerView and the click handler; handleItemClick looks up
     * clicked positions in it, so its contents must match what render last placed there.
     */
    private final ItemsAdapter<ItemAdapterBase<?>> adapter = new ItemsAdapter<>(setTransformPivotTarget.extraCallback());

    public LoyaltyCardListWidget(Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor replaces both the attribute set and
        // the style argument with their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public LoyaltyCardListWidget(Context context, AttributeSet set) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and only the style argument
        // falls back to 0.
        this(context, set, 0, 4, null);
    }

    public LoyaltyCardListWidget(Context context, AttributeSet set, int i) {
        super(context, set, i);
        // Inflates the layout into this view; every findViewById in the class depends on the ids
        // that this layout provides.
        ViewGroup.inflate(context, R.layout.view_loyalty_card_list_widget, this);
        setHeaderText(R.string.yrgdie_cardsTitle);
        setHeaderButtonText(R.string.yrgdie_cardsMore);
        RecyclerView recyclerView = (RecyclerView) findViewById(LoyaltyCardR.id.recyclerView);
        // Orientation 0 is horizontal in LinearLayoutManager, and false keeps items in normal,
        // non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(adapter);
        // The dimension resource is a float in pixels and is truncated to int; the same value is
        // used for both nonzero spacing arguments of the decoration.
        int dimension = (int) recyclerView.getResources().getDimension(R.dimen.n_micro_dimen);
        recyclerView.addItemDecoration(new SpacingDecoration(0, dimension, (int) recyclerView.getResources().getDimension(R.dimen.n_micro_dimen), 0, new Integer[0]));
        // Scroll events reach ScrollTracker, whose invoke unboxes a Number and reports it to
        // analytics along with whether any cards are loaded.
        recyclerView.addOnScrollListener(new ScrollListenerAdapter(new ScrollTracker()));
        // Listeners are wired last, after the adapter is attached, because setupAdapterClicks
        // writes the adapter's click listener field.
        setupListeners(context);
    }

    public LoyaltyCardListWidget(Context context, AttributeSet attributeSet, int i, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set bit in defaultsMask replaces one argument with its default: bit 2 turns the
        // attribute set into null and bit 4 turns the style int into 0; for example, mask 6 gives
        // (context, null, 0).
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    /**
     * Static accessor that lets the inner listener classes reach the private
     * openCardsOrOfflineDialog.
     */
    public static final void openCards(LoyaltyCardListWidget widget) {
        widget.openCardsOrOfflineDialog();
    }

    /**
     * Static accessor used by inner classes to read the possibly-null view model.
     */
    public static final CardListViewModel getViewModel(LoyaltyCardListWidget widget) {
        return widget.viewModel;
    }

    private final class ScrollTracker extends getLinearY implements MotionKeyPosition {
        public final void trackScroll(int i) {
            StateSource stateSource = LoyaltyCardListWidget.getViewModel(LoyaltyCardListWidget.this);
            Collection cards = null;
            ContentState contentState;
            if (stateSource == null) {
                contentState = null;
            } else {
                // The current state is cast to ContentState; any other runtime type would throw
                // ClassCastException here.
                contentState = (ContentState) stateSource.getCurrentState();
            }
            ContentState.Loaded loaded;
            if (contentState instanceof ContentState.Loaded) {
                loaded = (ContentState.Loaded) contentState;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                cards = loaded.cards();
            }
            // A missing view model, a state other than Loaded, or a Loaded state with null or
            // empty cards all count as no cards; before bind, for example, trackCardsScrolled
            // receives (i, true).
            boolean noCards = cards == null || cards.isEmpty();
            Analytics.INSTANCE.trackCardsScrolled(i, noCards);
        }

        ScrollTracker() {
            super(1);
        }

        @Override
        public Object invoke(Object position) {
            trackScroll(((Number) position).intValue());
            return Unit.INSTANCE;
        }
    }

    private final void setupListeners(Context context) {
        // Header taps open the cards screen directly, without the online check that the empty CTA
        // and the animation item go through.
        setHeaderButtonOnClickListener(new LoyaltyCardListWidget$HeaderButtonClickListener(context));
        setupAdapterClicks(context);
    }

    private final void setupAdapterClicks(final Context context) {
        // The lambda captures the constructor's Context and returns handleItemClick's result,
        // which is false on every path.
        this.adapter.onItemClickListener = (view, i) -> handleItemClick(this, context, view, i);
    }

    /**
     * Dispatches on the clicked item's runtime type: a card opens its details, a suggested program
     * opens registration and the animation item opens the full cards list; any other item type
     * does nothing.
     */
    private static final boolean handleItemClick(LoyaltyCardListWidget loyaltyCardListWidget, Context context, View view, int i) {
        ItemAdapterBase<?> item = loyaltyCardListWidget.adapter.getItem(i);
        if (item instanceof CardItem) {
            loyaltyCardListWidget.onCardClick((CardItem) item, context);
        } else if (item instanceof SuggestedProgramItem) {
            SuggestedProgram suggestedProgram = ((SuggestedProgramItem) item).getProgram();
            // This instanceof check is false only when getProgram returned null, so the null check
            // below is what actually guards the later calls.
            if (!(suggestedProgram instanceof SuggestedProgram)) {
                suggestedProgram = null;
            }
            if (suggestedProgram == null) {
                return false;
            }
            Analytics.INSTANCE.trackProgramClick(suggestedProgram.getProgramId());
            loyaltyCardListWidget.openProgram(suggestedProgram);
        } else if (item instanceof AnimationItem) {
            Analytics.INSTANCE.trackAnimationShown();
            loyaltyCardListWidget.openCardsOrOfflineDialog();
        }
        return false;
    }

    private final void onCardClick(CardItem cardItem, Context context) {
        Card card = cardItem.getCard();
        // As with programs, this only turns a null card into a skipped click.
        if (!(card instanceof Card)) {
            card = null;
        }
        if (card != null) {
            Analytics.INSTANCE.trackCardClick(card.getId());
            // Only ProgramCard and VirtualCard are opened; any other Card subtype is still tracked
            // in analytics but opens nothing.
            if (card instanceof ProgramCard) {
                openProgramCard((ProgramCard) card, context);
            } else if (card instanceof VirtualCard) {
                openVirtualCard((VirtualCard) card, context);
            }
        }
    }

    private final void openProgramCard(ProgramCard programCard, Context context) {
        // Each flag tests a single-element array, so it is true exactly when the card's features
        // include that one feature.
        boolean isFoodcourt = CollectionUtils.containsAny(programCard.getFeatures(), new ProgramCard.Feature[]{ProgramCard.Feature.FOODCOURT});
        boolean isReceipt = CollectionUtils.containsAny(programCard.getFeatures(), new ProgramCard.Feature[]{ProgramCard.Feature.RECEIPT});
        // FOODCOURT is checked first, so a card with both FOODCOURT and RECEIPT opens stamp
        // details with false; only RECEIPT without FOODCOURT passes true, and cards with neither
        // open the generic card details.
        if (isFoodcourt) {
            StampCardDetailsActivity.start(context, programCard.getProgramId(), programCard.getId(), false);
        } else if (isReceipt) {
            StampCardDetailsActivity.start(context, programCard.getProgramId(), programCard.getId(), true);
        } else {
            context.startActivity(CardDetailsActivity.Companion.createIntent(context, programCard.getId(), programCard.getProgramId()));
        }
    }

    private final void openVirtualCard(VirtualCard virtualCard, Context context) {
        // Only the PREDEFINED type opens the predefined details screen; every other virtual card
        // type goes to the custom card details.
        if (virtualCard.getType() == VirtualCard.Type.PREDEFINED) {
            context.startActivity(PredefinedVirtualCardDetailsActivity.navigator.newIntent(context, virtualCard.getId()));
        } else {
            context.startActivity(CustomVirtualCardDetailsActivity.Companion.createIntent(context, virtualCard.getId()));
        }
    }

    private final void openProgram(SuggestedProgram suggestedProgram) {
        StateSource stateSource = this.viewModel;
        ContentState.Loaded loaded = null;
        ContentState contentState;
        if (stateSource == null) {
            contentState = null;
        } else {
            contentState = (ContentState) stateSource.getCurrentState();
        }
        if (contentState instanceof ContentState.Loaded) {
            loaded = (ContentState.Loaded) contentState;
        }
        // Nothing opens unless the current state is Loaded, because the guest flag comes from that
        // state; a click before bind or while loading is ignored after its analytics event has
        // already been sent.
        if (loaded != null) {
            boolean shouldShowIntro = loaded.isGuestAccount();
            app.LoyaltyCardRouterActivity.Companion companion = app.LoyaltyCardRouterActivity.Companion;
            Context context = getContext();
            // The register intent is built in either case; for guests it is handed to the intro
            // screen instead of being started here.
            Intent createRegisterIntent = companion.createIntent(context, suggestedProgram.getProgramId(), ProxyMode.REGISTER);
            // Guest accounts see the loyalty intro first; other accounts go straight to
            // registration.
            if (shouldShowIntro) {
                getContext().startActivity(IntroActivity.Companion.createIntent(getContext(), IntroType.Loyalty, createRegisterIntent, suggestedProgram.getProgramId()));
            } else {
                getContext().startActivity(createRegisterIntent);
            }
        }
    }

    /**
     * Shared by the animation item and the empty-state CTA; when the device is offline, a dialog
     * replaces navigation.
     */
    private final void openCardsOrOfflineDialog() {
        if (AppUtils.isOnline(getContext())) {
            getContext().startActivity(CardsActivity.createIntent(getContext()));
        } else {
            showOfflineDialog();
        }
    }

    private final void showOfflineDialog() {
        Context context = getContext();
        // getContext is null-checked because the dialog builder needs a Context to attach to.
        if (context != null) {
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
            builder.setMessage(R.string.stamp_offline_info);
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> dismissDialog(dialogInterface, i));
            // The dialog cannot be cancelled, so the OK button, which calls dismissDialog, is the
            // only way to close it.
            builder.setCancelable(false);
            builder.show();
        }
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public final void bind(LifecycleOwner lifecycleOwner, CardListViewModel cardListViewModel) {
        // Observers of the previous view model's cards registered under this owner are removed
        // before subscribing to the new one, so a rebind with the same owner does not leave two
        // sources driving the widget; the first bind skips this because viewModel is null.
        CardListSource previousViewModel = this.viewModel;
        if (previousViewModel != null) {
            LiveData<?> cards = previousViewModel.getCards();
            if (cards != null) {
                cards.removeObservers(lifecycleOwner);
            }
        }
        LoyaltyCardListWidget widget = this;
        cardListViewModel.getCards().observe(lifecycleOwner, uiState -> onStateChanged(widget, uiState));
        Unit unit = Unit.INSTANCE;
        // The field is assigned after observe, so scroll, program and retry handlers see the new
        // view model only once this line runs.
        this.viewModel = cardListViewModel;
    }

    /**
     * Each emission builds fresh loading, content and error callbacks that capture the widget, and
     * handle receives them in that order.
     */
    private static final void onStateChanged(LoyaltyCardListWidget widget, LoadResult<ContentState> uiState) {
        final class LoadingCallback extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                widget.showProgress();
            }

            LoadingCallback() {
                super(0);
            }
        }
        final class ContentCallback extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object contentState) {
                render((ContentState) contentState);
                return Unit.INSTANCE;
            }

            public final void render(ContentState contentState) {
                widget.render(contentState);
            }

            ContentCallback() {
                super(1);
            }
        }
        final class ErrorCallback extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object error) {
                showError((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void showError(Throwable error) {
                widget.showError(error);
            }

            ErrorCallback() {
                super(1);
            }
        }
        uiState.handle(new LoadingCallback(), new ContentCallback(), new ErrorCallback());
    }

    /**
     * Shows and starts the spinner and hides the list; hideProgress reverses the spinner steps,
     * and render shows the list again.
     */
    public final void showProgress() {
        ProgressView progressView = (ProgressView) findViewById(LoyaltyCardR.id.progress);
        ViewExtensions.show(progressView);
        progressView.start();
        ViewExtensions.hide((RecyclerView) findViewById(LoyaltyCardR.id.recyclerView));
    }

    public final void render(ContentState contentState) {
        // The header button and the list are made visible before the state is inspected, so the
        // Empty and Loading branches hide the list again through showProgress.
        setHeaderButtonVisible(true);
        hideProgress();
        ViewExtensions.show((RecyclerView) findViewById(LoyaltyCardR.id.recyclerView));
        if (contentState instanceof ContentState.Loaded) {
            app.InformationBannerView emptyStateView = (app.InformationBannerView) findViewById(LoyaltyCardR.id.emptyView);
            ContentState.Loaded loaded = (ContentState.Loaded) contentState;
            // 0 is VISIBLE and 8 is GONE, so the empty banner is shown exactly when the card list
            // is empty.
            emptyStateView.setVisibility(loaded.cards().isEmpty() ? 0 : 8);
            if (!loaded.cards().isEmpty()) {
                ItemsAdapter<ItemAdapterBase<?>> itemAdapter = this.adapter;
                List<Card> cards = loaded.cards();
                ArrayList cardItems = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(cards, 10));
                for (Card card : cards) {
                    cardItems.add(new CardItem(card));
                }
                // The data set is replaced first and the animation item is then appended, so it
                // always sits after the cards; with 3 cards, positions 0 to 2 are CardItems and
                // position 3 is the AnimationItem.
                itemAdapter.updateDataSet(cardItems, false);
                this.adapter.addItem(new AnimationItem("animations/loyalty_card_widget_empty_animation.json", true));
            } else {
                // With no cards, suggested programs fill the list instead, with no trailing
                // animation item; an empty program list leaves the adapter empty.
                ItemsAdapter<ItemAdapterBase<?>> itemAdapter = this.adapter;
                List<SuggestedProgram> programs = loaded.suggestedPrograms();
                ArrayList programItems = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(programs, 10));
                for (SuggestedProgram suggestedProgram : programs) {
                    programItems.add(new SuggestedProgramItem(suggestedProgram));
                }
                itemAdapter.updateDataSet(programItems, false);
            }
        } else if (Objects.equals(contentState, ContentState.Empty.INSTANCE)) {
            // showEmpty configures the banner first, then showProgress hides the list and starts
            // the spinner.
            showEmpty();
            showProgress();
        } else if (Objects.equals(contentState, ContentState.Loading.INSTANCE)) {
            ViewExtensions.hide((app.InformationBannerView) findViewById(LoyaltyCardR.id.emptyView));
            // The larger spacer height is applied only while the spacer reports zero height, so an
            // already sized spacer is left alone; showEmpty resets it to 0.
            if (((Space) findViewById(LoyaltyCardR.id.spacer)).getHeight() == 0) {
                setSpacerHeight(getResources().getDimensionPixelSize(R.dimen.n_bigger_dimen));
            }
            showProgress();
        }
    }

    /**
     * Turns the shared banner into the empty-state call to action: the button's own listener is
     * cleared and the whole banner becomes clickable.
     */
    private final void showEmpty() {
        setSpacerHeight(0);
        app.InformationBannerView emptyStateView = (app.InformationBannerView) findViewById(LoyaltyCardR.id.emptyView);
        ViewExtensions.show(emptyStateView);
        emptyStateView.setAnimationFilePath("animations/loyalty_card_widget_empty_animation.json");
        String message = emptyStateView.getResources().getString(R.string.yrgdie_cardsInformation);
        emptyStateView.setMessage(message);
        String buttonText = emptyStateView.getResources().getString(R.string.yrgdie_cardsEmptyCTA);
        emptyStateView.setButtonText(buttonText);
        emptyStateView.setButtonClickListener(null);
        emptyStateView.setWholeViewClickListener(new EmptyCtaClickListener());
    }

    /**
     * Taps on the empty banner record analytics and then go through the same online check as the
     * animation item.
     */
    private final class EmptyCtaClickListener extends getLinearY implements app.UnaryFunction {
        public final void onClick(View view) {
            Analytics.INSTANCE.trackEmptyCtaClick();
            LoyaltyCardListWidget.openCards(LoyaltyCardListWidget.this);
        }

        EmptyCtaClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Hides the header button as well as the list, so the banner's retry button is the only action
     * left while in the error state.
     */
    public final void showError(Throwable error) {
        hideProgress();
        ViewExtensions.hide((RecyclerView) findViewById(LoyaltyCardR.id.recyclerView));
        setHeaderButtonVisible(false);
        app.InformationBannerView emptyStateView = (app.InformationBannerView) findViewById(LoyaltyCardR.id.emptyView);
        ViewExtensions.show(emptyStateView);
        emptyStateView.setIcon(ContextCompat.getDrawable(emptyStateView.getContext(), R.drawable.ico_error));
        String message = emptyStateView.getResources().getString(R.string.yrgdie_errorText);
        emptyStateView.setMessage(message);
        String buttonText = emptyStateView.getResources().getString(R.string.yrgdie_errorButton);
        emptyStateView.setButtonText(buttonText);
        // Clears the whole-view listener that showEmpty may have set, so that only the retry
        // button responds.
        emptyStateView.setWholeViewClickListener(null);
        emptyStateView.setButtonClickListener(new RetryClickListener());
    }

    private final class RetryClickListener extends getLinearY implements app.UnaryFunction {
        public final void onClick(View view) {
            // A retry tap does nothing when no view model has been bound yet.
            CardListViewModel cardListViewModel = LoyaltyCardListWidget.getViewModel(LoyaltyCardListWidget.this);
            if (cardListViewModel != null) {
                cardListViewModel.onRetry();
            }
        }

        RetryClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Undoes the spinner part of showProgress; list visibility is left to the caller.
     */
    private final void hideProgress() {
        int progressId = LoyaltyCardR.id.progress;
        ViewExtensions.hide((ProgressView) findViewById(progressId));
        ((ProgressView) findViewById(progressId)).stop();
    }

    /**
     * Has no state or members of its own; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
