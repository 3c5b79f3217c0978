package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.giftcard.PersonalizationMode;
import pl.ixvenia.prd.R;

/**
 * Screen for choosing a theme and a personalization mode; it must be hosted by ThemeActivity.
 */
public final class ThemeFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private ScreenBinding binding;

    public ThemeFragment() {
        super(0, 1, null);
    }

    private final PersonalizationViewModel getViewModel() {
        // The view model comes from the activity, so it is shared with it; hosting this fragment
        // in another activity throws ClassCastException.
        return ((ThemeActivity) requireActivity()).getPersonalizationViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ThemeFragment newInstance() {
            return new ThemeFragment();
        }
    }

    /**
     * When both options are selected GRAPHICS wins, and when neither is selected it is still the
     * result.
     */
    private final PersonalizationMode selectedMode() {
        ScreenBinding screenBinding = this.binding;
        ScreenBinding screenBinding2 = null;
        if (screenBinding == null) {
            // This call always throws, so the null assignment after it is never reached; the same
            // check guards every use of binding.
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        if (screenBinding.graphicsOption.isSelected()) {
            return PersonalizationMode.GRAPHICS;
        }
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            screenBinding2 = screenBinding3;
        }
        if (screenBinding2.customOption.isSelected()) {
            return PersonalizationMode.USER_CUSTOM;
        }
        return PersonalizationMode.GRAPHICS;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Not attached to the container here; the fragment framework attaches the returned root
        // itself.
        ScreenBinding inflate = ScreenBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        // Every other method reads binding, so each must run only after onCreateView has set it.
        this.binding = inflate;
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
        // The spinner must be configured before the theme observer below starts moving its
        // selection.
        setupViews();
        // Tied to the view lifecycle, so updates stop once the view that binding points to is
        // destroyed.
        getViewModel().getThemeLiveData().observe(getViewLifecycleOwner(), theme -> onThemeChanged(this, theme));
        ThemeTracker.INSTANCE.trackScreenView();
        invalidateToolbar();
    }

    private static final void onThemeChanged(ThemeFragment fragment, ThemeOption it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        ScreenBinding screenBinding = fragment.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        // The theme's position moves the spinner, and the true argument animates the change.
        screenBinding.themeSpinner.setSelection(it.getPosition(), true);
    }

    private final void setupViews() {
        ScreenBinding screenBinding = this.binding;
        ScreenBinding screenBinding2 = null;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        ThemeSpinner themeSpinner = screenBinding.themeSpinner;
        Intrinsics.checkNotNullExpressionValue(themeSpinner, "");
        // The mask 15 (binary 1111) leaves all four optional arguments at their defaults.
        ThemeSpinner.applyDefaults$default(themeSpinner, null, null, null, null, 15, null);
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding3 = null;
        }
        // Preselected, so selectedMode reports GRAPHICS until the user picks the custom option.
        screenBinding3.graphicsOption.setSelected(true);
        ScreenBinding screenBinding4 = this.binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding4 = null;
        }
        screenBinding4.saveButton.setOnClickListener(view -> onSaveClicked(this, view));
        ScreenBinding screenBinding5 = this.binding;
        if (screenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding5 = null;
        }
        screenBinding5.faqButton.setOnClickListener(view -> onFaqClicked(this, view));
        ScreenBinding screenBinding6 = this.binding;
        if (screenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding6 = null;
        }
        // Both option buttons route to updateSelection, which tells them apart by the clicked
        // view's id.
        screenBinding6.graphicsOption.setOnClickListener(view -> onGraphicsClicked(this, view));
        ScreenBinding screenBinding7 = this.binding;
        if (screenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            screenBinding2 = screenBinding7;
        }
        screenBinding2.customOption.setOnClickListener(view -> onCustomClicked(this, view));
    }

    private static final void onSaveClicked(ThemeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.saveTheme();
    }

    private static final void onFaqClicked(ThemeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.openFaq();
    }

    private static final void onGraphicsClicked(ThemeFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(it, "");
        fragment.updateSelection(it);
    }

    private static final void onCustomClicked(ThemeFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(it, "");
        fragment.updateSelection(it);
    }

    private final void saveTheme() {
        ThemeEvents.trackSave();
        PersonalizationViewModel viewModel = getViewModel();
        ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        // The spinner position is saved first; the screen then finishes with the theme id derived
        // from the selected mode.
        viewModel.saveTheme(screenBinding.themeSpinner.getSelectedPosition());
        ((ThemeActivity) requireActivity()).finishWithResult(ThemeModeMapper.INSTANCE.toThemeId(selectedMode()));
    }

    private final void openFaq() {
        ThemeTracker.INSTANCE.trackFaqOpened();
        FragmentActivity activity = getActivity();
        // The FAQ event is already tracked before this check, so a detached fragment counts an
        // open that never happens.
        if (activity != null) {
            FragmentActivity fragmentActivity = activity;
            String string = getString(R.string.gift_card_faq_title);
            Intrinsics.checkNotNullExpressionValue(string, "");
            startActivity(FaqActivity.createIntent(fragmentActivity, string, FaqType.GIFT_CARDS.name()));
        }
    }

    private final void updateSelection(View view) {
        ScreenBinding screenBinding = null;
        ThemeTracker.trackScreenView$default(ThemeTracker.INSTANCE, null, null, 3, null);
        ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding2 = null;
        }
        // Each option's state is set from the clicked view's id; an id matching neither clears
        // both options.
        screenBinding2.graphicsOption.setSelected(view.getId() == R.id.chooseThemeOrAnimShortcut);
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            screenBinding = screenBinding3;
        }
        screenBinding.customOption.setSelected(view.getId() == R.id.uploadPhotoOrVideoShortcut);
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return simpleToolbarConfiguration$default(this, R.string.gift_card_card_value_title, null, 2, null);
    }
}
