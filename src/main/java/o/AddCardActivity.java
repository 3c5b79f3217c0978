/*
 * Screen shown after adding a card that offers buttons to go home, to the card list or, when the
 * app config enables it, to a destination flow. It closes itself when a CardEvent arrives on the
 * event bus. onCreate wires the buttons, subscribes to events, then records a screen view. Each
 * click goes through a static helper to a private open method, which logs a tracker event before
 * starting the next activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class AddCardActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public AddCardActivity() {
    }

    @Override
    public void onCreate(
            final Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        this.setupClickListeners();
        this.observeEvents();
        Tracker.INSTANCE.trackScreenView();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The 2 selects the default for the argument passed as null, so only the title string is
        // set here.
        return BaseActivity.simpleConfiguration$default(this, pl.ixvenia.prd.R.string.wallet_new_card, null, 2, null);
    }

    private void setupClickListeners() {
        ((ActionButton) this.findViewById(ViewIds.id.homeButton))
                .setOnClickListener((View v) -> onHomeClicked(this, v));
        ((ActionButton) this.findViewById(ViewIds.id.cardListButton))
                .setOnClickListener((View v) -> onCardListClicked(this, v));
        // When the flag is off, the button is hidden and its listener is cleared, so the hidden
        // button cannot start navigation.
        if (AppConfigStore.isDestinationEnabled()) {
            ViewVisibility.show(
                    (ActionButton) this.findViewById(ViewIds.id.destinationButton)
            );
            ((ActionButton) this.findViewById(ViewIds.id.destinationButton))
                    .setOnClickListener((View v) -> onDestinationClicked(this, v));
        } else {
            ViewVisibility.hide(
                    (ActionButton) this.findViewById(ViewIds.id.destinationButton)
            );
            ((ActionButton) this.findViewById(ViewIds.id.destinationButton)).setOnClickListener(null);
        }
    }

    private static final void onHomeClicked(AddCardActivity activity, final View view) {
        Checks.notNull(activity, "");
        activity.openHome();
    }

    private static final void onCardListClicked(AddCardActivity activity, final View view) {
        Checks.notNull(activity, "");
        activity.openCardList();
    }

    private static final void onDestinationClicked(AddCardActivity activity, final View view) {
        Checks.notNull(activity, "");
        activity.openDestination();
    }

    private final void observeEvents() {
        // Events are observed on a background scheduler but handled on the main thread, since the
        // handler calls finish(). The subscription is kept in the inherited disposables container.
        this.disposables.add(this.eventBus.observe(CardEvent.class)
                .subscribeOn(Schedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(event -> onSaved(this, event)));
    }

    /**
     * The event's content is ignored: any CardEvent closes this screen.
     */
    private static final void onSaved(AddCardActivity activity, final Object event) {
        Checks.notNull(activity, "");
        activity.finish();
    }

    private final void openHome() {
        Tracker.INSTANCE.trackHomeClick();
        this.startActivity(MainActivity.createIntent(this));
    }

    private final void openCardList() {
        Tracker.INSTANCE.trackSkip();
        this.startActivity(CardsActivity.createIntent(this));
    }

    private final void openDestination() {
        Tracker presets = Tracker.INSTANCE;

        presets.trackConfirm();
        this.startActivity(OnboardingLimitActivity.IntentFactory.build$default(OnboardingLimitActivity.INTENT_FACTORY, this, false, false, 6, null));
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_add_card;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity. The marker constructor only delegates to
         * the private one so the static Companion field can be created.
         */
        public final Intent createIntent(final Context context
        ) {
            Checks.notNull(context, "");
            return new Intent(context, AddCardActivity.class);
        }
    }

}
