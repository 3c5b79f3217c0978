/*
 * Shows one brand's cashback details as a list driven by a view model. Brand id and special
 * cashback id come lazily from the arguments that Companion.newInstance sets. onViewCreated
 * subscribes to the view model's view-state, item-list and login-visibility streams, wires the
 * list adapter and the retry, login and register buttons, and then asks the view model to load the
 * brand. Each stream drives one static render method that toggles view visibility or replaces the
 * adapter's items, and the retry button repeats the same load call with the same ids.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.feature.cashback.ui.view.renderer.BrandDetailHeaderRenderer;
import pl.ixvenia.feature.cashback.ui.view.renderer.BrandDetailRenderer;

public final class BrandDetailFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once per fragment instance; setupRecyclerView registers renderers on it and attaches
     * it to the list, and renderItems swaps its item list.
     */
    private final RendererAdapter adapter;
    private final Lazy brandIdLazy;
    private final Lazy specialCashbackIdLazy;
    private final Lazy viewModelLazy;

    public BrandDetailFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_cashback_brand_details, 3, null);
        // The view model is built on first access in synchronized lazy mode, so concurrent first
        // reads still get a single instance.
        this.viewModelLazy = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new BrandDetailFragment$ViewModelInitializer(this, null, null));
        final class BrandIdReader extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return readBrandId();
            }

            public final String readBrandId() {
                // Runs on first access, after newInstance has set the arguments; requireArguments
                // throws if no bundle was set. A missing key yields "", so callers never see null.
                String string = BrandDetailFragment.this.requireArguments().getString("arg_brand_id");
                if (string == null) {
                    return "";
                }
                return string;
            }

            BrandIdReader() {
                super(0);
            }
        }
        this.brandIdLazy = getCenterY.extraCallback(new BrandIdReader());
        final class SpecialCashbackIdReader extends getLinearY implements kotlin.jvm.functions.Function0 {
            /**
             * Unlike the brand id, a missing special cashback id stays null and is passed on as
             * null to loadBrandDetails.
             */
            public final String readSpecialCashbackId() {
                return BrandDetailFragment.this.requireArguments().getString("arg_special_cashback_id");
            }

            @Override
            public Object invoke() {
                return readSpecialCashbackId();
            }

            SpecialCashbackIdReader() {
                super(0);
            }
        }
        this.specialCashbackIdLazy = getCenterY.extraCallback(new SpecialCashbackIdReader());
        this.adapter = new RendererAdapter();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Brand id and name must be non-null; the special cashback id may be null. The keys used
         * here must match those read by the lazy readers.
         */
        public final BrandDetailFragment newInstance(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            BrandDetailFragment brandDetailFragment = new BrandDetailFragment();
            brandDetailFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("arg_brand_id", str), TuplesKt.to("arg_brand_name", str2), TuplesKt.to("arg_special_cashback_id", str3)));
            return brandDetailFragment;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Accessors used by the listener classes of this fragment.
    public static final RendererAdapter accessAdapter(BrandDetailFragment brandDetailFragment) {
        return brandDetailFragment.adapter;
    }

    public static final String accessSpecialCashbackId(BrandDetailFragment brandDetailFragment) {
        return brandDetailFragment.getSpecialCashbackId();
    }

    public static final String accessBrandId(BrandDetailFragment brandDetailFragment) {
        return brandDetailFragment.getBrandId();
    }

    public static final BrandDetailViewModel accessViewModel(BrandDetailFragment brandDetailFragment) {
        return brandDetailFragment.getViewModel();
    }

    private final BrandDetailViewModel getViewModel() {
        return (BrandDetailViewModel) this.viewModelLazy.getValue();
    }

    private final String getBrandId() {
        return (String) this.brandIdLazy.getValue();
    }

    private final String getSpecialCashbackId() {
        return (String) this.specialCashbackIdLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        observeViewModel();
        setupRecyclerView();
        BrandDetailViewModel viewModel = getViewModel();
        String brandId = getBrandId();
        // Cannot fail here, because readBrandId replaces a missing value with "".
        Intrinsics.checkNotNullExpressionValue(brandId, "");
        viewModel.loadBrandDetails(brandId, getSpecialCashbackId());
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        // The toolbar title comes from a string resource; the default helper fills in the
        // remaining settings.
        String string = getString(pl.ixvenia.prd.R.string.cshbck_header1);
        Intrinsics.checkNotNullExpressionValue(string, "");
        return BaseFragment.simpleToolbarConfiguration$default(this, string, null, 2, null);
    }

    private final void setupRecyclerView() {
        // Runs from onViewCreated, so the screen is reported once for each view creation.
        Analytics.trackScreen();
        RendererAdapter itemAdapter = this.adapter;
        // Registers one renderer per item kind. The clickable one opens the cashback FAQ, and the
        // loading one covers the list's loading rows.
        itemAdapter.addRenderer(new PlaceholderRenderer());
        itemAdapter.addRenderer(new BrandDetailHeaderRenderer());
        itemAdapter.addRenderer(new BrandDetailRenderer(CashbackBrandDetailsOutput.CashbackDetailsItem.class));
        final BrandDetailFragment brandDetailFragment = this;
        // The lambda captures the fragment and forwards the clicked view to openFaq, which does
        // not use it.
        itemAdapter.addRenderer(new ClickableRenderer(clickedView -> openFaq(brandDetailFragment, clickedView)));
        itemAdapter.addRenderer(new LoadingRenderer());
        View view = getView();
        View view2 = null;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).setAdapter(this.adapter);
        View view3 = getView();
        final class RetryClickListener extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                BrandDetailViewModel viewModel = BrandDetailFragment.accessViewModel(BrandDetailFragment.this);
                String brandId = BrandDetailFragment.accessBrandId(BrandDetailFragment.this);
                Intrinsics.checkNotNullExpressionValue(brandId, "");
                // Repeats the initial load with the same lazily read ids; the error view holding
                // this button is visible only in the ERROR state.
                viewModel.loadBrandDetails(brandId, BrandDetailFragment.accessSpecialCashbackId(BrandDetailFragment.this));
            }

            RetryClickListener() {
                super(0);
            }
        }
        ((ErrorView) (view3 == null ? null : view3.findViewById(R.id.errorView))).setOnRefreshClickListener(new RetryClickListener());
        View view4 = getView();
        final class LoginClickListener extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                login();
                return Unit.INSTANCE;
            }

            public final void login() {
                Activity activity = BrandDetailFragment.this.getActivity();
                if (activity != null) {
                    // finish only schedules the activity to close, so the fragment is still
                    // attached and requireContext succeeds for the startActivity that follows.
                    activity.finish();
                }
                AnalyticsEvents.trackLogin();
                Fragment fragment = BrandDetailFragment.this;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                // The login screen replaces this one rather than stacking above it, because the
                // host activity was asked to finish first.
                fragment.startActivity(AuthIntents.createLoginIntent(context, null));
            }

            LoginClickListener() {
                super(0);
            }
        }
        ((HowItWorksLoginView) (view4 == null ? null : view4.findViewById(R.id.actionButtonView))).setOnLoginClickListener(new LoginClickListener());
        View view5 = getView();
        final class RegisterClickListener extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                register();
                return Unit.INSTANCE;
            }

            public final void register() {
                Activity activity = BrandDetailFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                AnalyticsEvents.trackRegister();
                Fragment fragment = BrandDetailFragment.this;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                // Same sequence as login: close the host, record the event, then open registration
                // in its place.
                fragment.startActivity(AuthIntents.createRegisterIntent(context, null));
            }

            RegisterClickListener() {
                super(0);
            }
        }
        if (view5 != null) {
            view2 = view5.findViewById(R.id.actionButtonView);
        }
        ((HowItWorksLoginView) view2).setOnRegisterClickListener(new RegisterClickListener());
    }

    /**
     * The signature matches the click lambda, and the view argument goes unused. It opens the FAQ
     * screen with the localized title and the name of the CASHBACK FaqType.
     */
    private static final void openFaq(BrandDetailFragment brandDetailFragment, View view) {
        Intrinsics.checkNotNullParameter(brandDetailFragment, "");
        CashbackAnalytics.trackFaqClick();
        Context requireContext = brandDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        String string = brandDetailFragment.getString(pl.ixvenia.prd.R.string.cashback_faq_title);
        Intrinsics.checkNotNullExpressionValue(string, "");
        brandDetailFragment.startActivity(FaqActivity.createIntent(requireContext, string, FaqType.CASHBACK.name()));
    }

    private final void observeViewModel() {
        // Each stream is observed with the view lifecycle owner. Callbacks stop when the view is
        // destroyed, and a recreated view subscribes afresh without piling up observers.
        LiveData<ScreenState.ViewState> viewState = getViewModel().getViewState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        viewState.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                renderViewState(BrandDetailFragment.this, (ScreenState.ViewState) obj);
            }
        });
        LiveData<List<Item>> items = getViewModel().getItems();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "");
        items.observe(viewLifecycleOwner2, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                renderItems(BrandDetailFragment.this, (List) obj);
            }
        });
        LiveData<Boolean> loginVisible = getViewModel().getLoginVisible();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "");
        loginVisible.observe(viewLifecycleOwner3, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                renderLoginVisible(BrandDetailFragment.this, (Boolean) obj);
            }
        });
    }

    /**
     * Visibility value 0 shows a view and 8 removes it from layout. LOADING and ERROR each show
     * exactly one of the loading or error views and hide the list and the action button. Any state
     * not listed leaves the screen unchanged.
     */
    private static final void renderViewState(BrandDetailFragment brandDetailFragment, ScreenState.ViewState viewState) {
        View view = null;
        switch (viewState) {
            case LOADING: {
                View view2 = brandDetailFragment.getView();
                View findViewById = view2 == null ? null : view2.findViewById(R.id.loadingView);
                Intrinsics.checkNotNullExpressionValue(findViewById, "");
                findViewById.setVisibility(0);
                View view3 = brandDetailFragment.getView();
                View findViewById2 = view3 == null ? null : view3.findViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "");
                findViewById2.setVisibility(8);
                View view4 = brandDetailFragment.getView();
                View findViewById3 = view4 == null ? null : view4.findViewById(R.id.actionButtonView);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "");
                findViewById3.setVisibility(8);
                View view5 = brandDetailFragment.getView();
                if (view5 != null) {
                    view = view5.findViewById(R.id.errorView);
                }
                Intrinsics.checkNotNullExpressionValue(view, "");
                view.setVisibility(8);
                break;
            }
            // The action button is left as renderLoginVisible last set it, so during CONTENT the
            // login-visibility stream alone decides whether it shows.
            case CONTENT: {
                View view6 = brandDetailFragment.getView();
                View findViewById4 = view6 == null ? null : view6.findViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "");
                findViewById4.setVisibility(0);
                View view7 = brandDetailFragment.getView();
                View findViewById5 = view7 == null ? null : view7.findViewById(R.id.loadingView);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "");
                findViewById5.setVisibility(8);
                View view8 = brandDetailFragment.getView();
                if (view8 != null) {
                    view = view8.findViewById(R.id.errorView);
                }
                Intrinsics.checkNotNullExpressionValue(view, "");
                view.setVisibility(8);
                break;
            }
            case ERROR: {
                View view9 = brandDetailFragment.getView();
                View findViewById6 = view9 == null ? null : view9.findViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "");
                findViewById6.setVisibility(8);
                View view10 = brandDetailFragment.getView();
                View findViewById7 = view10 == null ? null : view10.findViewById(R.id.actionButtonView);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "");
                findViewById7.setVisibility(8);
                View view11 = brandDetailFragment.getView();
                View findViewById8 = view11 == null ? null : view11.findViewById(R.id.loadingView);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "");
                findViewById8.setVisibility(8);
                View view12 = brandDetailFragment.getView();
                if (view12 != null) {
                    view = view12.findViewById(R.id.errorView);
                }
                Intrinsics.checkNotNullExpressionValue(view, "");
                view.setVisibility(0);
                break;
            }
            default:
                break;
        }
    }

    private static final void renderItems(BrandDetailFragment brandDetailFragment, List list) {
        // Replaces the whole list and requests a full refresh, so every row rebinds on each
        // emission.
        brandDetailFragment.adapter.setItems(list);
        brandDetailFragment.adapter.notifyDataSetChanged();
    }

    /**
     * true maps to 0 (visible) and false to 8 (gone). A later LOADING or ERROR state hides the
     * button again whatever this last set.
     */
    private static final void renderLoginVisible(BrandDetailFragment brandDetailFragment, Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        View view = brandDetailFragment.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.actionButtonView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        findViewById.setVisibility(booleanValue ? 0 : 8);
    }
}
