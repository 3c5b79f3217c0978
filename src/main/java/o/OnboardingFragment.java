/*
 * Shows an onboarding flow as pages in a ViewPager, driven by an OnboardingViewModel that is built
 * lazily from the onboardingType argument. Once the view exists, it subscribes to five LiveData
 * streams (visibility state, button text, background gradient, navigation events and the screen
 * list), wires the next button, and then asks the view model to load. The next button reports the
 * current page to the view model, and navigation events either advance the pager or finish the
 * activity. Page changes and shown content are reported to OnboardingTracker, and views are looked
 * up by id on each use rather than held.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.TuplesKt;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingData;
import pl.ixvenia.datasource.model.response.onboarding.Screen;
import pl.ixvenia.prd.R;

public final class OnboardingFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first getValue in synchronized lazy mode, so concurrent first access still
     * yields a single view model.
     */
    private final Lazy viewModelLazy;

    public OnboardingFragment() {
        super(null, null, R.layout.fragment_onboarding, 3, null);
        class OnboardingTypeProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return onboardingType();
            }

            /**
             * Reads the onboardingType argument, substituting an empty string when the arguments
             * or the key are absent, and wraps it as the single view model parameter.
             */
            public final ViewModelParameters onboardingType() {
                Object[] values = new Object[1];
                Bundle arguments = OnboardingFragment.this.getArguments();
                String type = arguments == null ? null : arguments.getString("onboardingType");
                if (type == null) {
                    type = "";
                }
                values[0] = type;
                return ViewModelParametersKt.parametersOf(values);
            }

            OnboardingTypeProvider() {
                super(0);
            }
        }
        // The qualifier is null, and the lazy holder defers the initializer until the first
        // getViewModel call, by which time newInstance has stored the arguments.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OnboardingFragment$viewModelInitializer(this, null, new OnboardingTypeProvider()));
    }

    private final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // Observers are attached before load so that values emitted while loading reach them;
        // LiveData also replays its latest value to a newly active observer.
        observeViewModel();
        getViewModel().load();
    }

    private final void observeViewModel() {
        // Bound to the view lifecycle, so these observers stop when the view is destroyed even
        // while the fragment lives on.
        getViewModel().getViewStateLiveData().observe(getViewLifecycleOwner(), contentState -> handleContentState(this, contentState));
        getViewModel().getButtonTextLiveData().observe(getViewLifecycleOwner(), title -> setTitle(this, title));
        getViewModel().getBackgroundColorLiveData().observe(getViewLifecycleOwner(), gradient -> setBackground(this, gradient));
        getViewModel().getEventLiveData().observe(getViewLifecycleOwner(), nextAction -> handleNavigation(this, nextAction));
        getViewModel().getScreensLiveData().observe(getViewLifecycleOwner(), screens -> setScreens(this, screens));
        View view = getView();
        ((ActionButton) (view == null ? null : view.findViewById(Res.id.nextButton))).setOnClickListener(clickedView -> onNextClicked(this, clickedView));
    }

    /**
     * Hidden removes the whole fragment view from layout (GONE), and Content makes it visible and
     * records a content-shown event; any other state changes nothing.
     */
    private static final void handleContentState(OnboardingFragment onboardingFragment, OnboardingViewModel.ViewState contentState) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "");
        if (contentState == OnboardingViewModel.ViewState.Hidden) {
            View view = onboardingFragment.getView();
            if (view != null) {
                view.setVisibility(8);
            }
        } else if (contentState == OnboardingViewModel.ViewState.Content) {
            View view2 = onboardingFragment.getView();
            if (view2 != null) {
                view2.setVisibility(0);
            }
            OnboardingTracker.trackContentShown(onboardingFragment.getViewModel().getOnboardingId());
        }
    }

    private static final void setTitle(OnboardingFragment onboardingFragment, String str) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "");
        View view = onboardingFragment.getView();
        ((ActionButton) (view == null ? null : view.findViewById(Res.id.nextButton))).setText(str);
    }

    /**
     * Throws through the Kotlin null check when the gradient is null.
     */
    private static final void setBackground(OnboardingFragment onboardingFragment, Gradient gradient) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "");
        View view = onboardingFragment.getView();
        ConstraintLayout constraintLayout = (ConstraintLayout) (view == null ? null : view.findViewById(Res.id.onboardingContainer));
        Intrinsics.checkNotNullExpressionValue(gradient, "");
        constraintLayout.setBackground(onboardingFragment.createBackground(gradient));
    }

    /**
     * GotoNextPage moves the pager one page forward from its current item, for example from 2 to
     * 3, and Finish closes the hosting activity.
     */
    private static final void handleNavigation(OnboardingFragment onboardingFragment, OnboardingViewModel.OnboardingEvent nextAction) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "");
        if (nextAction == OnboardingViewModel.OnboardingEvent.GotoNextPage) {
            View view = onboardingFragment.getView();
            ViewPager viewPager = (ViewPager) (view == null ? null : view.findViewById(Res.id.viewPager));
            View view2 = onboardingFragment.getView();
            viewPager.setCurrentItem(((ViewPager) (view2 != null ? view2.findViewById(Res.id.viewPager) : null)).getCurrentItem() + 1);
        } else if (nextAction == OnboardingViewModel.OnboardingEvent.Finish) {
            onboardingFragment.requireActivity().finish();
        }
    }

    /**
     * Rejects a null list before rebuilding the pager from it.
     */
    private static final void setScreens(OnboardingFragment onboardingFragment, List list) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "");
        Intrinsics.checkNotNullExpressionValue(list, "");
        onboardingFragment.setupPager(list);
    }

    /**
     * Tracks the click first, then passes the pager's current index to onNextPage.
     */
    private static final void onNextClicked(OnboardingFragment onboardingFragment, View view) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "");
        OnboardingTracker.trackNextClicked();
        OnboardingViewModel viewModel = onboardingFragment.getViewModel();
        View view2 = onboardingFragment.getView();
        viewModel.onNextPage(((ViewPager) (view2 == null ? null : view2.findViewById(Res.id.viewPager))).getCurrentItem());
    }

    /**
     * Starts from the n_background drawable and falls back to a fresh GradientDrawable when that
     * drawable is missing or of another type.
     */
    private final Drawable createBackground(Gradient gradient) {
        Drawable drawable = requireContext().getDrawable(R.drawable.n_background);
        GradientDrawable gradientDrawable = null;
        // mutate gives this drawable its own state, so recoloring it does not alter other users of
        // the same resource.
        Drawable mutate = drawable == null ? null : drawable.mutate();
        if (mutate instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) mutate;
        }
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
        }
        GradientDrawable gradientDrawable2 = gradientDrawable;
        // Three evenly spaced stops with the start color used twice: the start color fills the
        // first half, then blends into the end color over the second half. parseColor throws
        // IllegalArgumentException on text it cannot parse.
        gradientDrawable2.setColors(new int[]{Color.parseColor(gradient.getStartColor()), Color.parseColor(gradient.getStartColor()), Color.parseColor(gradient.getEndColor())});
        return gradientDrawable2;
    }

    /**
     * Installs a new adapter over the screens, resets the pager to the first page, keeps one page
     * cached on each side, and adds a selection listener.
     */
    private final void setupPager(List<Screen> list) {
        View view = getView();
        ((ViewPager) (view == null ? null : view.findViewById(Res.id.viewPager))).setAdapter(new OnboardingPagerAdapter(getChildFragmentManager(), list));
        View view2 = getView();
        ((ViewPager) (view2 == null ? null : view2.findViewById(Res.id.viewPager))).setCurrentItem(0);
        View view3 = getView();
        ((ViewPager) (view3 == null ? null : view3.findViewById(Res.id.viewPager))).setOffscreenPageLimit(1);
        View view4 = getView();
        ((ViewPager) (view4 == null ? null : view4.findViewById(Res.id.viewPager))).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
            public final void onPageSelected(int i) {
                OnboardingData onboardingData = OnboardingFragment.this.getViewModel().getOnboardingData();
                String str = "";
                if (onboardingData != null) {
                    String onboardingId = onboardingData.getOnboardingId();
                    if (onboardingId != null) {
                        str = onboardingId;
                    }
                }
                OnboardingTracker.trackPageSelected(str, i);
            }
        });
        OnboardingData onboardingData = getViewModel().getOnboardingData();
        String onboardingId = onboardingData == null ? null : onboardingData.getOnboardingId();
        if (onboardingId == null) {
            onboardingId = "";
        }
        // Page 0 was set before the listener existed, so it is tracked here directly.
        OnboardingTracker.trackPageSelected(onboardingId, 0);
        // Binds the indicator to the pager, starting at page 0.
        View view5 = getView();
        ((PageIndicator) (view5 == null ? null : view5.findViewById(Res.id.pageIndicator))).setViewPager((ViewPager) (view5 == null ? null : view5.findViewById(Res.id.viewPager)), 0);
        View view6 = getView();
        View findViewById = view6 != null ? view6.findViewById(Res.id.pageIndicator) : null;
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        // The indicator shows only for two or more screens: a list of 1 gives GONE, and a list of
        // 3 gives VISIBLE.
        findViewById.setVisibility((list.size() >= 2 ? 1 : 0) != 0 ? 0 : 8);
    }

    /**
     * Supplies no animation spec.
     */
    @Override
    public AnimationSpec getAnimationSpec() {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the type under onboardingType, the same key the constructor's provider reads
         * back.
         */
        public final OnboardingFragment newInstance(String onboardingType) {
            Intrinsics.checkNotNullParameter(onboardingType, "");
            OnboardingFragment onboardingFragment = new OnboardingFragment();
            onboardingFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("onboardingType", onboardingType)));
            return onboardingFragment;
        }
    }
}
