/*
 * Shows the outcome screen of the ID verification flow. Once the view exists, it observes the
 * verification state from the shared image pipeline, wires the close and info buttons, and hands
 * the captured front, back and selfie bitmaps to the verification host. The observed response
 * drives the loading overlay: LOADING shows it, ERROR shows an error whose retry re-sends the
 * bitmaps, and SUCCESS either passes the output to the communication handler or hides the overlay.
 * The close button and the handler's CLOSE action both end the task and start a fresh main-screen
 * stack opened on the discover tab.
 */
package o;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.ArraysKt;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class IdVerificationResultFragment extends IdVerificationFragment {
    /**
     * Set in onCreateView and read by the button setup methods, so those may only run after
     * inflation, which onViewCreated and onResume ensure.
     */
    private FragmentIdVerificationResultBinding binding;
    /**
     * Built once per fragment in the constructor from every Action; the chosen action is routed to
     * onCloseCallback.
     */
    private final UserCommunicationHandler<Action> communicationHandler;
    /**
     * Holds the result of the last help open; onResume clears it and refreshes the info button
     * only when it is true.
     */
    private boolean helpShown;

    /**
     * Actions the communication handler can report back to this screen, each exposing its key
     * through getKey, so CLOSE has the key "Close".
     */
    public enum Action implements UserCommunicationHandler.Keyed {
        CLOSE("Close");
        
        private final String key;
        
        Action(String str) {
            this.key = str;
        }
        
        @Override
        public String getKey() {
            return this.key;
        }
    }

    public IdVerificationResultFragment() {
        // default-arguments constructor of the base fragment
        super();
        // The handler delivers an Object, which is cast to Action here before dispatch.
        UserCommunicationHandler.Callback closeCallback = new UserCommunicationHandler.Callback() {
            @Override
            public final void onAction(Object obj) {
                onCloseCallback(IdVerificationResultFragment.this, (IdVerificationResultFragment.Action) obj);
            }
        };
        Action[] actions = IdVerificationResultFragment.Action.values();
        // Passing all Action values registers every key, which here is CLOSE alone.
        this.communicationHandler = new UserCommunicationHandler<>(closeCallback, ArraysKt.asList(actions));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Not attached to the parent here because the fragment framework adds the returned root
        // view itself.
        FragmentIdVerificationResultBinding inflated = FragmentIdVerificationResultBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observation is set up first, but LiveData delivers only once the view lifecycle is
        // started, so the overlay shown by setupCloseButton covers the screen until the first
        // state arrives.
        observeViewState();
        setupCloseButton();
        updateImages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // re-check the info button after returning from the help screen
        if (this.helpShown) {
            this.helpShown = false;
            setupInfoButton();
        }
    }

    private final void observeViewState() {
        // Bound to the view lifecycle owner, so the observer stops with the view and is not
        // stacked on later view creations.
        imageTransformPipeline().getState().observe(getViewLifecycleOwner(), state -> onViewStateChanged(this, state));
    }

    private static void onViewStateChanged(IdVerificationResultFragment fragment, IdVerificationViewState state) {
        boolean hasCommunication;
        // A null response leaves the screen unchanged, including any loading overlay.
        ResponseWrapper<BaseOutput> response = state.getVerificationResult();
        if (response != null) {
            switch (response.getStatus()) {
                case SUCCESS: {
                    BaseOutput data = response.getData();
                    // Missing data counts as no communication, so the overlay is simply hidden.
                    if (data != null) {
                        hasCommunication = data.hasUserCommunication();
                    } else {
                        hasCommunication = false;
                    }
                    if (hasCommunication) {
                        UserCommunicationHandler<Action> handler = fragment.communicationHandler;
                        FragmentActivity activity = fragment.requireActivity();
                        // The host activity must be a BaseActivity, or the cast throws; the early
                        // return skips hideLoading, so the overlay stays as it is.
                        handler.handle((BaseActivity) activity, (BaseOutput) response.getData());
                        return;
                    }
                    LoadingView.DefaultImpls.hideLoading(fragment, false, 1, (Object) null);
                    break;
                }
                case ERROR:
                    // The retry only sends the current bitmaps to the host again through
                    // updateImages.
                    fragment.showError(response.getThrowable(), new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            retryLoad(fragment, view);
                        }
                    });
                    break;
                case LOADING:
                    LoadingView.DefaultImpls.showLoading(fragment, false, 1, (Object) null);
                    break;
                // Any other status is ignored.
                default:
                    break;
            }
        }
    }

    private static void retryLoad(IdVerificationResultFragment fragment, View view) {
        fragment.updateImages();
    }

    private final void setupCloseButton() {
        // Shown before any state is delivered; the observed status later hides it or shows an
        // error.
        LoadingView.DefaultImpls.showLoading(this, false, 1, (Object) null);
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCloseClicked(IdVerificationResultFragment.this, view);
            }
        });
        setupInfoButton();
    }

    private static void onCloseClicked(IdVerificationResultFragment fragment, View view) {
        // Reports a back event before leaving; onCloseCallback performs the same navigation
        // without it.
        app.GiftCardEvents.INSTANCE.back();
        FragmentActivity activity = fragment.requireActivity();
        // finishAffinity closes this activity and those beneath it with the same affinity. The
        // builder then starts a new stack with a plain main screen under a discover-tab main
        // screen, so going back from discover lands on the plain one.
        activity.finishAffinity();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(fragment.getActivity());
        MainActivity.Companion companion = MainActivity.INSTANCE;
        FragmentActivity homeActivity = fragment.requireActivity();
        // Kotlin default mask 6 sets bits 1 and 2, so the tab and the last argument take their
        // defaults; mask 4 on the next call defaults only the last one, letting HomeTab.DISCOVER
        // through.
        stackBuilder.addNextIntent(MainActivity.Companion.newIntent(companion, homeActivity, null, null, 6, null));
        FragmentActivity discoverActivity = fragment.requireActivity();
        stackBuilder.addNextIntent(MainActivity.Companion.newIntent(companion, discoverActivity, HomeTab.DISCOVER, null, 4, null));
        stackBuilder.startActivities();
    }

    private final void setupInfoButton() {
        View view = this.binding.infoButton;
        InfoVisibility infoVisibility = InfoVisibility.INSTANCE;
        Context context = requireContext();
        // 0 and 8 are View.VISIBLE and View.GONE, so the button is removed from the layout when
        // shouldHide returns true; mask 2 lets shouldHide's second argument default.
        view.setVisibility(!InfoVisibility.shouldHide(infoVisibility, context, null, 2, null) ? 0 : 8);
        this.binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onInfoClicked(IdVerificationResultFragment.this, view2);
            }
        });
    }

    private static void onInfoClicked(IdVerificationResultFragment fragment, View view) {
        Context context = fragment.requireContext();
        // A true result makes the next onResume recompute the info button.
        fragment.helpShown = Group.openHelp(context);
    }

    /**
     * Reads the state's current value once per bitmap; a missing state yields null for each, and
     * the host receives front, back and selfie in that order.
     */
    private final void updateImages() {
        GiftCardDetailHost imagesView = requireVerificationHost();
        IdVerificationViewState frontState = imageTransformPipeline().getState().getValue();
        Bitmap frontImage = frontState == null ? null : frontState.getCardFrontImage();
        IdVerificationViewState backState = imageTransformPipeline().getState().getValue();
        Bitmap backImage = backState == null ? null : backState.getCardBackImage();
        IdVerificationViewState selfieState = imageTransformPipeline().getState().getValue();
        imagesView.showBitmaps(frontImage, backImage, selfieState != null ? selfieState.getSelfieImage() : null);
    }

    private static void onCloseCallback(IdVerificationResultFragment fragment, Action action) {
        // Only CLOSE is acted on; any other action returns without effect.
        if (action != Action.CLOSE) {
            return;
        }
        fragment.requireActivity().finishAffinity();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(fragment.getActivity());
        MainActivity.Companion companion = MainActivity.INSTANCE;
        FragmentActivity homeActivity = fragment.requireActivity();
        stackBuilder.addNextIntent(MainActivity.Companion.newIntent(companion, homeActivity, null, null, 6, null));
        FragmentActivity discoverActivity = fragment.requireActivity();
        stackBuilder.addNextIntent(MainActivity.Companion.newIntent(companion, discoverActivity, HomeTab.DISCOVER, null, 4, null));
        stackBuilder.startActivities();
    }
}
