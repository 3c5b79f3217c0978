/*
 * Shows one loyalty card: onCreate reads the card and program ids from the launching Intent,
 * observes the CardViewModel's card LiveData and asks it to load the card. Each emitted
 * ResponseWrapper goes through handleState, which shows loading, binds the card, or shows an error
 * whose listener reloads the same card. Binding colours the screen, uses the card's types to
 * decide whether the barcode and number are shown and which orientation is requested, and builds
 * one button per section; a button click sends an analytics event and then opens another screen.
 * cardId is shared state: onCreate sets it and the error listener reuses it.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import common.IntentExtras;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

public final class CardDetailsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Built on first access, which is the getViewModel call in observeCard during onCreate;
     * SYNCHRONIZED makes concurrent first reads create it only once, and the null qualifier and
     * initializer are passed through unchanged.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CardDetailsActivity$ViewModelInitializer(this, null, null));
    /**
     * Assigned in the constructor; the lazy hands out one listener instance, so every error view
     * gets the same reload listener.
     */
    private final Lazy backClickListener;

    /**
     * Set in onCreate and read again by onBackClicked to reload the same card; it is never null,
     * only empty when the extra is missing.
     */
    private String cardId;

    private String programId;

    /**
     * Static entry for Java callers; the extra keys written by the Companion must match the ones
     * onCreate reads.
     */
    public static Intent createIntent(Context context, String cardId, String programId) {
        return CardDetailsActivity.Companion.createIntent(context, cardId, programId);
    }

    private final CardViewModel getViewModel() {
        return (CardViewModel) viewModel.getValue();
    }

    private final View.OnClickListener getBackClickListener() {
        return (View.OnClickListener) backClickListener.getValue();
    }

    public CardDetailsActivity() {
        this.backClickListener = LazyKt.lazy(new BackClickListener());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();

        String cardIdExtra = intent.getStringExtra("EXTRA_CARD_ID");
        // A missing extra becomes "", so loadCard and the analytics call never receive null.
        cardId = cardIdExtra == null ? "" : cardIdExtra;

        String programIdExtra = intent.getStringExtra("EXTRA_PROGRAM_ID");
        programId = programIdExtra == null ? "" : programIdExtra;
        Analytics.trackProgramOpened(programId, "loyalty");

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener((v)->{
            onBackPressed();
        });

        // Observation starts before the load is requested, so the states loadCard emits reach
        // handleState.
        observeCard();
        getViewModel().loadCard(cardId);

        // When the activity is created in landscape, for example after a barcode tap rotated it,
        // user-landscape is requested so it stays landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }

    }

    private void observeCard() {
        getViewModel().getCardLiveData().observe(this, (wrapper) -> {
            handleState(this, wrapper);
        });
    }

    /**
     * Statuses other than the three below are ignored. An ERROR passes the shared back listener,
     * so the error view's action reloads the card rather than leaving the screen.
     */
    private void handleState(CardDetailsActivity context, ResponseWrapper<Card> state) {
        switch(state.getStatus()) {
            case LOADING:
                context.showLoading(true);
                break;
            case SUCCESS:
                bindCard(state.getData());
                break;
            case ERROR:
                showError(state.getThrowable(), getBackClickListener());
                break;
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void bindCard(Card card) {
        // A SUCCESS without data is shown as an error with no throwable.
        if (card == null) {
            showError(null, getBackClickListener());
            return;
        }

        // Builds the section buttons first; in landscape this returns at once and leaves the
        // button container as it was.
        showError(card);

        FrameLayout cardBackground = findViewById(R.id.card_background);

        float size;
        int orientation;

        // Color.parseColor throws IllegalArgumentException for an unparseable colour string, and
        // nothing here catches it.
        cardBackground.setBackgroundColor(Color.parseColor(card.getCardBackgroundColor()));

        List<WalletCardModelType> cardTypes = card.getCardTypes();

        // If any type is Foodcourt or Receipt, even alongside Loyalty (for example [Loyalty,
        // Receipt]), the guideline goes to 0, the number and barcode are hidden and the
        // orientation is locked.
        if (CollectionUtils.containsAny(cardTypes, new WalletCardModelType[]{WalletCardModelType.Foodcourt, WalletCardModelType.Receipt})) {
            size = 0f;
            orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
            ((Guideline) findViewById(R.id.guideline)).setGuidelinePercent(size);
            ((TextView) findViewById(R.id.card_number)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.barcode_image)).setVisibility(View.GONE);
        }
        else {
            // Only barcode cards reach here: tablets move the guideline to 1, phones to 0.3.
            size = FragmentUiUtils.isTablet(this) ? 1f : 0.3f;
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
            ((Guideline) findViewById(R.id.guideline)).setGuidelinePercent(size);
            loadImage(card.getId(), card.getBarcodePath(), (ImageView) findViewById(R.id.barcode_image));
            ((TextView) findViewById(R.id.card_number)).setText(card.getCardNumber());
            ((TextView) findViewById(R.id.card_number)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.barcode_image)).setVisibility(View.VISIBLE);
        }
        // A single request after both branches applies whichever orientation was chosen above.
        setRequestedOrientation(orientation);

        // Tapping the barcode toggles between portrait and landscape
        ((ImageView) findViewById(R.id.barcode_image)).setOnClickListener((w)-> {
            // Portrait switches to user-landscape. Landscape first forces portrait and then
            // requests USER, releasing the lock so the user's rotation setting applies again.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        });

        // The three images below are requested for every card, keyed by the card id like the
        // barcode.
        loadImage(card.getId(), card.getBrandLogo(), (ImageView) findViewById(R.id.brand_logo));

        loadImage(card.getId(), card.getCardBackgroundImage(), (ImageView) findViewById(R.id.card_background_image));

        loadImage(card.getId(), card.getPoweredByLogo(), (ImageView) findViewById(R.id.powered_by_logo));

        // Content is shown only after every view has been bound and every image load requested.
        showContent(true);
    }

    /**
     * Chooses sections from the card's types, in the order they are added: OFFERS if any type is
     * Loyalty, BENEFITS if all are (an empty list also counts), STAMPS for Foodcourt, RECEIPTS for
     * Receipt. For example, [Loyalty] gives OFFERS, BENEFITS and [Loyalty, Foodcourt] gives
     * OFFERS, STAMPS.
     */
    private void showError(Card card) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) return;

        ArrayList<CardSection> sections = new ArrayList<>();

        List<WalletCardModelType> cardTypes = card.getCardTypes();

        if (cardTypes.stream().anyMatch((v)-> v == WalletCardModelType.Loyalty)) {
            sections.add(CardSection.OFFERS);
        }

        if (cardTypes.stream().allMatch((v)-> v == WalletCardModelType.Loyalty)) {
            sections.add(CardSection.BENEFITS);
        }

        if (cardTypes.stream().anyMatch((v)-> v == WalletCardModelType.Foodcourt)) {
            sections.add(CardSection.STAMPS);
        }

        if (cardTypes.stream().anyMatch((v)-> v == WalletCardModelType.Receipt)) {
            sections.add(CardSection.RECEIPTS);
        }

        renderSections(sections, card);
    }

    /**
     * The container is cleared first, so rebinding after a reload replaces the buttons instead of
     * adding duplicates.
     */
    private void renderSections(ArrayList<CardSection> sections, Card card) {
        ((LinearLayout) findViewById(R.id.buttons_container)).removeAllViews();

        int index = 0;
        for (Object item : setTransformPivotTarget.asBinder(sections)) {
            // The index overflow check follows Kotlin's indexed iteration and only matters past
            // Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CardSection section = (CardSection) item;
            int style;
            // Only the last of two or more buttons is white, so [OFFERS, BENEFITS] gives magenta
            // then white, and a lone button stays magenta.
            if (index == CollectionsKt.getLastIndex(sections) && sections.size() > 1) {
                style = pl.ixvenia.prd.R.style.CardDetailsButtonWhite;
            }
            else {
                style = pl.ixvenia.prd.R.style.CardDetailsButtonMagenta;
            }

            Button button;

            switch (section) {
                case OFFERS:
                    // The analytics tag string is sent exactly as written, and the program id
                    // becomes the event label.
                    button = createSectionButton(this, style, pl.ixvenia.prd.R.string.offers_with_card, "loylty-offersForLCardOpen", card.getProgramId(), new OffersClick(card));
                    break;
                case BENEFITS:
                    button = createSectionButton(this, style, pl.ixvenia.prd.R.string.benefits_with_card, "loylty-benefitsForLCardOpen", card.getProgramId(), new BenefitsClick(card));
                    break;
                case RECEIPTS:
                    // Receipts pass no program id, so their click event is labelled with the
                    // string "null".
                    button = createSectionButton(this, style, pl.ixvenia.prd.R.string.receipts_with_card, "loylty-receiptsLCardOpen", null, new ReceiptsClick(card));
                    break;
                case STAMPS:
                    button = createSectionButton(this, style, pl.ixvenia.prd.R.string.program_card_collect_stamps, "loylty-stampsLCardOpen", card.getProgramId(), new StampsClick(card));
                    break;
                default: {
                    // Thrown only for a CardSection constant with no case above.
                    throw new NoWhenBranchMatchedException();
                }
            }

            ((LinearLayout) findViewById(R.id.buttons_container)).addView(button);

            index++;
        }
    }

    /**
     * The style is applied three ways, through a themed context, as the constructor's third
     * argument and as the text appearance, and a fresh view id is generated for each button.
     */
    private Button createSectionButton(Context context, @StyleRes int style, @StringRes int text, String tag, String programId, Function0<Unit> callback) {
        Context c = new ContextThemeWrapper(context, style);
        Button button = new AppCompatButton(c, null, style);
        button.setId(View.generateViewId());
        TextViewCompat.setTextAppearance(button, style);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int px = button.getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.standard_margin);
        // Left, right and bottom margins with no top margin, so stacked buttons are spaced by the
        // bottom margin alone.
        params.setMargins(px, 0, px, px);

        button.setLayoutParams(params);

        button.setText(text);

        button.setOnClickListener((View it) -> {
            // The analytics event is sent before the callback, so it is recorded even if the
            // callback opens another screen.
            new EventBuilder(tag).withType(AnalyticsEvent.Type.CLICK).addLabel(programId == null ? "null" : programId).send();
            callback.invoke();
        });

        return button;
    }

    /**
     * Button order follows the order showError adds sections, not this declaration order.
     */
    public enum CardSection {
        BENEFITS,
        OFFERS,
        STAMPS,
        RECEIPTS
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        super.onBackPressed();
        // After the back navigation, portrait is requested; if the configuration still reports
        // landscape, USER is requested next so rotation is not left locked.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Screen name reported to analytics for this activity.
        return "loyaltyCardDetails";
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_card_details_new;
    }

    /**
     * Opens LandingPageActivity for the card's program with an empty second argument.
     */
    private final class OffersClick extends Lambda implements Function0 {
        private final Card card;

        OffersClick(Card card) {
            super(0);
            this.card = card;
        }

        public final void openOffers() {
            Activity activity = CardDetailsActivity.this;
            activity.startActivity(LandingPageActivity.createIntentForCards(activity, card.getProgramId(), ""));
        }

        @Override
        public Object invoke() {
            this.openOffers();
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the same LandingPageActivity intent as OffersClick.
     */
    private final class BenefitsClick extends Lambda implements Function0 {
        private final Card card;

        BenefitsClick(Card card) {
            super(0);
            this.card = card;
        }

        public final void openBenefits() {
            Activity activity = CardDetailsActivity.this;
            activity.startActivity(LandingPageActivity.createIntentForCards(activity, card.getProgramId(), ""));
        }

        @Override
        public Object invoke() {
            this.openBenefits();
            return Unit.INSTANCE;
        }
    }

    /**
     * A Function0 that builds the error view's listener, so the lazy field can create it on first
     * use.
     */
    private final class BackClickListener extends Lambda implements Function0 {
        public final View.OnClickListener getBackClickListener() {
            CardDetailsActivity activity = CardDetailsActivity.this;
            return (v)-> {
                onBackClicked(activity, v);
            };
        }

        BackClickListener() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.getBackClickListener();
        }
    }

    // Reloads the card from the error view.
    private static void onBackClicked(CardDetailsActivity activity, View view) {
        // Reuses the id read in onCreate, which is "" if the extra was absent.
        activity.getViewModel().loadCard(activity.cardId);
    }

    /**
     * Differs from ReceiptsClick only in passing false as the last argument to
     * StampCardDetailsActivity.start.
     */
    private final class StampsClick extends Lambda implements Function0 {
        private final Card card;

        StampsClick(Card card) {
            super(0);
            this.card = card;
        }

        public final void openStamps() {
            StampCardDetailsActivity.start(CardDetailsActivity.this, card.getProgramId(), card.getCardId(), false);
        }

        @Override
        public Object invoke() {
            this.openStamps();
            return Unit.INSTANCE;
        }
    }

    private final class ReceiptsClick extends Lambda implements Function0 {
        private final Card card;

        ReceiptsClick(Card card) {
            super(0);
            this.card = card;
        }

        public final void openReceipts() {
            // Same program and card ids as StampsClick, but with true as the last argument.
            StampCardDetailsActivity.start(CardDetailsActivity.this, card.getProgramId(), card.getCardId(), true);
        }

        @Override
        public Object invoke() {
            this.openReceipts();
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Intent createIntent(Context context, String cardId, String programId) {
            Intent intent = new Intent(context, CardDetailsActivity.class);
            // Keys match the ones onCreate reads, and the pair order does not matter.
            IntentExtras.putExtras(intent, TuplesKt.to("EXTRA_PROGRAM_ID", programId), TuplesKt.to("EXTRA_CARD_ID", cardId));
            return intent;
        }

        private Companion() {
        }

        /**
         * Public constructor taking a marker, used by the static Companion field with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
