/*
 * Screen where the user sets a PIN for a debit card: the pin is typed twice on a shared on-screen
 * numeric keyboard, compared by the view model, and then submitted. The card id arrives through
 * the arguments bundle built by Companion.newInstance and is read lazily. onCreateView stores the
 * binding, then onViewCreated wires the pin fields and starts observing view model state; every
 * later callback reads that binding and throws if it is still unset. State changes drive the
 * outcome: a match triggers setPin, a mismatch shows the error text, and success returns RESULT_OK
 * and finishes the activity. Failure outputs go to the action handler.
 */
package app;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import o.FragmentGiftCardSetPinBinding;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.ToolbarConfiguration;
import o.UserCommunicationHandler;
import o.getCenterY;
import o.getLinearY;
import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GiftCardSetPinFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps failure outputs to Action keys; its callback finishes the host activity for Close.
     */
    private final UserCommunicationHandler<Action> selectionAdapter;
    /**
     * Set in onCreateView and null before that; every reader throws through Intrinsics while it is
     * null.
     */
    private FragmentGiftCardSetPinBinding binding;
    /**
     * Resolved through GiftCardSetPinFragment$ViewModelLazy, with this fragment as owner and no
     * qualifier or extras.
     */
    private final Lazy viewModel = getCenterY.onMessageChannelReady(LazyThreadSafetyMode.SYNCHRONIZED,
            new GiftCardSetPinFragment$ViewModelLazy(this, null, null));
    /**
     * Holds the card id from the DEBIT_CARD_ID_EXTRA argument, or an empty string when that
     * argument is absent.
     */
    private final Lazy debitCardId;

    /**
     * Actions the handler can recognise by key; Close is the only one.
     */
    public enum Action implements UserCommunicationHandler.Keyed {
        Close("Close");

        private final String key;

        @Override
        public String getKey() {
            return this.key;
        }

        private Action(String str) {
            this.key = str;
        }
    }

    public GiftCardSetPinFragment() {
        super(null, null, 0, 7, null);
        final class DebitCardIdProvider extends getLinearY implements Function0 {
            @Override
            public Object invoke() {
                return resolveDebitCardId();
            }

            DebitCardIdProvider() {
                super(0);
            }

            /**
             * Returns the DEBIT_CARD_ID_EXTRA argument, or an empty string when the fragment has
             * no arguments or the value is missing or null, so newInstance(null) yields an empty
             * id.
             */
            public final String resolveDebitCardId() {
                Bundle arguments = GiftCardSetPinFragment.this.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("DEBIT_CARD_ID_EXTRA", "");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
        }
        debitCardId = getCenterY.extraCallback(new DebitCardIdProvider());

        // Only Close has behaviour: it finishes the host activity if the fragment is still
        // attached, and does nothing otherwise.
        UserCommunicationHandler.Callback<Action> stub = new UserCommunicationHandler.Callback<Action>() {
            @Override
            public void onAction(Action action) {
                Intrinsics.checkNotNullParameter(action, "");
                switch (action) {
                    case Close:
                        Activity activity = GiftCardSetPinFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        };

        // Registers every Action value, so a newly added constant becomes recognisable without
        // changing this line.
        selectionAdapter = new UserCommunicationHandler<>(stub, ArraysKt.asList(Action.values()));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The id goes into the arguments bundle so it survives fragment recreation; getDebitCardId
         * reads it back under the same key.
         */
        public final GiftCardSetPinFragment newInstance(String debitCardId) {
            Bundle bundle = new Bundle();
            bundle.putString("DEBIT_CARD_ID_EXTRA", debitCardId);
            GiftCardSetPinFragment fragment = new GiftCardSetPinFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static accessors let the nested callback classes reach the private view model, the
     * listener setter and the binding.
     */
    public static final GiftCardSetPinViewModel getViewModel(GiftCardSetPinFragment fragment) {
        return fragment.getViewModelInstance();
    }

    public static final void bindPinInput(GiftCardSetPinFragment fragment, PinView view,
            Function0 onPinCleared, MotionKeyPosition onPinChanged) {
        fragment.setPinInputListener(view, onPinCleared, onPinChanged);
    }

    public static final FragmentGiftCardSetPinBinding getBinding(GiftCardSetPinFragment fragment) {
        // May return null before onCreateView; callers check for that and throw.
        return fragment.binding;
    }

    private final GiftCardSetPinViewModel getViewModelInstance() {
        return (GiftCardSetPinViewModel) this.viewModel.getValue();
    }

    private final String getDebitCardId() {
        return (String) this.debitCardId.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The binding is stored before the root is returned so that onViewCreated and later
        // callbacks can read it.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentGiftCardSetPinBinding inflated = FragmentGiftCardSetPinBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs first so the pin fields have their keyboard and listener before any state
        // is handled.
        bindViews();
        observeViewModel();
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.simpleToolbarConfiguration$default(this, pl.ixvenia.prd.R.string.gift_card_set_pin_title, null, 2,
                null);
    }

    /**
     * Starts with both fields cut off from the system keyboard and only the first field attached
     * to the shared numeric keyboard, then installs the first-entry handler on that field.
     */
    private final void bindViews() {
        FragmentGiftCardSetPinBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        currentBinding.pinView.disableSystemKeyboard();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        currentBinding.verifyPinView.disableSystemKeyboard();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        PinView pinView = currentBinding.pinView;
        FragmentGiftCardSetPinBinding keyboardBinding = this.binding;
        if (keyboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            keyboardBinding = null;
        }
        pinView.setCustomKeyboard(keyboardBinding.numericKeyboard);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        PinView pinView2 = currentBinding.pinView;
        Intrinsics.checkNotNullExpressionValue(pinView2, "");
        // After the first pin is entered, the keyboard moves to the confirmation field.
        final class PinInputHandler extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object obj) {
                onFirstPinEntered((String) obj);
                return Unit.INSTANCE;
            }

            /**
             * Besides moving the keyboard, each call installs a new listener on verifyPinView that
             * captures this pin. Entering 1234 here makes the next confirmation call
             * comparePins("1234", confirmation), while clearing the confirmation field moves the
             * keyboard back.
             */
            public final void onFirstPinEntered(String pin) {
                Intrinsics.checkNotNullParameter(pin, "");
                FragmentGiftCardSetPinBinding current = GiftCardSetPinFragment.getBinding(GiftCardSetPinFragment.this);
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    current = null;
                }
                PinView pinInput = current.pinView;
                current = GiftCardSetPinFragment.getBinding(GiftCardSetPinFragment.this);
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    current = null;
                }
                pinInput.removeCustomKeyboard(current.numericKeyboard);
                current = GiftCardSetPinFragment.getBinding(GiftCardSetPinFragment.this);
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    current = null;
                }
                PinView confirmInput = current.verifyPinView;
                current = GiftCardSetPinFragment.getBinding(GiftCardSetPinFragment.this);
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    current = null;
                }
                confirmInput.setCustomKeyboard(current.numericKeyboard);
                GiftCardSetPinFragment fragment = GiftCardSetPinFragment.this;
                current = GiftCardSetPinFragment.getBinding(fragment);
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    current = null;
                }
                PinView confirmInput2 = current.verifyPinView;
                Intrinsics.checkNotNullExpressionValue(confirmInput2, "");
                GiftCardSetPinFragment.bindPinInput(fragment, confirmInput2,
                        new GiftCardSetPinFragment$PinCleared(GiftCardSetPinFragment.this),
                        new GiftCardSetPinFragment$PinCodeSubmitted(GiftCardSetPinFragment.this, pin));
            }

            PinInputHandler() {
                super(1);
            }
        }
        // With null and mask 2, clearing the first field triggers no callback; only a completed
        // entry acts.
        setPinInputListener$default(this, pinView2, null, new PinInputHandler(), 2, null);
    }

    // Bit 2 of the mask replaces the clear callback with a no-op.
    static void setPinInputListener$default(GiftCardSetPinFragment fragment, PinView view,
            Function0 onPinCleared, MotionKeyPosition onPinChanged, int mask, Object marker) {
        fragment.setPinInputListener(view,
                (mask & 2) != 0 ? GiftCardSetPinFragment$NoOpCallback.INSTANCE : onPinCleared, onPinChanged);
    }

    private final void setPinInputListener(PinView view, Function0<Unit> onPinCleared,
            MotionKeyPosition<? super String, Unit> onPinChanged) {
        // A new adapter is created on each call, pairing the entry callback with the clear
        // callback.
        view.setOnPinInputListener(new GiftCardSetPinFragment$PinInputListener(onPinChanged, onPinCleared));
    }

    private final void observeViewModel() {
        GiftCardSetPinFragment fragment = this;
        // Tied to the view lifecycle owner rather than the fragment, matching the lifetime of the
        // binding.
        getViewModelInstance().getState()
                .observe(getViewLifecycleOwner(), state -> handleState(fragment, state));
    }

    /**
     * Handles five state kinds and ignores any other state; activity calls are skipped when the
     * fragment is detached.
     */
    private static final void handleState(GiftCardSetPinFragment fragment, SetPinState state) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (state instanceof SetPinState.PinComparison) {
            fragment.applyResult(((SetPinState.PinComparison) state).getPinsMatch());
        } else if (state instanceof SetPinState.Loading) {
            fragment.showLoading(true);
        } else if (state instanceof SetPinState.Success) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // -1 is Activity.RESULT_OK, reported to the caller before the activity closes.
                activity.setResult(-1);
            }
            Activity activity1 = fragment.getActivity();
            if (activity1 != null) {
                activity1.finish();
            }
        } else if (state instanceof SetPinState.Failure) {
            // Failure outputs are passed to selectionAdapter, whose callback handles the Close
            // action.
            fragment.handleOutput(((SetPinState.Failure) state).getOutput());
        } else if (state instanceof SetPinState.RetryableError) {
            // Retry calls setPin again with the first field's current pin, skipping the comparison
            // step.
            fragment.showError(((SetPinState.RetryableError) state).getError(),
                    view -> onRetryClicked(fragment, view));
        }
    }

    /**
     * Reads the pin at click time, so if the first field is edited after the error, the edited
     * value is what gets submitted.
     */
    private static final void onRetryClicked(GiftCardSetPinFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        GiftCardSetPinViewModel viewModel = fragment.getViewModelInstance();
        String cardId = fragment.getDebitCardId();
        FragmentGiftCardSetPinBinding current = fragment.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
        }
        String pin = current.pinView.getPin();
        Intrinsics.checkNotNullExpressionValue(pin, "");
        viewModel.setPin(cardId, pin);
    }

    /**
     * true means the view model judged the pins to match, and the first field's pin is then sent
     * with the card id; false only reveals the error text.
     */
    private final void applyResult(boolean success) {
        FragmentGiftCardSetPinBinding current = null;
        if (success) {
            GiftCardSetPinViewModel viewModel = getViewModelInstance();
            String cardId = getDebitCardId();
            FragmentGiftCardSetPinBinding checked = this.binding;
            // The Intrinsics call throws here, so the pin read below only runs once the binding
            // exists.
            if (checked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                current = checked;
            }
            String pin = current.pinView.getPin();
            Intrinsics.checkNotNullExpressionValue(pin, "");
            viewModel.setPin(cardId, pin);
        } else {
            FragmentGiftCardSetPinBinding checked = this.binding;
            if (checked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                current = checked;
            }
            // 0 is View.VISIBLE.
            current.errorTextView.setVisibility(0);
        }
    }

    private final boolean handleOutput(BaseOutput output) {
        // requireActivity throws when the fragment is detached, and the cast throws unless the
        // host activity is an o.BaseActivity.
        return this.selectionAdapter.handle((o.BaseActivity) requireActivity(), output);
    }
}
