/*
 * Wraps the flyer viewer screen: a ConstraintLayout root and sixteen required child views of
 * framework, AndroidX and app-specific types. inflate builds the layout and hands its root to
 * bind. bind looks each child up in a fixed order and throws on the first one absent. The holder
 * is built only when every lookup succeeds, so callers never get a partly filled binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.ixvenia.feature.loyaltycard.ui.view.StampNumberPicker;
import pl.ixvenia.prd.R;

public final class FlyerViewerBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout only once
     * every child is found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainerView;

    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final LinearLayoutCompat changeProductNameContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final FloatingActionButton editModeFab;

    @NonNull
    public final AppCompatEditText editModeFlyerItemName;

    @NonNull
    public final StampNumberPicker editModeFlyerItemNumberPicker;

    @NonNull
    public final ViewPager2 flyerDetailsFullscreenPager;

    @NonNull
    public final PageCounterView flyerPageCounter;

    @NonNull
    public final PulseView flyerPagePulseView;

    @NonNull
    public final FrameLayout flyerViewContainer;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final NetflixToolbar netflixToolbar;

    @NonNull
    public final ProgressView progressBar;

    @NonNull
    public final AppCompatButton saveProductButton;

    @NonNull
    public final SuggestionView suggestionView;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FlyerViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainerView, @NonNull FrameLayout adPlaceholder,
            @NonNull LinearLayoutCompat changeProductNameContainer,
            @NonNull LinearLayout contentContainer, @NonNull FloatingActionButton editModeFab,
            @NonNull AppCompatEditText editModeFlyerItemName,
            @NonNull StampNumberPicker editModeFlyerItemNumberPicker,
            @NonNull ViewPager2 flyerDetailsFullscreenPager, @NonNull PageCounterView flyerPageCounter,
            @NonNull PulseView flyerPagePulseView, @NonNull FrameLayout flyerViewContainer,
            @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull NetflixToolbar netflixToolbar,
            @NonNull ProgressView progressBar, @NonNull AppCompatButton saveProductButton,
            @NonNull SuggestionView suggestionView) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adPlaceholder = adPlaceholder;
        this.changeProductNameContainer = changeProductNameContainer;
        this.contentContainer = contentContainer;
        this.editModeFab = editModeFab;
        this.editModeFlyerItemName = editModeFlyerItemName;
        this.editModeFlyerItemNumberPicker = editModeFlyerItemNumberPicker;
        this.flyerDetailsFullscreenPager = flyerDetailsFullscreenPager;
        this.flyerPageCounter = flyerPageCounter;
        this.flyerPagePulseView = flyerPagePulseView;
        this.flyerViewContainer = flyerViewContainer;
        this.linearLayoutCompat = linearLayoutCompat;
        this.netflixToolbar = netflixToolbar;
        this.progressBar = progressBar;
        this.saveProductButton = saveProductButton;
        this.suggestionView = suggestionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyerViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent gives the root layout parameters from it. false defers attaching
        // to the check below, where parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_flyer_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerViewerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each step sets id before its lookup, so when a view is missing, break leaves the block
        // with id naming that view, skips the return and falls to the throw. The order of the
        // steps decides which ID is reported when several views are missing.
        missingId: {
            // findChildViewById searches the root's children and their descendants, so the root's
            // own ID never satisfies any of these lookups.
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }

            id = R.id.adPlaceholder;
            FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (adPlaceholder == null) {
                break missingId;
            }

            id = R.id.changeProductNameContainer;
            LinearLayoutCompat changeProductNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (changeProductNameContainer == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.editModeFab;
            FloatingActionButton editModeFab = ViewBindings.findChildViewById(rootView, id);
            if (editModeFab == null) {
                break missingId;
            }

            id = R.id.editModeFlyerItemName;
            AppCompatEditText editModeFlyerItemName = ViewBindings.findChildViewById(rootView, id);
            if (editModeFlyerItemName == null) {
                break missingId;
            }

            id = R.id.editModeFlyerItemNumberPicker;
            // If the view found under this ID is not a StampNumberPicker, the assignment throws
            // ClassCastException. The same holds for every typed lookup here.
            StampNumberPicker editModeFlyerItemNumberPicker = ViewBindings.findChildViewById(rootView, id);
            if (editModeFlyerItemNumberPicker == null) {
                break missingId;
            }

            id = R.id.flyerDetailsFullscreenPager;
            ViewPager2 flyerDetailsFullscreenPager = ViewBindings.findChildViewById(rootView, id);
            if (flyerDetailsFullscreenPager == null) {
                break missingId;
            }

            id = R.id.flyerPageCounter;
            PageCounterView flyerPageCounter = ViewBindings.findChildViewById(rootView, id);
            if (flyerPageCounter == null) {
                break missingId;
            }

            id = R.id.flyerPagePulseView;
            PulseView flyerPagePulseView = ViewBindings.findChildViewById(rootView, id);
            if (flyerPagePulseView == null) {
                break missingId;
            }

            id = R.id.flyerViewContainer;
            FrameLayout flyerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (flyerViewContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.netflixToolbar;
            NetflixToolbar netflixToolbar = ViewBindings.findChildViewById(rootView, id);
            if (netflixToolbar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.saveProductButton;
            AppCompatButton saveProductButton = ViewBindings.findChildViewById(rootView, id);
            if (saveProductButton == null) {
                break missingId;
            }

            // This is the last lookup: a holder is built only if this check and all fifteen
            // earlier ones passed.
            id = R.id.suggestionView;
            SuggestionView suggestionView = ViewBindings.findChildViewById(rootView, id);
            if (suggestionView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only now, so a root of another type with all
            // children present throws ClassCastException, not the missing-view exception.
            return new FlyerViewerBinding((ConstraintLayout) rootView, adContainerView, adPlaceholder,
                    changeProductNameContainer, contentContainer, editModeFab,
                    editModeFlyerItemName, editModeFlyerItemNumberPicker,
                    flyerDetailsFullscreenPager, flyerPageCounter, flyerPagePulseView,
                    flyerViewContainer, linearLayoutCompat, netflixToolbar, progressBar,
                    saveProductButton, suggestionView);
        }
        // Example: if every view up to netflixToolbar is found but the progress view is not, id is
        // R.id.progressBar here and the message ends with that resource's full name. Later views
        // such as suggestionView are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
