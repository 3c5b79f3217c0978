/*
 * Shows a phone-number confirmation screen and drives its verification. Companion.newInstance
 * stores the number before the fragment is used. onViewCreated sets up the views and the title,
 * hands the number to the lazily resolved view model, observes its state, then fills in the texts
 * and wires the two buttons. Submit and the error retry both call submit on the view model. State
 * updates show progress, report errors with a retry action, or on success hide progress and, when
 * the result carries a number, navigate through the hosting activity.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class VerificationFragment extends BaseFragment {

    /**
     * Property metadata for the userPhoneNumber delegate; entry 0 is passed on every get and set.
     */
    static final getP<Object>[] delegatedProperties = new getP[]{approxLength.onNavigationEvent(new Easing(VerificationFragment.class, "userPhoneNumber", "getUserPhoneNumber()Ljava/lang/String;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView; every later read checks it and throws an uninitialized-property
     * exception if the view was never created.
     */
    private GenericConfirmPhoneNoBinding binding;
    /**
     * Resolved on the first getViewModel call, with this fragment as the store owner and no
     * qualifier or parameters; later calls reuse the same instance.
     */
    private final Lazy viewModelLazy = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new VerificationFragment$viewModel(this, null, null));
    // Fragment argument holding the phone number being verified.
    private final setProperty userPhoneNumberDelegate = FactoryHolder.create();

    private final String getUserPhoneNumber() {
        return (String) this.userPhoneNumberDelegate.extraCallbackWithResult(this, delegatedProperties[0]);
    }

    private final void setUserPhoneNumber(String phoneNumber) {
        this.userPhoneNumberDelegate.onMessageChannelReady(this, delegatedProperties[0], phoneNumber);
    }

    private final VerificationViewModel getViewModel() {
        return (VerificationViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        /**
         * A null number throws. The number is stored before the fragment is returned, so
         * bindViewModel and bindViews can read it later.
         */
        public final VerificationFragment newInstance(String input) {
            Intrinsics.checkNotNullParameter(input, "");
            VerificationFragment verificationFragment = new VerificationFragment();
            VerificationFragment.access$setUserPhoneNumber(verificationFragment, input);
            return verificationFragment;
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public VerificationFragment() {
        super(null, null, 0, 7, null);
    }

    // Accessors used by the companion and the state handlers.
    public static final VerificationViewModel access$getViewModel(VerificationFragment verificationFragment) {
        return verificationFragment.getViewModel();
    }

    public static final void access$setUserPhoneNumber(VerificationFragment verificationFragment, String phoneNumber) {
        verificationFragment.setUserPhoneNumber(phoneNumber);
    }

    public static final void access$onResultReceived(VerificationFragment verificationFragment, VerificationResult verificationResult) {
        verificationFragment.onResultReceived(verificationResult);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracking runs every time onCreate runs, including when the fragment is recreated.
        ScreenTracker.INSTANCE.trackScreenView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The base class's view is discarded; the inflated binding's root is returned instead.
        super.onCreateView(inflater, viewGroup, bundle);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        GenericConfirmPhoneNoBinding inflate = GenericConfirmPhoneNoBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        // checkNotNullExpressionValue has already thrown on null, so this branch does not run.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // bindViewModel gives the number to the view model and starts observing before bindViews
        // wires the buttons, so a submit always finds the number set.
        setupViews();
        setTitle(pl.ixvenia.prd.R.string.gftcrd_PhoneVerificationTitle);
        bindViewModel();
        bindViews();
    }

    private final void bindViews() {
        GenericConfirmPhoneNoBinding titleBinding = this.binding;
        GenericConfirmPhoneNoBinding checkedBinding = null;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            titleBinding = null;
        }
        // The title shows the stored number after PhoneFormatter formats it.
        titleBinding.content.title.setText(PhoneFormatter.format(getUserPhoneNumber()));
        GenericConfirmPhoneNoBinding subtitleBinding = this.binding;
        if (subtitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            subtitleBinding = null;
        }
        // Mode 0 is HtmlCompat's legacy mode; the subtitle's markup renders as styled text rather
        // than raw tags.
        subtitleBinding.subtitle.setText(HtmlCompat.fromHtml(requireActivity().getString(pl.ixvenia.prd.R.string.gftcrd_AndPhoneVerificationText), 0));
        GenericConfirmPhoneNoBinding primaryButtonBinding = this.binding;
        if (primaryButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            primaryButtonBinding = null;
        }
        // Captured by both click listeners so the static handlers receive this fragment.
        final VerificationFragment data = this;
        primaryButtonBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VerificationFragment.onSubmitClicked(data, view);
            }
        });
        GenericConfirmPhoneNoBinding secondaryButtonBinding = this.binding;
        if (secondaryButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            checkedBinding = secondaryButtonBinding;
        }
        checkedBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VerificationFragment.onBackClicked(data, view);
            }
        });
    }

    private static final void onSubmitClicked(VerificationFragment verificationFragment, View view) {
        Intrinsics.checkNotNullParameter(verificationFragment, "");
        // Starts verification; the outcome arrives through the observed state, not as a return
        // value.
        verificationFragment.getViewModel().submit();
    }

    private static final void onBackClicked(VerificationFragment verificationFragment, View view) {
        Intrinsics.checkNotNullParameter(verificationFragment, "");
        // Back finishes the whole hosting activity rather than leaving only this fragment.
        verificationFragment.requireActivity().finish();
    }

    private final void bindViewModel() {
        // Runs on each view creation, so a recreated view sets the same number again.
        getViewModel().setPhoneNumber(getUserPhoneNumber());
        final VerificationFragment data = this;
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view registers a new observer.
        getViewModel().getState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                VerificationFragment.handleState(data, (UiState) obj);
            }
        });
    }

    /**
     * Handles one state update: uiState.handle receives the loading, success and error handlers,
     * and each one captures the fragment to act on.
     */
    private static final void handleState(final VerificationFragment verificationFragment, UiState uiState) {
        Intrinsics.checkNotNullParameter(verificationFragment, "");
        // Loading: show the progress indicator.
        final class OnLoading extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                // Progress stays visible until onResultReceived hides it.
                ProgressHelper.INSTANCE.showProgress(verificationFragment, false, 1, null);
            }

            OnLoading() {
                super(0);
            }
        }
        // Success: pass the verification result on.
        final class OnSuccess extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object result) {
                onSuccess((VerificationResult) result);
                return Unit.INSTANCE;
            }

            public final void onSuccess(VerificationResult verificationResult) {
                Intrinsics.checkNotNullParameter(verificationResult, "");
                VerificationFragment.access$onResultReceived(verificationFragment, verificationResult);
            }

            OnSuccess() {
                super(1);
            }
        }
        // Failure: show the error with a retry action.
        final class OnError extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "");
                VerificationFragment fragment = verificationFragment;
                // The retry action calls submit again, so a retry goes through the same state
                // updates as the first attempt.
                fragment.showError(error, view -> retry(fragment, view));
            }

            private static final void retry(VerificationFragment fragment, View view) {
                Intrinsics.checkNotNullParameter(fragment, "");
                VerificationFragment.access$getViewModel(fragment).submit();
            }

            OnError() {
                super(1);
            }
        }
        // New handler objects are built for every state update.
        uiState.handle(new OnLoading(), new OnSuccess(), new OnError());
    }

    private final void onResultReceived(VerificationResult verificationResult) {
        // Progress is hidden before the result is checked, so it also clears when verification
        // failed.
        ProgressHelper.INSTANCE.hideProgress(this, false, 1, null);
        // Navigation needs both success and a number; for example, a successful result with a null
        // number stops here with progress hidden.
        if (!verificationResult.isSuccess() || verificationResult.getNumber() == null) {
            return;
        }
        // The host must be a VerificationActivity, otherwise the cast throws ClassCastException.
        // The route is built from the verified number with false, and start$default is called with
        // 6 and null for the arguments not given here.
        VerificationActivity.start$default((VerificationActivity) requireActivity(), Navigator.INSTANCE.createRoute(verificationResult.getNumber(), false), false, false, 6, null);
    }
}
