/*
 * Fragment that shows reference flyers, passed in through its arguments, as a two-column grid
 * under a title header. The factory stores the list in the arguments bundle. When the view is
 * created, the lazily read list is mapped to Flyer items. Tapping an item logs it, tracks the
 * click and opens the flyer slider activity for that one flyer. The binding is created in
 * onCreateView and must exist before onViewCreated reads it.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.ixvenia.datasource.model.core.Flyer;
import pl.ixvenia.datasource.model.response.FlyerPage;

public final class ReferenceFlyerFragment extends FlyerPageFragment {
    private FlyerPageReferenceBinding binding;
    private final LazyValue flyersLazy;
    public static final Factory FACTORY = new Factory(null);

    public void clearFindViewByIdCache() {
    }

    public ReferenceFlyerFragment() {
        super(pl.ixvenia.prd.R.layout.fragment_flyer_page_reference);

        // Reads the list only when the lazy value is first asked for, after the arguments are
        // attached; requireArguments throws if none were set.
        final class FlyersFunction extends LambdaBase implements NoArgFunction {
            public final List<FlyerPage.ReferenceFlyer> getFlyers() {
                List<FlyerPage.ReferenceFlyer> parcelableArrayList = requireArguments().getParcelableArrayList("arg_flyers");
                // A bundle without the key yields an empty list instead of null.
                return parcelableArrayList == null ? CollectionHelpers.emptyList() : parcelableArrayList;
            }

            @Override
            public Object invoke() {
                return getFlyers();
            }

            FlyersFunction() {
                super(0);
            }
        }

        this.flyersLazy = LazyValues.lazyOf(new FlyersFunction());
    }

    private final List<FlyerPage.ReferenceFlyer> getFlyers() {
        return (List) flyersLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(layoutInflater, "");
        super.onCreateView(layoutInflater, container, savedInstanceState);
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned root itself.
        FlyerPageReferenceBinding flyerPageReferenceBinding = FlyerPageReferenceBinding.inflate(getLayoutInflater(), container, false);
        NullChecks.checkExpression(flyerPageReferenceBinding, "");
        this.binding = flyerPageReferenceBinding;

        if (flyerPageReferenceBinding == null) {
            NullChecks.throwUninitialized("");
            flyerPageReferenceBinding = null;
        }
        return flyerPageReferenceBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "");
        super.onViewCreated(view, savedInstanceState);

        Iterable iterable = getFlyers();
        Collection arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(iterable, 10));

        for (FlyerPage.ReferenceFlyer referenceFlyer : (Iterable<FlyerPage.ReferenceFlyer>) iterable) {
            String flyerId = referenceFlyer.getFlyerId();
            String brandName = referenceFlyer.getBrandName();

            // The flyer's from and to dates are paired into one range value for the Flyer model.
            getFinalY dateRange = new getFinalY<>(referenceFlyer.getDateFrom(), referenceFlyer.getDateTo());
            String image = referenceFlyer.getImage();
            Flyer flyer = new Flyer(flyerId, image, brandName, false, dateRange);
            arrayList.add(new FlyerReferenceItem(flyer));
        }
        ItemListAdapter adapter = new ItemListAdapter((List) arrayList);
        adapter.setHeader(new FlyerTitleAdapterItem(pl.ixvenia.prd.R.string.flyers_FlyerReferenceTitle));

        // The listener captures this adapter, so a click position is looked up in the same list.
        adapter.onItemClickListener = (view1, i) -> onItemClick(adapter, this, view1, i);

        FlyerPageReferenceBinding flyerPageReferenceBinding = this.binding;
        if (flyerPageReferenceBinding == null) {
            NullChecks.throwUninitialized("");
            flyerPageReferenceBinding = null;
        }
        RecyclerView recyclerView = flyerPageReferenceBinding.flyerReferenceList;
        // A fixed size lets the RecyclerView skip measuring itself again when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        // Position 0 takes both of the two columns and every other position takes one, so with the
        // header first the flyers form pairs below it.
        gridLayoutManager.setSpanSizeLookup(new FlyerSpanSizeLookup());
        UnitValue unit = UnitValue.INSTANCE;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private static final boolean onItemClick(ItemListAdapter adapter, ReferenceFlyerFragment referenceFlyerFragment, View view, int i) {
        NullChecks.checkParameter(adapter, "");
        NullChecks.checkParameter(referenceFlyerFragment, "");
        ListItem item = adapter.getItem(i);
        FlyerReferenceItem flyerItem = null;
        // Rows that are not flyer items, such as the title header, fall through, and the click
        // does nothing.
        if (item instanceof FlyerReferenceItem) {
            flyerItem = (FlyerReferenceItem) item;
        }
        FlyerReferenceItem clickedItem = flyerItem;
        if (clickedItem != null) {
            AppLog.INSTANCE.log("Item " + clickedItem.getFlyer() + " clicked");
            AnalyticsEvents.trackFlyerClick(clickedItem.getFlyer().getId());
            // Opens the slider in single-flyer mode for the clicked flyer's id.
            referenceFlyerFragment.requireContext().startActivity(FlyerSliderActivity.newIntent(referenceFlyerFragment.getContext(), SliderMode.ONE_FLYER, clickedItem.getFlyer().getId()));
        }
        // The listener always reports false, whether or not a flyer was opened.
        return false;
    }

    public static ReferenceFlyerFragment newInstance(List<FlyerPage.ReferenceFlyer> flyers) {
        return FACTORY.newInstance(flyers);
    }

    public static final class Factory {
        private Factory() {
        }

        public final ReferenceFlyerFragment newInstance(List<FlyerPage.ReferenceFlyer> flyers) {
            NullChecks.checkParameter(flyers, "");
            ReferenceFlyerFragment referenceFlyerFragment = new ReferenceFlyerFragment();
            // Stores the list under "arg_flyers", the key FlyersFunction reads back.
            referenceFlyerFragment.setArguments(BundleKt.bundleOf(kotlin.TuplesKt.to("arg_flyers", flyers)));
            return referenceFlyerFragment;
        }

        /**
         * The marker argument is ignored; it only routes to the private constructor.
         */
        public Factory(ConstructorMarker marker) {
            this();
        }
    }
}
