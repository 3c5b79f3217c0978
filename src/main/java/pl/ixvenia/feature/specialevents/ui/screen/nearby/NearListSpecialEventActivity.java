/*
 * Shows the discounts of one special event, optionally around the device location, under a header
 * with title, description, picture, category tabs and a map button. Loading is a chain: onCreate
 * obtains location permission and a location (or null), which triggers loadCategories; categories
 * come first, then the event details, then the grouped discount list, each request running on a
 * background scheduler and delivering on the main thread. The discount response fills allGroups,
 * displayedGroups is derived from it, and the categories list is trimmed to those the discounts
 * use before the tabs are built. Selecting a tab re-filters displayedGroups from allGroups without
 * another request, and each stage's error offers a retry that restarts that stage.
 */
package pl.ixvenia.feature.specialevents.ui.screen.nearby;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.CategoryFilterView;
import common.CategoryItem;
import common.CollapsingImageTarget;
import common.CollapsingImageView;
import common.DescriptionTextView;
import common.LocationHelper;
import common.MainThreadSchedulers;
import common.SpecialEventTracker;
import common.WorkerSchedulers;

import o.AppUtils;
import o.ErrorUtils;
import o.FilterFactory;
import o.PermissionChecker;
import o.ViewUtils;
import o.getContentPaddingTop;

import pl.ixvenia.core.platform.ui.screen.base.BaseCoordinatorActivity;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.core.platform.view.utils.InfoDialogActivity;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.request.share.ShareSpecialEventInput;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.SpecialEvent;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;
import pl.ixvenia.datasource.model.response.output.DiscountGroupedListOutput;
import pl.ixvenia.datasource.model.response.output.share.ShareOutput;
import pl.ixvenia.feature.map.ui.screen.map.MobileServicesMapActivity;
import pl.ixvenia.prd.R;

public class NearListSpecialEventActivity extends BaseCoordinatorActivity {

  @BindView
  CollapsingImageView collapsingImage;

  @BindView
  ViewGroup container;

  @BindView
  RecyclerView recyclerView;

  /**
   * These views belong to a separately inflated header layout that bindHeader hands to the
   * adapter, so they are found by id rather than bound.
   */
  private DescriptionTextView descriptionView;
  private View headerView;
  private TextView titleView;
  private View showHideMapButton;

  private CategoryFilterView categoriesTab;
  private HorizontalScrollView categoriesScroll;

  private AggregatedDiscountsAdapter adapter;

  /**
   * Holds the "all" pseudo-category followed by the server's categories, then is trimmed by
   * filterCategories to those used by the loaded discounts; its order is the tab order.
   */
  private List<Category> categories = new ArrayList<>();
  /**
   * Every group from the last discount response; tab selection never changes it, so each filter
   * pass starts from it.
   */
  private List<AggregatedDiscountsAdapter.DiscountGroup> allGroups = new ArrayList<>();
  /**
   * What the adapter shows: either all of allGroups or per-group copies holding only discounts in
   * the selected category.
   */
  private List<AggregatedDiscountsAdapter.DiscountGroup> displayedGroups = new ArrayList<>();
  private SpecialEvent specialEvent;
  private String eventId;
  /**
   * Number of discounts to request; zero means no extra was given and loadDiscounts takes the
   * count from the loaded event.
   */
  private int discountCount;
  private app.FilterType filterOption = app.FilterType.ALL_FILTER;
  private LocationHelper locationHelper;
  private LocationHelper.OnLocationListener locationListener;
  /**
   * Stays null until a fix arrives, and after a denied permission; loadDiscounts then uses the
   * request without coordinates.
   */
  private Location location;

  /**
   * Only the event id is put here, so the EVENT, EXTRA_DISCOUNT_COUNT and FILTER_OPTION extras
   * read in onCreate are absent and their defaults apply.
   */
  public static Intent createIntent(Context context, String eventId) {
    Intent intent = new Intent(context, NearListSpecialEventActivity.class);
    intent.putExtra("EVENT_ID", eventId);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Runs before any loading so the header views exist by the time bindHeader fills them.
    initHeader(this.container);

    eventId = getIntent().getStringExtra("EVENT_ID");
    specialEvent = getIntent().getParcelableExtra("EVENT");
    discountCount = getIntent().getIntExtra("EXTRA_DISCOUNT_COUNT", 0);

    // Checked first so an absent extra keeps ALL_FILTER instead of assigning null, which the
    // switch in loadDiscounts could not take.
    if (getIntent().hasExtra("FILTER_OPTION")) {
      this.filterOption = (app.FilterType) getIntent().getSerializableExtra("FILTER_OPTION");
    }

    locationHelper = new LocationHelper(this);
    location = null;

    // A caller that passed the event object but no id still gets the id needed by
    // requestSpecialEvent.
    if (TextUtils.isEmpty(eventId) && specialEvent != null) {
      eventId = specialEvent.getId();
    }

    adapter = new AggregatedDiscountsAdapter(this, "specialEvent");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    // Kept in a field so onRequestPermissionsResult can hand it to the helper or call it directly
    // with null.
    locationListener = location -> onLocationReceived(location);
    if (!LocationHelper.hasLocationPermission(this)) {
      // 242 is the location permission request code
      ActivityCompat.requestPermissions(this, PermissionChecker.LOCATION_PERMISSIONS, 242);
    } else {
      locationHelper.requestLocation(locationListener);
    }
  }

  /**
   * Each location result, including the null delivered after a denied permission, restarts the
   * whole categories, event, discounts chain.
   */
  private void onLocationReceived(Location location) {
    this.location = location;
    loadCategories();
  }

  @Override
  public void onDestroy() {
    locationHelper.release();
    super.onDestroy();
  }

  private void loadCategories() {
    showLoading();
    // doOnNext runs handleCategories before flatMap switches to the event request; an exception
    // thrown there ends the chain in onCategoriesError, so no event or discounts are loaded after
    // a failed categories call.
    disposables.add(categoryRepository.getCategories()
        .subscribeOn(WorkerSchedulers.background())
        .observeOn(MainThreadSchedulers.mainThread())
        .doOnNext(this::handleCategories)
        .flatMap(this::requestSpecialEvent)
        .subscribe(this::handleSpecialEvent, this::onCategoriesError));
  }

  private void handleCategories(CategoriesOutput result) throws Exception {
    if (result == null || !result.isSuccessful()) {
      throw ErrorUtils.propagate(new Exception("Unsuccessful result"));
    }

    // Cleared first so a retry or a new location result rebuilds the list instead of appending to
    // it.
    categories.clear();

    // pseudo-category standing for "all categories"
    categories.add(0, new Category("00000000-0000-0000-0000-000000000001",
        "00000000-0000-0000-0000-000000000001", getString(R.string.category_all), false));

    categories.addAll(result.getData());
  }

  private getContentPaddingTop<SpecialEvent> requestSpecialEvent(CategoriesOutput output) throws Exception {
    // The request depends only on eventId, fixed in onCreate.
    return goodieService.getSpecialEventDetails(eventId)
        .subscribeOn(WorkerSchedulers.background())
        .observeOn(MainThreadSchedulers.mainThread());
  }

  /**
   * Replaces any event taken from the intent with the server's version, which loadDiscounts and
   * bindHeader then read.
   */
  private void handleSpecialEvent(SpecialEvent specialEvent) throws Exception {
    if (specialEvent == null || !specialEvent.isSuccessful()) {
      throw ErrorUtils.propagate(new Exception("Unsuccessful result"));
    }

    this.specialEvent = specialEvent;

    if (specialEvent.getName() != null) {
      adapter.setSpecialEventName(this.specialEvent.getName());
    }
    loadDiscounts();
  }

  private void onRetry(View view) {
    loadCategories();
  }

  /**
   * Retry goes back to the start of the chain, reloading categories and the event as well.
   */
  private void onCategoriesError(Throwable e) throws Exception {
    showError(e, this::onRetry);
  }

  /**
   * Builds a filter on the event name and type, adds an availability filter when one was chosen,
   * and requests grouped discounts with or without coordinates.
   */
  private void loadDiscounts() {
    // For example, with no count extra discountCount is 0 here, so an event reporting 25 discounts
    // makes the request ask for 25.
    if (discountCount == 0) {
      discountCount = this.specialEvent.getDiscountCount();
    }

    FilterInput filter = FilterFactory.discountFilter(
        DiscountListType.SpecialEventName, specialEvent.getName());

    filter.addFilter(new FilterType("SpecialEventType",
        specialEvent.getSpecialEventType().toString()));

    // ONLINE and OFFLINE add one AvailabilityType filter each; ALL adds nothing, leaving both
    // kinds in the result.
    switch (filterOption) {
      case ONLINE_FILTER:
        filter.addFilter(new FilterType(GroupFilterType.AvailabilityType.toString(),
            AvailabilityType.Online.toString()));
        break;

      case OFFLINE_FILTER:
        filter.addFilter(new FilterType(GroupFilterType.AvailabilityType.toString(),
            AvailabilityType.Offline.toString()));
        break;

      case ALL_FILTER:
      default:
        break;
    }

    getContentPaddingTop<DiscountGroupedListOutput> output;
    // Two overloads: without a fix the coordinate arguments are omitted; with one they are passed
    // as decimal strings.
    if (location == null) {
      output = goodieService
          .getDiscountsListV3(discountCount, "", filter);
    } else {
      output = goodieService
          .getDiscountsListV3(String.valueOf(location.getLatitude()),
              String.valueOf(location.getLongitude()), discountCount, "", filter);
    }

    disposables.add(output.subscribeOn(WorkerSchedulers.background())
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(this::handleDiscounts, this::onDiscountsError));
  }

  private void handleDiscounts(DiscountGroupedListOutput result) throws Exception {
    // A missing data list counts as failure, so handleDiscounts only ever builds groups from a
    // real list.
    if (result == null || !result.isSuccessful() || result.getData() == null) {
      throw ErrorUtils.propagate(new Exception("Unsuccessful result"));
    }

    allGroups.clear();

    // Each response group becomes an adapter group keeping its discounts and grouping key.
    for (DiscountGroup group : result.getData()) {
      allGroups.add(new AggregatedDiscountsAdapter
          .DiscountGroup(group.getDiscounts(), group.getGroupingKey()));
    }

    // Resetting to all groups drops any previous tab filter after a reload.
    displayedGroups.clear();
    displayedGroups.addAll(allGroups);

    updateUi();
  }

  private void onDiscountsError(Throwable e) throws Exception {
    showError(e, this::onDiscountsRetry);
  }

  /**
   * Retry reuses the event and categories already loaded and repeats only the discount request.
   */
  private void onDiscountsRetry(View view) {
    loadDiscounts();
  }

  /**
   * filterCategories must run before bindHeader so the tabs are built from the trimmed list.
   */
  private void updateUi() {
    hideLoading();
    filterCategories();
    bindHeader();
    adapter.setItems(displayedGroups);
    adapter.notifyDataSetChanged();
    SpecialEventTracker.trackEventShown(specialEvent.getName());
  }

  /**
   * Collects every category used by any discount in allGroups and removes the others from
   * categories. Example: categories [all, A, B, C] with discounts using A and C become [all, A,
   * C].
   */
  private void filterCategories() {
    List<Category> usedCategories = new ArrayList<>();
    // Seeded with an "all" entry built like the one in handleCategories so that contains can match
    // it and the "all" tab survives the trimming.
    usedCategories
        .add(new Category("00000000-0000-0000-0000-000000000001",
            "00000000-0000-0000-0000-000000000001", getString(R.string.category_all), false));

    for (AggregatedDiscountsAdapter.DiscountGroup group : allGroups) {
      for (Discount discount : group.getDiscounts()) {
        if (discount.getCategories() == null) {
          continue;
        }

        for (Category category : discount.getCategories()) {
          if (!usedCategories.contains(category)) {
            usedCategories.add(category);
          }
        }
      }
    }

    // Removal goes through the iterator because removing from the list inside a for-each loop
    // would throw ConcurrentModificationException.
    Iterator<Category> categoryIterator = categories.iterator();
    while (categoryIterator.hasNext()) {
      Category category = categoryIterator.next();
      if (!usedCategories.contains(category)) {
        categoryIterator.remove();
      }
    }
  }

  private void bindHeader() {
    // Title and toolbar title are set only for a non-empty name; otherwise titleView keeps its
    // layout visibility.
    if (!TextUtils.isEmpty(specialEvent.getName())) {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(specialEvent.getName());
      setupToolbarTitle(null, specialEvent.getName());
    }

    setShareClickListener(this::onShareClicked);

    descriptionView.setText(
        specialEvent.getDescriptionFormattedFirstPart(),
        specialEvent.getDescription());

    // The image view is shown and loaded only when a picture URL exists.
    if (!TextUtils.isEmpty(specialEvent.getPictureMobile())) {
      this.collapsingImage.setVisibility(View.VISIBLE);

      ((RequestBuilder<android.graphics.drawable.Drawable>) Glide
          .with(this)
          .load(specialEvent.getPictureMobile())
          .centerCrop())
          .into(new CollapsingImageTarget(this.collapsingImage));
    }

    // With two or fewer entries, such as "all" plus one category, a tab row offers no real choice,
    // so it is hidden.
    if (categories.size() <= 2) {
      categoriesScroll.setVisibility(View.GONE);
    } else {
      categoriesScroll.setVisibility(View.VISIBLE);
      List<CategoryItem> items = new ArrayList<>();
      for (Category category : categories) {
        CategoryItem item;
        // Index 0 uses the constructor with the extra true argument; every other entry uses the
        // two-argument one.
        if (categories.indexOf(category) == 0) {
          item = new CategoryItem(
              category.getId(), category.getName(), true);
        } else {
          item = new CategoryItem(category.getId(), category.getName());
        }
        item.setCategory(category);
        items.add(item);
      }
      categoriesTab.setItems(items);
      categoriesTab.notifyDataChanged();

      categoriesTab.setOnItemClickListener(this::onCategorySelected);
    }

    adapter.setHeaderView(headerView);
  }

  private void onShareClicked(View view) {
    setProgressVisible(true);
    disposables.add(goodieService
        .postShareEvent(
            new ShareSpecialEventInput(specialEvent.getId(), specialEvent.getSpecialEventType()))
        .subscribeOn(WorkerSchedulers.background())
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(this::handleShare, this::onShareError));
  }

  /**
   * An unsuccessful result throws so onShareError hides the progress and shows the connection
   * message. On success the title is "app name - event name", the text is the share text plus the
   * returned data, and a false return from AppUtils.share shows an error message.
   */
  private void handleShare(ShareOutput result) throws Exception {
    if (!result.isSuccessful()) {
      throw ErrorUtils.propagate(new Exception("Result not successful"));
    }

    setProgressVisible(false);
    if (!AppUtils
        .share(this, String.format("%s - %s", getString(R.string.app_name),
                specialEvent.getName()),
            String.format("%s %s", getString(R.string.special_event_share_text), result.getData()),
            specialEvent.getId(),
            false)) {
      ViewUtils.showMessage(this, this.container,
          getString(R.string.error_share_discount));
    }
  }

  private void onShareError(Throwable e) throws Exception {
    setProgressVisible(false);
    ViewUtils
        .showMessage(this, this.container, getString(R.string.server_connection_error));
  }

  /**
   * Centres the tapped tab: the scroll target is its centre minus half the scroll view's width,
   * e.g. centre 600 and width 400 scroll to 400. Filtering then happens locally from allGroups.
   */
  private void onCategorySelected(CategoryItem item, int position) {
    categoriesScroll.setSmoothScrollingEnabled(true);
    categoriesScroll
        .smoothScrollTo(categoriesTab.getSelectedTabCenterX() - categoriesScroll.getMeasuredWidth() / 2,
            categoriesScroll.getScrollY());
    Category category = item.getCategory();
    // The "all" pseudo-category is recognised by its code and restores every group.
    if ("00000000-0000-0000-0000-000000000001".equals(category.getCode())) {
      displayedGroups.clear();
      displayedGroups.addAll(allGroups);
    } else {
      // Builds filtered copies of each group; the break adds a discount once even if several of
      // its categories match, and groups left empty are dropped.
      displayedGroups.clear();
      for (AggregatedDiscountsAdapter.DiscountGroup group : allGroups) {
        List<Discount> discounts = new ArrayList<>();

        for (Discount discount : group.getDiscounts()) {
          if (discount.getCategories() == null) {
            continue;
          }
          for (Category cat : discount.getCategories()) {
            if (cat.equals(category)) {
              discounts.add(discount);
              break;
            }
          }
        }

        if (!discounts.isEmpty()) {
          displayedGroups
              .add(new AggregatedDiscountsAdapter.DiscountGroup(discounts,
                  group.getGroupingKey()));
        }
      }
    }

    adapter.setItems(displayedGroups);
    adapter.notifyDataSetChanged();
  }

  @Override
  public String getScreenName() {
    return "specialEvent";
  }

  private void initHeader(ViewGroup container) {
    headerView = getLayoutInflater()
        .inflate(R.layout.near_list_special_event_header, container, false);
    showHideMapButton = this.headerView.findViewById(R.id.special_event_show_hide_map);
    titleView = this.headerView.findViewById(R.id.special_event_title);
    descriptionView = this.headerView.findViewById(R.id.special_event_description);
    categoriesTab = this.headerView.findViewById(R.id.categories_tab);
    categoriesScroll = this.headerView.findViewById(R.id.categories_tab_horizontal_scroll);
    showHideMapButton.setOnClickListener(this::onHeaderMapClick);
  }

  /**
   * The map gets a category name only when a real category is the first selected tab; "all" or no
   * selection passes null. location may also be null.
   */
  private void onHeaderMapClick(View v) {
    List<CategoryItem> selected = categoriesTab.getSelectedItems();
    String category = null;
    if (selected != null && !selected.isEmpty()) {
      Category categ = selected.get(0).getCategory();
      category =
          !categ.getCode().equals("00000000-0000-0000-0000-000000000001") ? categ.getName()
              : null;

      startActivity(MobileServicesMapActivity.createNearbyIntent(this,
          category,
          location));
    } else {
      startActivity(MobileServicesMapActivity.createNearbyIntent(this,
          category,
          location));
    }

    SpecialEventTracker.trackMapOpened();
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results for other request codes are left to the base class.
    if (requestCode != 242) {
      return;
    }

    if (LocationHelper.hasLocationPermission(this)) {
      locationHelper.requestLocation(locationListener);
    } else {
      // On denial the listener is called with null so discounts still load, just without
      // coordinates.
      location = null;
      locationListener.onLocationResult(null);
      // On API 31 and above the rationale check uses the coarse permission, below it the fine one;
      // when the rationale should be shown, an info dialog explains the refusal.
      String permission = Build.VERSION.SDK_INT >= 31
          ? "android.permission.ACCESS_COARSE_LOCATION" : "android.permission.ACCESS_FINE_LOCATION";

      if (shouldShowRequestPermissionRationale(permission)) {
        startActivity(InfoDialogActivity
            .createIntent(
                this,
                getString(R.string.localization_permission_disagreement_title),
                getString(R.string.localization_permission_disagreement),
                getString(R.string.localization_permission_disagreement_bt)));
      }
    }
  }

  @Override
  public int getCollapsingTopLayoutId() {
    // Both layout ids are supplied to BaseCoordinatorActivity, which inflates them.
    return R.layout.activity_special_event_collapse_top;
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_near_list_special_event;
  }
}
