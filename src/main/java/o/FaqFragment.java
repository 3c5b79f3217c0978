/*
 * Shows a list of FAQ entries for one FaqType, chosen by the name passed to Factory.newInstance
 * and stored in the arguments bundle. After the view is created, it records an analytics event for
 * the type, attaches a delegating adapter to the recycler view and observes the view model's state
 * with the view lifecycle owner. Every onResume calls updateState, which asks the view model to
 * load the FAQ for the type. The observer then renders items, shows loading, or shows an error
 * whose retry calls updateState again. The view model, user manager, type and adapter are each
 * created lazily on first access.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

public final class FaqFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory(null);
    private final LazyValue adapterLazy;
    private final LazyValue faqTypeLazy;
    private final LazyValue userInformationManagerLazy;
    private final LazyValue viewModelLazy;

    public static final class Factory {
        public Factory(ConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final FaqFragment newInstance(String faqType) {
            Checks.checkParameter((Object) faqType, "");
            FaqFragment fragment = new FaqFragment();
            Bundle arguments = new Bundle();
            // This key must match the one read in FaqTypeProvider, and the string must be a
            // FaqType constant name, because it is later parsed with FaqType.valueOf.
            arguments.putString("EXTRA_FAQ_TYPE", faqType);
            UnitValue unit = UnitValue.INSTANCE;
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public FaqFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_faq, 3, null);
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.viewModelLazy = Lazies.lazyWithMode(mode, new FaqFragment$viewModel$1(this, null, null));
        this.userInformationManagerLazy = Lazies.lazyWithMode(mode, new FaqFragment$userInformationManager$1(this, null, null));
        // The type is parsed on first use, so the arguments must already be set; newInstance sets
        // them before returning the fragment.
        this.faqTypeLazy = Lazies.lazy(new FaqTypeProvider());
        this.adapterLazy = Lazies.lazy(new AdapterProvider());
    }

    public static final FaqViewModel viewModelOf(FaqFragment fragment) {
        return fragment.getViewModel();
    }

    private final FaqViewModel getViewModel() {
        return (FaqViewModel) this.viewModelLazy.getValue();
    }

    private final UserInformationManager getUserInformationManager() {
        return (UserInformationManager) this.userInformationManagerLazy.getValue();
    }

    private final FaqType getFaqType() {
        return (FaqType) this.faqTypeLazy.getValue();
    }

    private final DelegatingAdapter getAdapter() {
        return (DelegatingAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter((Object) view, "");
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so the analytics event fires again if the view is recreated.
        trackFaqView();
        setupRecyclerView();
        observeState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so the data is requested again each time
        // the fragment resumes.
        updateState();
    }

    private final void updateState() {
        switch (getFaqType()) {
            case GIFT_CARDS:
                getViewModel().loadGiftCardFaq();
                return;
            case CASHBACK:
                // The cashback load receives the negation of receiveFile(); FaqType values other
                // than these two cases trigger no load.
                getViewModel().loadCashbackFaq(!getUserInformationManager().receiveFile());
                return;
            default:
                return;
        }
    }

    private final void trackFaqView() {
        switch (getFaqType()) {
            case GIFT_CARDS:
                app.GiftCardEvents.INSTANCE.faq();
                return;
            case CASHBACK:
                CashbackAnalytics.trackCashbackFaqOpened();
                return;
            default:
                return;
        }
    }

    private final void setupRecyclerView() {
        View view = getView();
        // getView yields null before a view exists; this method runs from onViewCreated, after the
        // view has been set.
        View findViewById = view == null ? null : view.findViewById(ModuleR.id.faqRecyclerView);
        ((RecyclerView) findViewById).setAdapter(getAdapter());
    }

    private final void observeState() {
        FaqFragment fragment = this;
        getViewModel().getState().observe(getViewLifecycleOwner(), state -> onStateChanged(fragment, state));
    }

    private static final void onStateChanged(FaqFragment fragment, FaqState state) {
        Checks.checkParameter((Object) fragment, "");
        // States other than Success, Error and Loading are ignored.
        if (state instanceof FaqState.Success) {
            fragment.renderItems(((FaqState.Success) state).getItems());
        } else if (state instanceof FaqState.Error) {
            // The retry handler reruns updateState for the same type.
            fragment.showError(((FaqState.Error) state).getError(), view -> onRetryClicked(fragment, view));
        } else if (state instanceof FaqState.Loading) {
            LoadingView.DefaultImpls.showLoading(fragment, false, 1, null);
        }
    }

    private static final void onRetryClicked(FaqFragment fragment, View view) {
        Checks.checkParameter((Object) fragment, "");
        fragment.updateState();
    }

    private final void renderItems(List<? extends FaqListItem> items) {
        // A null item list is treated as empty, which clears the adapter before loading is hidden.
        if (items == null) {
            items = ListUtils.emptyList();
        }
        getAdapter().setItems(items);
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
    }

    private final class FaqTypeProvider extends FunctionBase implements NoArgFunction {
        FaqTypeProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createFaqType();
        }

        public final FaqType createFaqType() {
            Bundle arguments = FaqFragment.this.getArguments();
            String string = arguments == null ? null : arguments.getString("EXTRA_FAQ_TYPE");
            // A missing bundle or key becomes an empty string, which no enum constant name equals,
            // so valueOf then throws IllegalArgumentException.
            if (string == null) {
                string = "";
            }
            return FaqType.valueOf(string);
        }
    }

    private final class AdapterProvider extends FunctionBase implements NoArgFunction {
        AdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createAdapter();
        }

        public final DelegatingAdapter createAdapter() {
            DelegatingAdapter adapter = new DelegatingAdapter();
            FaqFragment faqFragment = FaqFragment.this;
            // Four row delegates are registered; only the question delegate gets a click callback,
            // which routes taps to the view model.
            ItemDelegate[] delegates = new ItemDelegate[4];
            delegates[0] = new FaqHeaderDelegate();
            delegates[1] = new FaqSectionDelegate();
            delegates[2] = new FaqTextDelegate();
            delegates[3] = new FaqQuestionDelegate(new FaqFragment$adapter$1(faqFragment));
            adapter.addDelegates(delegates);
            return adapter;
        }
    }
}
