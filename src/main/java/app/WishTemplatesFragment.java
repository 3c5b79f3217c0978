/*
 * Lists the wish message templates for one gift card wish category and returns the chosen text to
 * the host activity. newInstance stores the category in the arguments. onViewCreated reads the
 * category back, attaches the adapter, starts observing the view model's templates and asks it to
 * load that category. Each response status switches between the list, the spinner and an error
 * view whose retry reloads the same category. Clicking a template goes through the click handler
 * to returnTemplate, which sets the result and finishes the activity.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.ToolbarConfiguration;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.WishTemplate;

public final class WishTemplatesFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only in readArguments, and left unset when the fragment has no arguments. Each later
     * read checks for that case and passes it to NullChecks.throwUninitialized.
     */
    private String wishCategory;
    /**
     * Set in onCreateView. setUpRecyclerView reads it, so it relies on the framework calling
     * onCreateView before onViewCreated.
     */
    private WishTemplatesBinding binding;
    /**
     * Resolved on the first getViewModel call with this fragment as the store owner. The
     * synchronized mode lets only one thread run the initializer.
     */
    private final LazyValue viewModelLazy = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new WishTemplatesFragment$ViewModelInitializer(this, null, null));
    private final LazyValue adapterLazy;

    public WishTemplatesFragment() {
        super(null, null, 0, 7, null);
        final class AdapterInitializer extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return createAdapter();
            }

            public final WishTemplateAdapter createAdapter() {
                WishTemplateAdapter adapter = new WishTemplateAdapter();
                WishTemplatesFragment fragment = WishTemplatesFragment.this;
                // Every item click goes through the handler, which calls back into this fragment.
                adapter.setOnItemClick(new WishTemplatesFragment$TemplateClickHandler(fragment));
                return adapter;
            }

            AdapterInitializer() {
                super(0);
            }
        }
        this.adapterLazy = LazyFactory.lazy(new AdapterInitializer());
    }

    /**
     * A static bridge that lets the click handler, a separate class, reach the private
     * returnTemplate.
     */
    public static final void selectTemplate(WishTemplatesFragment fragment, WishTemplate template) {
        fragment.returnTemplate(template);
    }

    private final WishTemplatesViewModel getViewModel() {
        return (WishTemplatesViewModel) this.viewModelLazy.getValue();
    }

    private final WishTemplateAdapter getAdapter() {
        return (WishTemplateAdapter) this.adapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter((Object) layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        WishTemplatesBinding inflated = WishTemplatesBinding.inflate(layoutInflater, viewGroup, false);
        NullChecks.checkExpression((Object) inflated, "");
        this.binding = inflated;
        if (inflated == null) {
            NullChecks.throwUninitialized("");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter((Object) view, "");
        super.onViewCreated(view, bundle);
        // The arguments are read first so that wishCategory is set before the load at the end. The
        // adapter is attached and the observer registered before that load is started.
        readArguments();
        setUpRecyclerView();
        observeTemplates();
        WishTemplatesViewModel viewModel = getViewModel();
        String str = this.wishCategory;
        if (str == null) {
            NullChecks.throwUninitialized("");
            str = null;
        }
        viewModel.loadTemplates(str);
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.simpleToolbarConfiguration$default(this, pl.ixvenia.prd.R.string.gift_cards_wishes_label, null, 2, null);
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to an empty string. With no arguments at all, the field
            // stays unset.
            String string = arguments.getString("EXTRA_WISH_CATEGORY", "");
            NullChecks.checkExpression((Object) string, "");
            this.wishCategory = string;
        }
    }

    private final void observeTemplates() {
        // Observing with the view lifecycle owner ties the observation to the fragment's view
        // rather than to the fragment, which can outlive its view.
        getViewModel().getTemplates().observe(getViewLifecycleOwner(), wrapper -> onTemplatesResponse(this, wrapper));
    }

    /**
     * Statuses other than SUCCESS, ERROR and LOADING fall to the default branch and change
     * nothing.
     */
    private static final void onTemplatesResponse(WishTemplatesFragment fragment, ResponseWrapper responseWrapper) {
        NullChecks.checkParameter(fragment, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case SUCCESS:
                WishTemplateAdapter adapter = fragment.getAdapter();
                List list = (List) responseWrapper.getData();
                // A successful response without data shows an empty list instead of passing null
                // to the adapter.
                if (list == null) {
                    list = o.ListUtils.emptyList();
                }
                adapter.setItems(list);
                o.LoadingView.DefaultImpls.hideLoading(fragment, false, 1, (Object) null);
                return;
            case ERROR:
                // The error view's retry reloads the same category through onRetryClick.
                fragment.showError(responseWrapper.getThrowable(), view -> onRetryClick(fragment, view));
                return;
            case LOADING:
                o.LoadingView.DefaultImpls.showLoading(fragment, false, 1, (Object) null);
                return;
            default:
                return;
        }
    }

    /**
     * Retries with the stored category. readArguments has already run by then, because
     * onViewCreated calls it before registering the observer that can show this error.
     */
    private static final void onRetryClick(WishTemplatesFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "");
        WishTemplatesViewModel viewModel = fragment.getViewModel();
        String str = fragment.wishCategory;
        if (str == null) {
            NullChecks.throwUninitialized("");
            str = null;
        }
        viewModel.loadTemplates(str);
    }

    private final void setUpRecyclerView() {
        WishTemplatesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitialized("");
            currentBinding = null;
        }
        RecyclerView recyclerView = currentBinding.recyclerView;
        recyclerView.setAdapter(getAdapter());
        Context context = recyclerView.getContext();
        NullChecks.checkExpression((Object) context, "");
        recyclerView.addItemDecoration(new o.ItemSpacingDecoration(context, 1, pl.ixvenia.prd.R.dimen.big_margin, false, true, true, null, null, 200, null));
    }

    /**
     * Only the template's content text is returned, as EXTRA_WISH with RESULT_OK (-1). If the
     * fragment is no longer attached, getActivity returns null and the click does nothing.
     */
    private final void returnTemplate(WishTemplate wishTemplate) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_WISH", wishTemplate.getContent());
            UnitValue unit = UnitValue.INSTANCE;
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * The category travels in the arguments Bundle rather than as a constructor parameter.
         * This way it comes back when the system recreates the fragment through its no-argument
         * constructor.
         */
        public final WishTemplatesFragment newInstance(String str) {
            NullChecks.checkParameter((Object) str, "");
            WishTemplatesFragment fragment = new WishTemplatesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_WISH_CATEGORY", str);
            UnitValue unit = UnitValue.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
