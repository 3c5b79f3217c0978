/*
 * Screen where the user picks an amount and one of two content-source shortcuts, then saves the
 * amount and closes the host activity with a theme id. onCreateView inflates and stores the
 * binding. onViewCreated fills the amount list, wires the clicks and observes the view model's
 * theme, whose amount is reselected on each change. The two shortcuts act as a pair:
 * updateSelection marks the clicked one and clears the other, and selectedMode reads them back,
 * defaulting to GRAPHICS. Analytics events are sent on opening, saving, opening the FAQ and
 * choosing a source.
 */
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
 * Screen for choosing the card's value and a personalization mode; it must be hosted by ThemeActivity.
 */
public final class ThemeFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreateView runs. Each access checks it and throws
     * UninitializedPropertyAccessException when it is still unset.
     */
    private FragmentGiftCardValueBinding binding;

    public ThemeFragment() {
        super(0, 1, null);
    }

    private final PersonalizationViewModel getViewModel() {
        // The cast requires the host to be a ThemeActivity, and requireActivity throws
        // IllegalStateException while the fragment is detached.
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

    private final PersonalizationMode selectedMode() {
        FragmentGiftCardValueBinding screenBinding = this.binding;
        FragmentGiftCardValueBinding screenBinding2 = null;
        if (screenBinding == null) {
            // The throw always leaves the method, so the assignment after it is never reached; the
            // same pattern repeats at each binding access.
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        // The graphics shortcut is checked first, so it wins when both are selected. With neither
        // selected, the fallback below still yields GRAPHICS.
        if (screenBinding.chooseThemeOrAnimShortcut.isSelected()) {
            return PersonalizationMode.GRAPHICS;
        }
        FragmentGiftCardValueBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            screenBinding2 = screenBinding3;
        }
        if (screenBinding2.uploadPhotoOrVideoShortcut.isSelected()) {
            return PersonalizationMode.USER_CUSTOM;
        }
        return PersonalizationMode.GRAPHICS;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the returned root is attached by the fragment machinery,
        // not by the inflater.
        FragmentGiftCardValueBinding inflate = FragmentGiftCardValueBinding.inflate(layoutInflater, viewGroup, false);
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
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // The amounts must be set up before the observer below starts moving their selection.
        setupViews();
        // Tied to the view lifecycle, so updates stop when the view is destroyed and do not touch
        // a binding from an earlier view.
        getViewModel().getThemeLiveData().observe(getViewLifecycleOwner(), theme -> onThemeChanged(this, theme));
        // Sent each time a view is created, including after a view is recreated.
        app.GiftCardEvents.INSTANCE.cashChoiceOpen();
        invalidateToolbar();
    }

    private static final void onThemeChanged(ThemeFragment fragment, ThemeOption it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentGiftCardValueBinding screenBinding = fragment.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        // The saved amount is selected and scrolled to.
        screenBinding.moneyAmountsView.setSelection(it.getAmount(), true);
    }

    private final void setupViews() {
        FragmentGiftCardValueBinding screenBinding = this.binding;
        FragmentGiftCardValueBinding screenBinding2 = null;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        MoneyAmountsView themeSpinner = screenBinding.moneyAmountsView;
        Intrinsics.checkNotNullExpressionValue(themeSpinner, "");
        // All four arguments keep their defaults: no callback, and the amounts with their first selection.
        themeSpinner.setAmounts();
        FragmentGiftCardValueBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding3 = null;
        }
        // The graphics shortcut starts selected, so saving without a tap yields GRAPHICS.
        screenBinding3.chooseThemeOrAnimShortcut.setSelected(true);
        FragmentGiftCardValueBinding screenBinding4 = this.binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding4 = null;
        }
        screenBinding4.createCardBtn.setOnClickListener(view -> onSaveClicked(this, view));
        FragmentGiftCardValueBinding screenBinding5 = this.binding;
        if (screenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding5 = null;
        }
        screenBinding5.faqBtn.setOnClickListener(view -> onFaqClicked(this, view));
        FragmentGiftCardValueBinding screenBinding6 = this.binding;
        if (screenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding6 = null;
        }
        // Both shortcuts share updateSelection, which decides by the clicked view's id.
        screenBinding6.chooseThemeOrAnimShortcut.setOnClickListener(view -> onGraphicsClicked(this, view));
        FragmentGiftCardValueBinding screenBinding7 = this.binding;
        if (screenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            screenBinding2 = screenBinding7;
        }
        screenBinding2.uploadPhotoOrVideoShortcut.setOnClickListener(view -> onCustomClicked(this, view));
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
        // The analytics event is sent before the amount is saved or the activity is finished.
        app.GiftCardEvents.INSTANCE.next();
        PersonalizationViewModel viewModel = getViewModel();
        FragmentGiftCardValueBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        // The selected amount is saved first; the screen then finishes with the theme id derived
        // from the selected mode.
        viewModel.saveTheme(screenBinding.moneyAmountsView.getSelectedAmount());
        ((ThemeActivity) requireActivity()).finishWithResult(ThemeModeMapper.INSTANCE.toThemeId(selectedMode()));
    }

    private final void openFaq() {
        app.GiftCardEvents.INSTANCE.faqOpen();
        FragmentActivity activity = getActivity();
        // When the fragment is detached nothing opens, but the faqOpen event above has already
        // been sent.
        if (activity != null) {
            FragmentActivity fragmentActivity = activity;
            String string = getString(R.string.gift_card_faq_title);
            Intrinsics.checkNotNullExpressionValue(string, "");
            // The FAQ screen receives the localized title and the GIFT_CARDS constant's name as
            // its type.
            startActivity(FaqActivity.createIntent(fragmentActivity, string, FaqType.GIFT_CARDS.name()));
        }
    }

    private final void updateSelection(View view) {
        FragmentGiftCardValueBinding screenBinding = null;
        // Records a source-selection event with default arguments before the selection changes.
        app.GiftCardEvents.contentSourceSelectDefaults(app.GiftCardEvents.INSTANCE, null, null, 3, null);
        FragmentGiftCardValueBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding2 = null;
        }
        // Each shortcut is selected only when it was the one clicked, so tapping the already
        // selected shortcut leaves it selected.
        screenBinding2.chooseThemeOrAnimShortcut.setSelected(view.getId() == R.id.chooseThemeOrAnimShortcut);
        FragmentGiftCardValueBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            screenBinding = screenBinding3;
        }
        screenBinding.uploadPhotoOrVideoShortcut.setSelected(view.getId() == R.id.uploadPhotoOrVideoShortcut);
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        // The toolbar shows the card-value title; the remaining arguments keep their defaults.
        return simpleToolbarConfiguration$default(this, R.string.gift_card_card_value_title, null, 2, null);
    }
}
