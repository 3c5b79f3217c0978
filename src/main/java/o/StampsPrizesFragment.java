/*
 * Shows the brands of one loyalty program as a list and reports a tapped brand to the hosting
 * activity. Every dependency is a lazy property: the view model, the program id read from the
 * arguments, a brand list filled in place, the activity as listener, and an adapter whose click
 * handler calls back into this fragment. Each onResume asks the view model to load brands for the
 * program id. The observer set up in onViewCreated maps the response status to showing the loading
 * indicator, showing an error with a retry action, or rebuilding the list and hiding the
 * indicator. On success, setBrands refills the brand list, builds the display items with spacers
 * and dividers, and attaches the adapter to the recycler.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrand;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;

public final class StampsPrizesFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private final Lazy adapter$delegate;
    private final Lazy brands$delegate;
    private final Lazy listener$delegate;
    private final Lazy programId$delegate;
    private final Lazy viewModel$delegate;

    public StampsPrizesFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_stamps_prizes, 3, null);
        // The view model is built by StampsPrizesViewModelProvider with this fragment as the owner
        // and no qualifier or parameters, and SYNCHRONIZED is passed as the lazy mode.
        this.viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
                new StampsPrizesViewModelProvider(this, null, null));
        final class ProgramIdLambda extends getLinearY implements kotlin.jvm.functions.Function0 {
            ProgramIdLambda() {
                super(0);
            }

            public final String programId() {
                // requireArguments throws if no arguments were set, as happens when the fragment
                // is created without newInstance; a bundle that lacks the key yields the empty
                // string instead of null.
                return StampsPrizesFragment.this.requireArguments().getString("EXTRA_PROGRAM_ID", "");
            }

            @Override
            public Object invoke() {
                return programId();
            }
        }
        this.programId$delegate = getCenterY.extraCallback(new ProgramIdLambda());
        // One shared supplier still gives each fragment its own list, because createList allocates
        // a new one on every call.
        this.brands$delegate = getCenterY.extraCallback(FoodcourtBrandListSupplier.INSTANCE);
        final class ListenerLambda extends getLinearY implements kotlin.jvm.functions.Function0 {
            ListenerLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                return listener();
            }

            public final FoodcourtBrandListener listener() {
                // Before attachment getActivity is null, which fails instanceof and yields null,
                // just as a host that doesn't implement FoodcourtBrandListener does.
                FragmentActivity activity = StampsPrizesFragment.this.getActivity();
                if (activity instanceof FoodcourtBrandListener) {
                    return (FoodcourtBrandListener) activity;
                }
                return null;
            }
        }
        this.listener$delegate = getCenterY.extraCallback(new ListenerLambda());
        final class AdapterLambda extends getLinearY implements kotlin.jvm.functions.Function0 {
            AdapterLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                return createAdapter();
            }

            public final getConstraint createAdapter() {
                // The adapter receives BrandClickListener, SpaceItemAdapter and DividerRenderer in
                // turn; the click handler is given this same adapter so it can fetch the item at a
                // clicked position.
                getConstraint groupAdapter = new getConstraint();
                StampsPrizesFragment stampsPrizesFragment = StampsPrizesFragment.this;
                groupAdapter.onNavigationEvent(new BrandClickListener(new BrandItemClickHandler(stampsPrizesFragment, groupAdapter)));
                groupAdapter.onNavigationEvent(new SpaceItemAdapter(app.DimenSpacer.class));
                groupAdapter.onNavigationEvent(new DividerRenderer(null, 1, null));
                return groupAdapter;
            }
        }
        this.adapter$delegate = getCenterY.extraCallback(new AdapterLambda());
    }

    /**
     * Static accessor that lets BrandItemClickHandler reach the private lazy listener.
     */
    public static final FoodcourtBrandListener listenerOf(StampsPrizesFragment fragment) {
        return fragment.listener();
    }

    private final StampsPrizesViewModel viewModel() {
        return (StampsPrizesViewModel) this.viewModel$delegate.getValue();
    }

    private final String programId() {
        return (String) this.programId$delegate.getValue();
    }

    private final ArrayList<FoodcourtBrand> brands() {
        return (ArrayList) this.brands$delegate.getValue();
    }

    private final FoodcourtBrandListener listener() {
        return (FoodcourtBrandListener) this.listener$delegate.getValue();
    }

    private final getConstraint adapter() {
        return (getConstraint) this.adapter$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        StampsPrizesViewModel viewModel = viewModel();
        // This runs on every resume, so brands are requested again each time the fragment returns
        // to the foreground, not only the first time.
        String programId = StampsPrizesFragment.this.programId();
        Intrinsics.checkNotNullExpressionValue(programId, "");
        viewModel.loadBrands(programId);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        StampsPrizesFragment fragment = this;
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and a
        // recreated view registers a new observer.
        viewModel().getBrandsLiveData().observe(getViewLifecycleOwner(), wrapper -> onBrandsChanged(fragment, wrapper));
    }

    private static final void onBrandsChanged(StampsPrizesFragment fragment, ResponseWrapper responseWrapper) {
        // A null wrapper or a null status becomes -1 and is ignored; otherwise the ordinal is
        // translated through WhenMappings, so LOADING becomes 2 and shows the loading indicator.
        ResponseWrapper.Status status = responseWrapper != null ? responseWrapper.getStatus() : null;
        int i = status != null ? WhenMappings.$EnumSwitchMapping$0[status.ordinal()] : -1;
        if (i == 1) {
            // The payload may be null; setBrands handles both a null output and a null list inside
            // it.
            fragment.setBrands((FoodcourtBrandsListOutput) responseWrapper.getData());
            LoadingView.DefaultImpls.hideLoading$default(fragment, false, 1, null);
        } else if (i == 2) {
            LoadingView.DefaultImpls.showLoading$default(fragment, false, 1, null);
        } else if (i == 3) {
            // The retry action calls reload on the view model and does not pass the program id
            // again.
            fragment.showError(responseWrapper.getThrowable(), view -> onRetryClicked(fragment, view));
        }
    }

    private static final void onRetryClicked(StampsPrizesFragment fragment, View view) {
        fragment.viewModel().reload();
    }

    private final void setBrands(FoodcourtBrandsListOutput data) {
        // The list is cleared and refilled in place, so the instance held by the lazy property
        // stays the same.
        brands().clear();
        ArrayList<FoodcourtBrand> brands = brands();
        List<FoodcourtBrand> data2 = data != null ? data.getData() : null;
        if (data2 == null) {
            data2 = setTransformPivotTarget.extraCallback();
        }
        brands.addAll(data2);
        // The items are submitted to the adapter before the adapter is attached to the recycler
        // below.
        updateAdapter();
        View root = getView();
        RecyclerView recyclerView = (RecyclerView) (root != null ? root.findViewById(R.id.brands_recycler) : null);
        recyclerView.setAdapter(adapter());
    }

    // Dividers are placed around the brands only when more than one is shown
    private final void updateAdapter() {
        // With no brands the items are [spacer, spacer]; with one brand A they are [spacer, A,
        // spacer]; with A and B they are [spacer, divider, A, divider, B, divider, spacer].
        List arrayList = new ArrayList();
        arrayList.add(new app.DimenSpacer(pl.ixvenia.prd.R.dimen.medium_margin));
        for (FoodcourtBrand foodcourtBrand : brands()) {
            if (brands().size() > 1) {
                arrayList.add(new DividerItem());
            }
            arrayList.add(foodcourtBrand);
        }
        if (brands().size() > 1) {
            arrayList.add(new DividerItem());
        }
        arrayList.add(new app.DimenSpacer(pl.ixvenia.prd.R.dimen.medium_margin));
        adapter().extraCallbackWithResult(arrayList);
    }

    /**
     * Static entry point that forwards to the Companion, for callers that cannot reach it
     * directly.
     */
    public static final StampsPrizesFragment newInstance(String str, FoodcourtBrandsListOutput foodcourtBrandsListOutput) {
        return Companion.newInstance(str, foodcourtBrandsListOutput);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final StampsPrizesFragment newInstance(String str, FoodcourtBrandsListOutput foodcourtBrandsListOutput) {
            // Both arguments must be non-null. The program id goes under EXTRA_PROGRAM_ID, the key
            // the lazy programId reads back, and the brand list output is stored as a parcelable.
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(foodcourtBrandsListOutput, "");
            StampsPrizesFragment stampsPrizesFragment = new StampsPrizesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_PROGRAM_ID", str);
            bundle.putParcelable("EXTRA_FOODCOURT_BRAND_LIST_OUTPUT", foodcourtBrandsListOutput);
            Unit unit = Unit.INSTANCE;
            stampsPrizesFragment.setArguments(bundle);
            return stampsPrizesFragment;
        }
    }

    // Maps each response status to the case number used in onBrandsChanged
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the number of enum values, so any status without an entry
            // keeps 0 and matches no branch in onBrandsChanged.
            int[] mapping = new int[ResponseWrapper.Status.values().length];
            mapping[ResponseWrapper.Status.SUCCESS.ordinal()] = 1;
            mapping[ResponseWrapper.Status.LOADING.ordinal()] = 2;
            mapping[ResponseWrapper.Status.ERROR.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
