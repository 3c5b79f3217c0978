/*
 * Lets the user type a card number, formats it on the fly in groups of four digits and checks it
 * before submitting. The add button strips non-digits, requires 16 digits and a passing Luhn
 * check, and only then calls addCard on the lazily created view model. The activity observes the
 * card result: loading shows a spinner, errors and responses without user communication show an
 * error with a retry that resubmits the current field, and a response with user communication is
 * handed to the router. The router's handler maps the three Action values to closing, opening the
 * nearby special-event screen, or opening the next screen.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardOutput;

public final class VisaAddCardActivity extends ToolbarActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Built from the regex [^\d], which matches any character that is not a digit. getCardNumber
     * and the text watcher apply it with an empty replacement, so the text is reduced to its
     * digits.
     */
    private static final TypedValues nonDigits = new TypedValues("[^\\d]");
    /**
     * The router is registered with every Action value. Each handled action finishes this activity
     * after any navigation, so the add-card screen does not stay on the back stack.
     */
    private final ActionRouter<Action> router = new ActionRouter<>(new ActionRouter.Handler() {
        @Override
        public void handle(Object obj) {
            handleAction((Action) obj);
        }

        public void handleAction(Action action) {
            switch (action) {
                case CommonExit:
                    VisaAddCardActivity.this.finish();
                    break;
                case UsprflOffersOpen: {
                    // The special-event id stays null when there is no result or no data, and the
                    // special-event activity is still started with that null id.
                    VisaAddCardActivity activity = VisaAddCardActivity.this;
                    ResponseWrapper<VisaAddCardOutput> responseWrapper = (ResponseWrapper) VisaAddCardActivity.getViewModel(activity)
                            .getCardResult().getValue();
                    String specialEventId = null;
                    if (responseWrapper != null) {
                        VisaAddCardOutput visaAddCardOutput = responseWrapper.getData();
                        if (visaAddCardOutput != null) {
                            specialEventId = visaAddCardOutput.getVisaSpecialEventId();
                        }
                    }
                    activity.startActivity(pl.ixvenia.feature.specialevents.ui.screen.nearby.NearSpecialEventActivity.newIntent(activity, specialEventId));
                    VisaAddCardActivity.this.finish();
                    break;
                }
                case CommonNext: {
                    Activity activity = VisaAddCardActivity.this;
                    Intent intent = CommonNextNavigator.INSTANCE.createIntent(activity);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the
                    // target activity is brought forward with the activities above it cleared.
                    intent.addFlags(67108864);
                    Unit unit = Unit.INSTANCE;
                    activity.startActivity(intent);
                    VisaAddCardActivity.this.finish();
                    break;
                }
                default:
                    break;
            }
        }
    }, ArraysKt.asList(Action.values()));

    /**
     * The factory runs once, on the first getValue call, under a synchronized lazy, so every later
     * read gets the same view model.
     */
    private final Lazy viewModel = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
            new VisaAddCardViewModelFactory(this, null, null));
    private final TextWatcher textWatcher = new TextWatcher() {
        // Set in beforeTextChanged to start + after, the index just past the inserted text. For
        // example, typing one digit at index 4 gives 5.
        private int cursorPosition;

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            cursorPosition = start + after;
        }

        // Groups the digits in fours and keeps the cursor next to the same digit
        @Override
        public void afterTextChanged(Editable editable) {
            String text = String.valueOf(editable);
            String formatted = setTransformPivotTarget.extraCallbackWithResult(applyDelta.extraCallback((CharSequence) VisaAddCardActivity.getNonDigits()
                    .onNavigationEvent(text, ""), 4), " ", null, null, 0, null, null, 62, null);
            // The text is rewritten only when formatting changes it. The watcher is detached
            // around setText so that its own edit does not call afterTextChanged again.
            if (!Intrinsics.areEqual((Object) text, (Object) formatted)) {
                androidx.appcompat.app.AppCompatActivity activity = VisaAddCardActivity.this;
                int cardNumberInput = VisaR.id.cardNumberInput;
                ((TextInputEditText) activity.findViewById(cardNumberInput)).removeTextChangedListener(this);
                ((TextInputEditText) VisaAddCardActivity.this.findViewById(cardNumberInput)).setText(formatted);
                ((TextInputEditText) VisaAddCardActivity.this.findViewById(cardNumberInput))
                        .addTextChangedListener(this);
                // Both values are lengths with the digits removed, so they count separators. Their
                // difference moves the cursor past any inserted space. Example: typing the fifth
                // digit turns "1234" into "12345", cursorPosition is 5 and the formatted text is
                // "1234 5". The counts are 1 and 0, so the selection is min(6, 5 + 1) = 6, the end
                // of the text.
                int formattedLength = applyDelta.ICustomTabsCallback(formatted, "\\d", "", false, 4, null).length();
                int textLength = applyDelta.ICustomTabsCallback(text, "\\d", "", false, 4, null).length();
                ((TextInputEditText) VisaAddCardActivity.this.findViewById(cardNumberInput))
                        .setSelection(Math.max(0,
                        Math.min(formatted.length(), cursorPosition + (formattedLength - textLength))));
            }
            // Any earlier length or format error is cleared on every edit, including edits that
            // needed no reformatting.
            androidx.appcompat.app.AppCompatActivity activity = VisaAddCardActivity.this;
            int cardNumberLayout = VisaR.id.cardNumberLayout;
            ((prepareChildren) activity.findViewById(cardNumberLayout)).setErrorEnabled(false);
            ((prepareChildren) VisaAddCardActivity.this.findViewById(cardNumberLayout)).setError(null);
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {}
    };

    /**
     * Each key string equals its constant's name; the router matches routes by these keys.
     */
    public enum Action implements ActionRouter.Route {
        CommonExit("CommonExit"),
        CommonNext("CommonNext"),
        UsprflOffersOpen("UsprflOffersOpen");

        private final String key;

        Action(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    @Override
    public boolean getUsesAnimation() {
        return true;
    }

    @Override
    public boolean getShowsBackButton() {
        return true;
    }

    public static final TypedValues getNonDigits() {
        return nonDigits;
    }

    public static final VisaAddCardViewModel getViewModel(VisaAddCardActivity visaAddCardActivity) {
        return visaAddCardActivity.getViewModel();
    }

    private final VisaAddCardViewModel getViewModel() {
        return (VisaAddCardViewModel) viewModel.getValue();
    }

    public VisaAddCardActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(pl.ixvenia.prd.R.layout.activity_visa_add_card);
        setToolbarTitle(getString(pl.ixvenia.prd.R.string.visa_add_card_title));
        setupToolbar();
        VisaEvents.screen.onScreenShown();
        VisaAddCardActivity visaAddCardActivity = this;
        // The observer is tied to this activity's lifecycle and sends every status change to
        // onCardResult.
        getViewModel().getCardResult().observe(this, responseWrapper -> onCardResult(visaAddCardActivity, responseWrapper));
        ((TextInputEditText) findViewById(VisaR.id.cardNumberInput)).addTextChangedListener(this.textWatcher);
        ((TextInputEditText) findViewById(VisaR.id.cardNumberInput)).setOnClickListener(VisaAddCardActivity::onCardNumberClick);
        ((Button) findViewById(VisaR.id.addCardButton)).setOnClickListener(view -> onAddCardClick(visaAddCardActivity, view));
    }

    /**
     * On SUCCESS with null data nothing happens, and the loading state is not changed here.
     * Success without user communication is treated like an error and shows one, built from the
     * wrapper's throwable.
     */
    private static final void onCardResult(VisaAddCardActivity visaAddCardActivity, ResponseWrapper responseWrapper) {
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case LOADING:
                visaAddCardActivity.showLoading();
                break;
            case SUCCESS: {
                BaseOutput visaAddCardOutput = (VisaAddCardOutput) responseWrapper.getData();
                if (visaAddCardOutput == null) {
                    break;
                }
                if (visaAddCardOutput.hasUserCommunication()) {
                    visaAddCardActivity.router.route(visaAddCardActivity, visaAddCardOutput);
                    break;
                }
                visaAddCardActivity.showError(responseWrapper.getThrowable(),
                        view -> retryAfterFailure(visaAddCardActivity, view));
                break;
            }
            case ERROR:
                visaAddCardActivity.showError(responseWrapper.getThrowable(),
                        view -> retryAfterError(visaAddCardActivity, view));
                break;
            default:
                break;
        }
    }

    /**
     * Both retry handlers reread the field and resubmit it directly, without the length and Luhn
     * checks that onAddCardClick applies.
     */
    private static final void retryAfterFailure(VisaAddCardActivity visaAddCardActivity, View view) {
        visaAddCardActivity.getViewModel().addCard(visaAddCardActivity.getCardNumber());
    }

    private static final void retryAfterError(VisaAddCardActivity visaAddCardActivity, View view) {
        visaAddCardActivity.getViewModel().addCard(visaAddCardActivity.getCardNumber());
    }

    private static final void onCardNumberClick(View view) {
        VisaEvents.onCardNumberClicked();
    }

    /**
     * The checks run in order, and the first failure sets its message on the layout. Example: 15
     * digits show the length error; 16 digits that fail the Luhn checksum show the format error.
     * Only a number that passes both reaches beforeSubmit and then addCard.
     */
    private static final void onAddCardClick(VisaAddCardActivity visaAddCardActivity, View view) {
        AddCardEvents.onAddCardClicked();
        String cardNumber = visaAddCardActivity.getCardNumber();
        if (cardNumber.length() != 16) {
            ((prepareChildren) visaAddCardActivity.findViewById(VisaR.id.cardNumberLayout)).setErrorEnabled(true);
            ((prepareChildren) visaAddCardActivity.findViewById(VisaR.id.cardNumberLayout))
                    .setError(visaAddCardActivity.getString(pl.ixvenia.prd.R.string.visa_add_card_error_length));
        } else if (!new LuhnValidator().validate(cardNumber).isValid()) {
            ((prepareChildren) visaAddCardActivity.findViewById(VisaR.id.cardNumberLayout)).setErrorEnabled(true);
            ((prepareChildren) visaAddCardActivity.findViewById(VisaR.id.cardNumberLayout))
                    .setError(visaAddCardActivity.getString(pl.ixvenia.prd.R.string.visa_add_card_error_format));
        } else {
            visaAddCardActivity.beforeSubmit();
            visaAddCardActivity.getViewModel().addCard(cardNumber);
        }
    }

    /**
     * Returns digits only, so the spaces added by the watcher never reach the length check or the
     * view model.
     */
    private final String getCardNumber() {
        return nonDigits.onNavigationEvent(String.valueOf(((TextInputEditText) findViewById(VisaR.id.cardNumberInput)).getText()), "");
    }

    /**
     * Holds only constructors; the public one takes a marker argument and delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
