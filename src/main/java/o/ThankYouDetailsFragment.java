/*
 * Shows a gift card's thank-you preview from a model handed over in the fragment arguments.
 * newInstance stores the model in the arguments bundle, and a lazy loader reads it back on first
 * use. onCreateView inflates the binding, and onViewCreated fills the preview with the card's
 * asset and wishes and attaches a click action that opens the receive screen. The binding is set
 * in onCreateView and read in onViewCreated, so that order is required.
 */
package o;

import app.SafeLetKt;
import common.GiftCardCurrentState;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;

public final class ThankYouDetailsFragment extends Fragment {
    /**
     * Bundle key shared by newInstance, which writes the model, and the lazy loader, which reads
     * it. Both must use this same key.
     */
    private static final String ARG_THANK_YOU_ENTITY = "arg_thank_you_entity";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Set in onCreateView. Reading it before then throws an uninitialized-property exception, as
     * the binder's check shows.
     */
    private FragmentGiftCardDetailTabThankYouBinding binding;
    /**
     * Computed once on first access and then cached. It is null when the fragment has no arguments
     * or the key holds no model.
     */
    private final Lazy thankYouModel$delegate;

    public ThankYouDetailsFragment() {
        // Reads the thank-you model from the fragment arguments on first access.
        final class ThankYouModelLoader extends Lambda implements Function0 {
            ThankYouModelLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                return loadThankYouModel();
            }

            public final GiftCardDetailEntity.GiftCardDetailThankYouModel loadThankYouModel() {
                Bundle arguments = ThankYouDetailsFragment.this.getArguments();
                return arguments == null ? null
                        : (GiftCardDetailEntity.GiftCardDetailThankYouModel) arguments.getParcelable(ARG_THANK_YOU_ENTITY);
            }
        }
        this.thankYouModel$delegate = LazyKt.lazy(new ThankYouModelLoader());
    }

    private final GiftCardDetailEntity.GiftCardDetailThankYouModel getThankYouModel() {
        return (GiftCardDetailEntity.GiftCardDetailThankYouModel) this.thankYouModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        FragmentGiftCardDetailTabThankYouBinding inflate = FragmentGiftCardDetailTabThankYouBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        CardPersonalizationState personalizationState;
        Asset asset;
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // Both calls return the same cached value from the lazy delegate.
        GiftCardDetailEntity.GiftCardDetailThankYouModel thankYouModel = getThankYouModel();
        GiftCardDetailEntity.GiftCardDetailThankYouModel thankYouModel2 = getThankYouModel();
        GiftCardCurrentState state = thankYouModel2 != null ? thankYouModel2.getState() : null;
        // The asset is reached through the state and then its personalization state. A null at
        // either step leaves the asset null.
        if (state == null || (personalizationState = state.getPersonalizationState()) == null) {
            asset = null;
        } else {
            asset = personalizationState.getAsset();
        }

        // Fills the thank-you view with the asset and wishes and wires its click action.
        final class ThankYouViewBinder extends Lambda implements Function2 {
            ThankYouViewBinder() {
                super(2);
            }

            @Override
            public Object invoke(Object model, Object asset) {
                return bind((GiftCardDetailEntity.GiftCardDetailThankYouModel) model, (Asset) asset);
            }

            /**
             * Rejects a null model or asset. It then sets the asset on the preview and refreshes
             * it, sets the wishes, and attaches the click action that launches the receive screen
             * for this model.
             */
            public final View bind(GiftCardDetailEntity.GiftCardDetailThankYouModel model, Asset asset) {
                Intrinsics.checkNotNullParameter(model, "");
                Intrinsics.checkNotNullParameter(asset, "");
                FragmentGiftCardDetailTabThankYouBinding currentBinding = ThankYouDetailsFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentBinding = null;
                }
                currentBinding.giftCardPreviewView.setAsset(asset);
                currentBinding.giftCardPreviewView.refresh();
                currentBinding.giftCardPreviewView.setWishes(model.getWishes());
                return currentBinding.giftCardPreviewView.setOnDetailsClickListener(
                        new ThankYouDetailsAction(ThankYouDetailsFragment.this, model));
            }
        }
        // safeLet gets the model and the asset, either of which may be null here, together with
        // the binder, which needs both to be non-null.
        SafeLetKt.safeLet(thankYouModel, asset, new ThankYouViewBinder());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the fragment with the model in its arguments so the lazy loader can read it back,
         * including after the system recreates the fragment from its saved arguments.
         */
        public final ThankYouDetailsFragment newInstance(GiftCardDetailEntity.GiftCardDetailThankYouModel giftCardDetailThankYouModel) {
            Intrinsics.checkNotNullParameter(giftCardDetailThankYouModel, "");
            ThankYouDetailsFragment thankYouDetailsFragment = new ThankYouDetailsFragment();
            thankYouDetailsFragment.setArguments(BundleKt.bundleOf(new Pair(ThankYouDetailsFragment.ARG_THANK_YOU_ENTITY, giftCardDetailThankYouModel)));
            return thankYouDetailsFragment;
        }

        /**
         * Takes an unused marker parameter and defers to the private constructor. The static
         * Companion field is created through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
