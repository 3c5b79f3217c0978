/*
 * Shows a mall's offers screen: a scrolling list of discount groups by category, topped by a
 * header with category chips, a loyalty program card, an optional receipt-reward banner and a
 * top-hits list. Mall details and category groups come from the host in onCreate, either from the
 * activity or from the ShoppingMallDetailsFragment at the given pager position. onViewCreated then
 * starts the hits request and builds the chips and the list, whose header is the separately
 * inflated TopViews. Picking a chip rebuilds the shown groups: the first tab previews five items
 * per group, and show-more extends a group five at a time. Loyalty program events reload the mall
 * details, which refreshes the program card.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.alloccasions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import o.ShoppingMallDetailsViewModel;
import common.Analytics;
import o.AppUtils;
import common.CategoryFilterView;
import common.CategoryItem;
import common.CustomRecyclerView;
import common.DisposableBag;
import common.ErrorInfoView;
import o.IntroActivity;
import common.LoyaltyProgramEvent;
import common.MainThreadSchedulers;
import common.MallDetailsHost;
import common.MallNavigator;
import common.MallPagerHost;
import o.ProgramCardPresenter;
import o.ProgramCardView;
import o.Lazy;
import common.EventBus;
import o.ServiceLocator;
import common.ViewModelFactory;
import common.ViewUtils;
import common.WorkerSchedulers;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.core.platform.view.views.LinearLayoutManagerWithSmoothScroller;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.datasource.model.response.output.DiscountHitsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.feature.shoppingmall.ui.screen.details.ShoppingMallDetailsFragment;
import pl.ixvenia.prd.R;

public class AllOccasionsFragment extends Fragment implements MallNavigator {

    /**
     * Services are resolved lazily through getValue, so nothing is looked up until first use.
     */
    private Lazy<GoodieService> goodieServiceProvider = ServiceLocator.get(GoodieService.class);
    private Lazy<UserInformationManager> userInformationManagerProvider = ServiceLocator.get(UserInformationManager.class);
    private Lazy<ViewModelFactory> viewModelFactoryProvider = ServiceLocator.get(ViewModelFactory.class);
    private Lazy<EventBus> eventBusProvider = ServiceLocator.get(EventBus.class);
    /**
     * Holds both the event-bus subscription and every hits request; it is cleared in onDestroy.
     */
    private final DisposableBag disposables = new DisposableBag();
    private List<Discount> hits = new ArrayList<>();
    /**
     * Stays -1 when no category name matches selectedCategoryName, and setupCategories then falls
     * back to index 0.
     */
    private int selectedCategoryIndex = -1;
    private String mallId;
    private TopViews views;
    private ShoppingMallDetailsOutput mallDetails;
    private List<Category> categories;
    private String selectedCategoryName;
    private AggregatedDiscountsAdapter discountsAdapter;
    private ShoppingMallDetailsViewModel viewModel;
    /**
     * Bound by ButterKnife.bind in onViewCreated and null before that, which is why
     * updateCategoryHits checks it.
     */
    @BindView(R.id.aggregation_recycler_view)
    CustomRecyclerView aggregationRecyclerView;
    /**
     * Full category groups from the host; appendCategoryHits reads further items from here.
     */
    private List<AggregatedDiscountsAdapter.CategoryGroup> allCategories;
    /**
     * Groups currently handed to the adapter. updateCategoryHits rebuilds this list and
     * appendCategoryHits grows its groups in place.
     */
    private List<AggregatedDiscountsAdapter.CategoryGroup> categorySections;

    public AllOccasionsFragment() {
        // Passing the layout here lets super.onCreateView inflate fragment_all_occasions.
        super(R.layout.fragment_all_occasions);
    }

    /**
     * position is the pager index used in onCreate to find the ShoppingMallDetailsFragment that
     * holds the mall data.
     */
    public static AllOccasionsFragment newInstance(int position, String mallId) {
        Bundle args = new Bundle();
        args.putString("PARAM_MALL_ID", mallId);
        args.putInt("POSITION", position);
        AllOccasionsFragment fragment = new AllOccasionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getArguments().getInt("POSITION", 0);
        // If the host provides no data, mallDetails, categories and allCategories stay null, and
        // onViewCreated then skips all setup.
        if (getActivity() instanceof MallDetailsHost) {
            MallDetailsHost mallDetailsHost = (MallDetailsHost) getActivity();
            mallDetails = mallDetailsHost.getMallDetails();
            categories = mallDetailsHost.getCategories();
            allCategories = mallDetailsHost.getAggregatedCategories();
            selectedCategoryName = mallDetailsHost.getSelectedCategoryName();
        } else {
            MallPagerHost activity = ((MallPagerHost) getActivity());
            Fragment fragmentAt = activity != null ? activity.getFragmentAt(position) : null;
            if (fragmentAt instanceof ShoppingMallDetailsFragment) {
                ShoppingMallDetailsFragment shoppingMallDetailsFragment = (ShoppingMallDetailsFragment) activity.getFragmentAt(position);
                mallDetails = shoppingMallDetailsFragment.getDetails();
                categories = shoppingMallDetailsFragment.getCategories();
                allCategories = shoppingMallDetailsFragment.getGroups();
                selectedCategoryName = shoppingMallDetailsFragment.getCategoryToShow();
            }
        }
        viewModel = ViewModelProviders.of(this, viewModelFactoryProvider.getValue()).get(ShoppingMallDetailsViewModel.class);
        // Any LoyaltyProgramEvent on the bus reaches onEventReceived on the main thread until
        // onDestroy clears the subscription.
        disposables.add(eventBusProvider.getValue()
                .observe(LoyaltyProgramEvent.class)
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::onEventReceived));
        // Observed with the fragment as lifecycle owner, so responses from loadDetails arrive here
        // only while the fragment is active.
        viewModel.getDetails().observe(this, this::onMallDetailsResponse);
    }

    private void onEventReceived(Object event) throws Exception {
        LoyaltyProgramEvent updateEvent = (LoyaltyProgramEvent) event;
        // Reloads only for events about this mall's loyalty program; the result comes back through
        // onMallDetailsResponse.
        if (mallDetails != null && updateEvent.isFor(mallDetails.getLoyaltyProgramId())) {
            viewModel.loadDetails(mallDetails.getId());
        }
    }

    private void onMallDetailsResponse(ResponseWrapper<ShoppingMallDetailsOutput> wrapper) {
        // Any other status is ignored, so the previous mallDetails and program card stay in place.
        if (wrapper != null && wrapper.getStatus() == ResponseWrapper.Status.SUCCESS) {
            mallDetails = wrapper.getData();
            updateProgramCard();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is inflated before the main layout. It is not attached here; setupCategories
        // later makes it the adapter's header view.
        views = new TopViews(container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // All three host-supplied values are needed. If any is missing, no hits load and the list
        // keeps no adapter.
        if (mallDetails != null && categories != null && allCategories != null) {
            views.hitsErrorInfo.setOnRefreshClickListener(this::onHitsRetryClicked);
            loadHits();
            setupCategories();
        }
    }

    private void onHitsRetryClicked(View view) {
        // Shows the loading indicator again before the new request; onHitsLoaded or onHitsError
        // hides it.
        views.hitsLoadingInfo.setVisibility(View.VISIBLE);
        loadHits();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Screen tracking fires each time the page becomes visible, for example on every swipe back to
     * it in a pager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Analytics.trackScreen(getMallId());
        }
    }

    private void setupCategories() {
        CategoryItem item;
        List<CategoryItem> items = new ArrayList<>();
        // When selectedCategoryName is set, each category with an equal name is preselected and
        // its index recorded, so the last match wins the index. Without a name, the category at
        // indexOf 0 is preselected. Example: categories [All, Food, Shoes] with name "Shoes"
        // selects Shoes and sets the index to 2. With name "Toys", nothing is selected and the
        // index stays -1.
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            if (!TextUtils.isEmpty(selectedCategoryName)) {
                if (category.getName().equals(selectedCategoryName)) {
                    item = new CategoryItem(category.getId(), category.getName(), true);
                    selectedCategoryIndex = i;
                } else {
                    item = new CategoryItem(category.getId(), category.getName());
                }
            } else if (categories.indexOf(category) == 0) {
                item = new CategoryItem(category.getId(), category.getName(), true);
            } else {
                item = new CategoryItem(category.getId(), category.getName());
            }
            // The item keeps its Category so onCategorySelected can pass it on to
            // updateCategoryHits.
            item.setCategory(category);
            items.add(item);
        }
        // The receipt banner is shown only for a receipt card that has both banner texts.
        // Otherwise it keeps its layout visibility.
        if (mallDetails.getCard() != null && mallDetails.getCard().isReceipt() &&
                mallDetails.getCard().getBannerText() != null && mallDetails.getCard().getBannerDescription() != null) {
            views.occasionsRewardReceiptCardView.setVisibility(View.VISIBLE);
            ViewUtils.setText(views.occasionsRewardReceiptTitle, mallDetails.getCard().getBannerText());
            ViewUtils.setText(views.occasionsRewardReceiptDescription, mallDetails.getCard().getBannerDescription());
            views.occasionsRewardReceiptCollectButton.setOnClickListener(collectClickListener());
            // A registered card keeps the button text from the layout. An unregistered one shows
            // the register label, which matches the register branch in onCollectClicked.
            if (!mallDetails.getCard().isRegistered()) {
                views.occasionsRewardReceiptCollectButton.setText(R.string.program_card_register);
            }
        }

        views.categoryFilterView.setScreenName("mallOffers");
        views.categoryFilterView.setItems(items);
        views.categoryFilterView.notifyDataChanged();
        views.categoryFilterView.setOnItemClickListener(this::onCategorySelected);

        discountsAdapter = new AggregatedDiscountsAdapter(getActivity(), "mallOffers");
        // Making TopViews the adapter header lets the chips, card and hits scroll together with
        // the category list.
        discountsAdapter.setHeaderView(views.getRootView());
        aggregationRecyclerView.setAdapter(discountsAdapter);
        LinearLayoutManagerWithSmoothScroller categoriesLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext());
        aggregationRecyclerView.setLayoutManager(categoriesLayoutManager);
        aggregationRecyclerView.setHasFixedSize(true);

        // Called here as well as from onMallDetailsResponse because details may already be present
        // before any response arrives.
        updateProgramCard();

        // Falls back to the first tab when no category matched, which gives the five-per-group
        // preview.
        if (selectedCategoryIndex != -1) {
            updateCategoryHits(categories.get(selectedCategoryIndex), selectedCategoryIndex);
        } else {
            updateCategoryHits(categories.get(0), 0);
        }
    }

    private void onCategorySelected(CategoryItem item, int position) {
        if (views.categoryFilterView != null && views.horizontalScrollView != null) {
            // Clears every chip, then marks only the tapped one, so exactly one appears selected
            // after the refresh.
            views.categoryFilterView.clearSelection();

            List<CategoryItem> items = views.categoryFilterView.getItems();
            items.get(position).setSelected(true);
            views.categoryFilterView.setItems(items);
            views.categoryFilterView.refresh();

            views.horizontalScrollView.setSmoothScrollingEnabled(true);
            // Scrolls so the tapped chip's left edge lands at the middle of the strip. Example:
            // chip left 900 and strip width 600 gives a scroll x of 900 - 300 = 600.
            views.horizontalScrollView.smoothScrollTo(views.categoryFilterView.getSelectedItemLeft() - views.horizontalScrollView.getMeasuredWidth() / 2, views.horizontalScrollView.getScrollY());
        }
        // Runs even when the filter views are null, so the list still follows the tap.
        updateCategoryHits(item.getCategory(), position);
    }

    private void updateCategoryHits(Category category, int selectedPosition) {
        if (aggregationRecyclerView != null && allCategories != null) {
            categorySections = new ArrayList<>();
            // The choice depends on position, not on the category: index 0 is always the overview
            // tab.
            if (selectedPosition == 0) {
                // The first tab previews at most five items of every category.
                for (AggregatedDiscountsAdapter.CategoryGroup allCategory : allCategories) {
                    // A LinkedHashSet keeps the brands' order and drops repeated entries.
                    LinkedHashSet<AggregatedDiscountsAdapter.BrandDiscounts> shortCollection = new LinkedHashSet<>();
                    int tags = 0;
                    for (AggregatedDiscountsAdapter.BrandDiscounts hit : allCategory.getBrands()) {
                        // Stops after five entries. Example: a group of 12 brands yields 5 here,
                        // with 7 left for show-more.
                        if (tags == 5) {
                            break;
                        } else {
                            tags++;
                            shortCollection.add(hit);
                        }
                    }

                    AggregatedDiscountsAdapter.CategoryGroup shortCategorySection = new AggregatedDiscountsAdapter.CategoryGroup(allCategory.getCategory(), shortCollection);
                    // A show-more event is attached only when the preview dropped some brands, so
                    // groups of five or fewer get none.
                    if (allCategory.getBrands().size() > shortCategorySection.getBrands().size()) {
                        shortCategorySection.setShowMoreEvent(new AggregatedDiscountsAdapter.ShowMoreEvent("anything"));
                    }
                    categorySections.add(shortCategorySection);
                }

                // The listener is set only on the overview tab, the only tab whose groups are
                // truncated.
                discountsAdapter.setShowMoreListener((categoryName, sectionCategory) -> appendCategoryHits(categoryName, sectionCategory));
            } else {
                for (AggregatedDiscountsAdapter.CategoryGroup allCategory : allCategories) {
                    // Only the first group whose name equals the chosen category's is shown. If
                    // none matches, the list is empty and the empty text appears.
                    if (allCategory.getCategory().getName().equals(category.getName())) {
                        categorySections.add(allCategory);
                        break;
                    }
                }
            }

            discountsAdapter.setCategoryGroups(categorySections);
            discountsAdapter.notifyDataSetChanged();
            // Visibility is recomputed from the adapter after every rebuild.
            views.emptyCategoryTv.setVisibility(discountsAdapter.getDataItemCount() < 1 ? View.VISIBLE : View.GONE);
        }
    }

    // Reveals up to five more items of the given category.
    private void appendCategoryHits(String categoryName, Category category) {
        // Both groups are found by category name: the full one from allCategories and the shown
        // one from categorySections.
        AggregatedDiscountsAdapter.CategoryGroup allDiscountsCategorySection = null;
        AggregatedDiscountsAdapter.CategoryGroup shortCategorySection = null;

        for (AggregatedDiscountsAdapter.CategoryGroup allCategory : allCategories) {
            if (allCategory.getCategory().getName().equals(category.getName())) {
                allDiscountsCategorySection = allCategory;
                break;
            }
        }

        for (AggregatedDiscountsAdapter.CategoryGroup categorySection : categorySections) {
            if (categorySection.getCategory().getName().equals(category.getName())) {
                shortCategorySection = categorySection;
                break;
            }
        }

        if (allDiscountsCategorySection != null && shortCategorySection != null) {
            // Continues from the number already shown. Example: with 5 of 12 shown, indices 5 to 9
            // are added, giving 10. The next call adds 10 and 11, giving 12.
            int offset = shortCategorySection.getBrands().size();
            List<AggregatedDiscountsAdapter.BrandDiscounts> newHits = new ArrayList<>(allDiscountsCategorySection.getBrands());
            for (int i = offset; i < offset + 5; i++) {
                // The bound check stops at the end of the full list, so the last step may add
                // fewer than five.
                if (i < newHits.size()) {
                    AggregatedDiscountsAdapter.BrandDiscounts hit = newHits.get(i);
                    shortCategorySection.getBrands().add(hit);
                }
            }
            // While items remain, the existing event stays with its loading flag reset. Once all
            // are shown, it is replaced with a new event.
            if (allDiscountsCategorySection.getBrands().size() > shortCategorySection.getBrands().size()) {
                shortCategorySection.getShowMoreEvent().setLoading(false);
            } else {
                shortCategorySection.setShowMoreEvent(new AggregatedDiscountsAdapter.ShowMoreEvent(""));
            }
            // Handing the same list back and notifying redraws the grown group.
            discountsAdapter.setCategoryGroups(categorySections);
            discountsAdapter.notifyDataSetChanged();
        }
    }

    private void updateProgramCard() {
        // views is null until onCreateView, and a details response can arrive before that.
        if (mallDetails != null && views != null) {
            if (mallDetails.getCard() == null) {
                // With no card, the presenter is bound with null instead of a card state.
                views.programCardPresenter.bind(null);
            } else {
                views.programCardPresenter.bind(ProgramCardPresenter.createCardState(mallDetails.getLoyaltyProgramId(),
                        mallDetails.getCard(), mallDetails.getId()));
            }
        }
    }

    private void loadHits() {
        // Requests discount hits for this mall, delivered on the main thread to onHitsLoaded, or
        // to onHitsError on failure.
        disposables.add(goodieServiceProvider.getValue()
                .getDiscountHits("ShoppingMall", mallDetails.getId(), true)
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnError(AllOccasionsFragment::ignoreError)
                .subscribe(this::onHitsLoaded, this::onHitsError));
    }

    private void onHitsLoaded(DiscountHitsOutput output) throws Exception {
        // Non-empty data shows the hits. Empty data only hides the loader, so the hits container
        // keeps its layout visibility. Unsuccessful output or null data shows the error view with
        // its retry button.
        if (output.isSuccessful() && output.getData() != null && output.getData().size() > 0) {
            hits = output.getData();
            showHits();
        } else if (output.isSuccessful() && output.getData() != null && output.getData().size() == 0) {
            hits = output.getData();
            views.hitsLoadingInfo.setVisibility(View.GONE);
        } else {
            views.hitsLoadingInfo.setVisibility(View.GONE);
            views.hitsErrorInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing; failures still reach onHitsError through subscribe.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void onHitsError(Throwable throwable) throws Exception {
        views.hitsLoadingInfo.setVisibility(View.GONE);
        views.hitsErrorInfo.setVisibility(View.VISIBLE);
    }

    private void showHits() {
        // The title is formatted with the mall's name.
        views.hitsTitle.setText(getResources().getString(R.string.shopping_mall_hits_title, mallDetails.getName()));
        views.hitscontainer.setVisibility(View.VISIBLE);
        views.hitsLoadingInfo.setVisibility(View.GONE);
        List<AggregatedDiscountsAdapter.BrandDiscounts> allHits = new ArrayList<>();
        // All hits go into a single group with an empty label, shown by a separate adapter inside
        // the header.
        allHits.add(new AggregatedDiscountsAdapter.BrandDiscounts(hits, ""));

        AggregatedDiscountsAdapter adapter = new AggregatedDiscountsAdapter(getActivity(), "mallOffers");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        adapter.replaceItems(allHits);
        // Nested scrolling is disabled so the header list lets the outer list do the scrolling.
        views.topHitsRecycler.setNestedScrollingEnabled(false);
        views.topHitsRecycler.setLayoutManager(layoutManager);
        views.topHitsRecycler.setAdapter(adapter);
    }

    private View.OnClickListener collectClickListener() {
        return this::onCollectClicked;
    }

    private void onCollectClicked(View view) {
        // The checks run in a fixed order: an app update need wins, then a registered card opens
        // its details, and otherwise registration starts. Registration goes through the loyalty
        // intro when the user should still see it.
        if (mallDetails.getCard().isAppUpdateRequired()) {
            AppUtils.showUpdateDialog(getContext());
        } else if (mallDetails.getCard().isRegistered()) {
            Analytics.onCardOpened();
            startActivity(StampCardDetailsActivity.createIntent(getContext(), mallDetails.getLoyaltyProgramId(), mallDetails.getCard().getCardId(), true));
        } else {

            if (userInformationManagerProvider.getValue().shouldShowLoyaltyIntro()) {
                Intent loyaltyRegisterIntent = IntroActivity.Companion.createIntent(requireContext(), IntroType.Loyalty, null, mallDetails.getLoyaltyProgramId());
                loyaltyRegisterIntent.putExtra("loyalty_program_id", buildLoyaltyProgramIds());
                loyaltyRegisterIntent.putExtra("loyalty_input_source", InputSource.MALL);
                // Started from the activity with request code 6373, so the result is delivered to
                // the activity rather than to this fragment.
                getActivity().startActivityForResult(loyaltyRegisterIntent, 6373);
            } else {
                startActivity(RegisterCardActivity.createIntent(getContext(), mallDetails.getLoyaltyProgramId()));
            }
        }
    }

    private ArrayList<String> buildLoyaltyProgramIds() {
        // A one-element list holding this mall's program id, put into the intro intent's extras.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(mallDetails.getLoyaltyProgramId());
        return ids;
    }

    private String getMallId() {
        // Read once from the arguments set by newInstance, then cached.
        if (mallId == null) {
            mallId = getArguments().getString("PARAM_MALL_ID");
        }
        return mallId;
    }

    @Override
    public void openLoyaltyRegistration(String programId, String programName, @Nullable DiscountType discountType, InputSource inputSource) {
        Intent intent = IntroActivity.Companion.createIntent(requireContext(), IntroType.Loyalty, null, programId);
        intent.putExtra("loyalty_program_id", new ArrayList<>(Collections.singletonList(programId)));
        intent.putExtra("loyalty_input_source", inputSource);
        getActivity().startActivityForResult(intent, 6373);
    }

    /**
     * Header views inflated from their own layout. As an inner class, TopViews uses the fragment's
     * context and services; its fields are filled by the generated binding class.
     */
    class TopViews {
        @BindView(R.id.hits_loading_info_tv) View hitsLoadingInfo;
        @BindView(R.id.hits_error_info) ErrorInfoView hitsErrorInfo;
        @BindView(R.id.hits_content) LinearLayout hitscontainer;
        @BindView(R.id.all_occasions_horizontal_scroll) HorizontalScrollView horizontalScrollView;
        @BindView(R.id.occasionsRewardReceiptCardView) CardView occasionsRewardReceiptCardView;
        @BindView(R.id.occasionsRewardReceiptTitle) AppCompatTextView occasionsRewardReceiptTitle;
        @BindView(R.id.occasionsRewardReceiptDescription) AppCompatTextView occasionsRewardReceiptDescription;
        @BindView(R.id.occasionsRewardReceiptCollectButton) AppCompatTextView occasionsRewardReceiptCollectButton;
        @BindView(R.id.all_occasions_categories_tab) CategoryFilterView categoryFilterView;
        @BindView(R.id.mall_category_empty_text) TextView emptyCategoryTv;
        @BindView(R.id.tophits_recyclerview) RecyclerView topHitsRecycler;
        @BindView(R.id.program_card) ProgramCardView programCardView;
        @BindView(R.id.hits_title) TextView hitsTitle;

        private View rootView;

        final ProgramCardPresenter programCardPresenter;

        public TopViews(ViewGroup container) {
            // attachToRoot is false because the adapter adds this view as its header.
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_all_ocassions_top_view, container, false);
            ButterKnife.bind(this, rootView);
            Context context = getContext();
            // Created after binding so that programCardView is already set. The fragment is passed
            // as the presenter's last argument.
            programCardPresenter = new ProgramCardPresenter(context, userInformationManagerProvider.getValue(), programCardView, AllOccasionsFragment.this);
        }

        public View getRootView() {
            return rootView;
        }
    }
}
