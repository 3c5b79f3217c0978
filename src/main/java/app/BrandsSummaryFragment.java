/*
 * Shows the favourite-brands summary screen as a list, with each brand header followed by that
 * brand's discounts. The token from the fragment arguments drives loading. onViewCreated sets up
 * the RecyclerView and subscribes to the view model's state and events, then asks the view model
 * to load the summary. Each new state rebuilds the whole adapter list and the toolbar. Tapping a
 * discount's love control calls back into the view model. Love-change events are shown as
 * messages, with text and duration taken from ItemLovedStringMapper. Both the view model and the
 * mapper are resolved lazily through the two lambda classes.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import o.ConstraintLayout$Measurer;
import o.FavBrandsSummaryBinding;
import o.ItemListAdapter;
import o.ItemLovedStringMapper;
import o.ToolbarAction;
import o.MotionKeyPosition;
import o.FragmentUiUtils;
import o.DividerDecoration;
import o.AdapterItem;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;

public final class BrandsSummaryFragment extends BaseFragment {
    /**
     * The factory entry point; the screen expects to be created through newInstance so that the
     * token argument exists.
     */
    public static final Companion Companion = new Companion(null);
    private FavBrandsSummaryBinding binding;
    private final ItemListAdapter<AdapterItem<?>> adapter;
    /**
     * Despite its name, this holds the ItemLovedStringMapper that turns love-change events into
     * message text and durations.
     */
    private final LazyValue guidelineViewModel$delegate;
    private ConstraintLayout$Measurer measurer;
    private final LazyValue messagesViewModel$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * The token goes into the arguments bundle under a fixed key, and onViewCreated reads it
         * back from that same key, so the two strings must stay identical.
         */
        public final Fragment newInstance(String token) {
            Checks.checkParameterNotNull(token, "");
            Fragment fragment = new BrandsSummaryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pl.ixvenia.feature.brand.favourites.screen.brands.summary.arg.TOKEN", token);
            UnitValue unit = UnitValue.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public BrandsSummaryFragment() {
        super(null, null, 0, 7, null);
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // Both dependencies are created lazily, so nothing is resolved until messagesViewModel()
        // or guidelineViewModel() is first called.
        this.messagesViewModel$delegate = LazyFactory.create(lazyMode, new BrandsSummaryFragment$messagesViewModel$2(this, null, null));
        this.guidelineViewModel$delegate = LazyFactory.create(lazyMode, new BrandsSummaryFragment$activityViewModel$2(this, null, null));
        // The adapter starts empty and lives as long as the fragment, surviving view recreation;
        // each state update replaces its items.
        this.adapter = new ItemListAdapter<>(CollectionUtils.emptyList());
    }

    /**
     * Gives the local LoveToggle class a static path to the private view-model getter.
     */
    public static final BrandsSummaryViewModel access$getMessagesViewModel(BrandsSummaryFragment conversation) {
        return conversation.messagesViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The view is inflated with attachToRoot false; the fragment's container attaches the
        // returned root itself.
        FavBrandsSummaryBinding inflatedBinding = FavBrandsSummaryBinding.inflate(getLayoutInflater(), viewGroup, false);
        Checks.checkValueNotNull(inflatedBinding, "");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Checks.throwUninitialized("");
            inflatedBinding = null;
        }
        return inflatedBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        FavBrandsSummaryBinding viewBinding = null;
        String token;
        if (arguments == null) {
            token = null;
        } else {
            token = arguments.getString("pl.ixvenia.feature.brand.favourites.screen.brands.summary.arg.TOKEN");
        }
        // A missing arguments bundle or token fails here, before any view setup, so a screen built
        // without newInstance crashes on view creation.
        Checks.checkNotNull((Object) token);
        Checks.checkValueNotNull(token, "");
        FavBrandsSummaryBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitialized("");
        } else {
            viewBinding = currentBinding;
        }
        // The binding is set in onCreateView, which runs before onViewCreated, so it is expected
        // to be present here.
        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        Context context = requireContext();
        Checks.checkValueNotNull(context, "");
        // Divider orientation 1 means vertical, and drawLast(true) also draws a divider after the
        // final item. The inset uses the base dimension.
        DividerDecoration divider = new DividerDecoration(context, 1,
                pl.ixvenia.prd.R.drawable.n_list_item_divider);
        divider.drawLast(true);
        divider.setInset((int) recyclerView.getResources()
                .getDimension(pl.ixvenia.prd.R.dimen.n_base_dimen));
        UnitValue unit = UnitValue.INSTANCE;
        recyclerView.addItemDecoration(divider);
        // Left and right spacing use the bigger dimension, while top and bottom use the base
        // dimension.
        int spacingLeft = (int) recyclerView.getResources().getDimension(pl.ixvenia.prd.R.dimen.n_bigger_dimen);
        int spacingTop = (int) recyclerView.getResources().getDimension(pl.ixvenia.prd.R.dimen.n_base_dimen);
        int spacingRight = (int) recyclerView.getResources().getDimension(pl.ixvenia.prd.R.dimen.n_bigger_dimen);
        int spacingBottom = (int) recyclerView.getResources().getDimension(pl.ixvenia.prd.R.dimen.n_base_dimen);
        // A throwaway header is built only to read its view type, which is passed as the single
        // excluded type so headers are treated apart from discount rows.
        Integer[] excludedViewTypes = {new BrandHeaderItem("").getViewType()};
        recyclerView.addItemDecoration(new SpacingDecoration(spacingLeft, spacingTop, spacingRight, spacingBottom, excludedViewTypes));
        BrandsSummaryFragment conversation = this;
        // Both observers are bound to the view lifecycle owner, not the fragment, so they follow
        // view recreation. They are registered before loadSummary so the result of the load
        // reaches them.
        messagesViewModel().getState()
                .observe(getViewLifecycleOwner(), participants -> onViewCreated$lambda$5(conversation, participants));
        messagesViewModel().getEvents()
                .observe(getViewLifecycleOwner(), event -> onViewCreated$lambda$6(conversation, event));
        messagesViewModel().loadSummary(token);
    }

    @Override // app.BaseFragment
    public o.ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.emptyToolbarConfiguration$default(this, null, 1, null);
    }

    private final BrandsSummaryViewModel messagesViewModel() {
        return (BrandsSummaryViewModel) this.messagesViewModel$delegate.getValue();
    }

    /**
     * Runs on every state emission. It resets the toolbar (title, visible navigation, back action
     * bound to the activity) and rebuilds the full list. For example, groups ("A", [d1, d2]) and
     * ("B", []) give [Header A, item d1, item d2, Header B]; a brand with no discounts still gets
     * its header.
     */
    private static final void onViewCreated$lambda$5(BrandsSummaryFragment conversation, BrandsSummaryState participants) {
        Checks.checkParameterNotNull(conversation, "");
        conversation.setTitle(participants.getTitle());
        conversation.setNavigationVisible(true);
        conversation.setToolbarVisible(true);
        FragmentActivity requireActivity = conversation.requireActivity();
        Checks.checkValueNotNull(requireActivity, "");
        conversation.setNavigationAction(new ToolbarAction(requireActivity, null, 2, null));
        conversation.setNavigationVisible(true);
        // Each brand group is a pair: the first value is the header title and the second is that
        // brand's discounts.
        Iterable brandGroups = participants.getBrandGroups();
        // collectionSizeOrDefault gives a capacity hint, using 10 when the size of the iterable is
        // not known.
        ArrayList groups = new ArrayList(CollectionUtils.collectionSizeOrDefault(brandGroups, 10));
        for (Object brandGroup : brandGroups) {
            ValuePair pair = (ValuePair) brandGroup;
            // each group is a header followed by its discounts
            ArrayList groupItems = new ArrayList();
            groupItems.add(new BrandHeaderItem((String) pair.getFirst()));
            Iterable discounts = (Iterable) pair.getSecond();
            ArrayList discountItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(discounts, 10));
            for (Object element : discounts) {
                final Discount discount = (Discount) element;
                DiscountItemMapper mapper = DiscountItemMapper.INSTANCE;
                Context requireContext = conversation.requireContext();
                Checks.checkValueNotNull(requireContext, "");
                // The toggle ignores the Discount passed to it and uses the captured discount. It
                // asks the view model to set liked to the opposite of that discount's current
                // isLiked value.
                final class LoveToggle extends LambdaBase implements MotionKeyPosition {
                    @Override
                    public Object invoke(Object obj) {
                        onLoveClicked((Discount) obj);
                        return UnitValue.INSTANCE;
                    }

                    public final void onLoveClicked(Discount clicked) {
                        Checks.checkParameterNotNull(clicked, "");
                        BrandsSummaryFragment.access$getMessagesViewModel(conversation)
                                .setDiscountLiked(discount.getId(), !discount.isLiked());
                    }

                    LoveToggle() {
                        super(1);
                    }
                }
                // The fast guest redirect flag reaches the mapper as true only when the state
                // enables it and this particular discount also allows it.
                discountItems.add(DiscountItemMapper.map$default(mapper, discount, requireContext, false, participants.getUserState(), participants.isFastGuestRedirectEnabled() && discount.getFastGuestRedirect(), participants.getDisplaySettings(), new LoveToggle(), 4, null));
            }
            groupItems.addAll(discountItems);
            groups.add(groupItems);
        }
        // The per-group lists are flattened into one list in group order for the adapter.
        List items = CollectionUtils.flatten((Iterable) groups);
        // The items are replaced and then notifyDataSetChanged forces a full rebind, with no
        // diffing between old and new lists.
        conversation.adapter.setItems(items, false);
        conversation.adapter.notifyDataSetChanged();
    }

    private static final void onViewCreated$lambda$6(BrandsSummaryFragment conversation, Object obj) {
        Checks.checkParameterNotNull(conversation, "");
        // Events other than ItemLovedChangeEvent are ignored.
        if (obj instanceof ItemLovedChangeEvent) {
            ItemLovedStringMapper guidelineViewModel = conversation.guidelineViewModel();
            Checks.checkValueNotNull(obj, "");
            ItemLovedChangeEvent itemLovedChangeEvent = (ItemLovedChangeEvent) obj;
            FragmentUiUtils.showMessage(conversation, guidelineViewModel.toStringRes(itemLovedChangeEvent), conversation.guidelineViewModel().getDuration(itemLovedChangeEvent));
        }
    }

    private final ItemLovedStringMapper guidelineViewModel() {
        return (ItemLovedStringMapper) this.guidelineViewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        FragmentActivity requireActivity;
        // The measurer callback runs only if a measurer has been set, and it runs before
        // super.onDestroy while the activity is still reachable.
        ConstraintLayout$Measurer measurer = this.measurer;
        if (measurer != null) {
            requireActivity = requireActivity();
            Checks.checkValueNotNull(requireActivity, "");
            measurer.extraCallbackWithResult(requireActivity);
        }
        super.onDestroy();
    }
}
