/*
 * Screen for searching shopping malls: text typed into the search field is debounced and sent to
 * the view model, whose observed state drives an error with retry, a loading indicator, or a paged
 * list of mall rows. onCreate builds the views and then subscribes to that state. The view model
 * is created lazily on first use. The adapter is built in the constructor and asks the view model
 * for the next page when more rows are needed. Tapping a mall row reports the selection and asks
 * the view model to select that mall.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.nortatec.widget.SimpleEditTextWidget;

public final class ShoppingMallSearchActivity extends BaseActivity {
    /**
     * Holds createIntent, which other screens use to open this activity.
     */
    public static final ShoppingMallSearchActivity.Companion Companion = new ShoppingMallSearchActivity.Companion(null);
    /**
     * Synchronized lazy holder: the view model is resolved once, on the first viewModel() call,
     * with this activity as store owner and no qualifier or callback.
     */
    private final LazyValue viewModelLazy =
            LazyFactory.create(
                    LazyMode.SYNCHRONIZED,
                    new ShoppingMallSearchActivity$viewModelInitializer(this, null, null)
            );
    /**
     * Built in the constructor and shared by the click handler, the paging listener and the result
     * handling.
     */
    private final PaginatedAdapter<ItemBinder<?>> adapter;

    /**
     * Only rows that are ShoppingMallItem react to a tap; header or other rows are ignored. The
     * method returns false in every case.
     */
    private static final boolean onItemClicked(ShoppingMallSearchActivity api, View view, int position) {
        NullChecks.checkParameter(api, "");
        ListItem item = api.adapter.getItem(position);
        ShoppingMallItem listItem;
        if (item instanceof ShoppingMallItem) {
            listItem = (ShoppingMallItem) item;
        } else {
            listItem = null;
        }

        if (listItem != null) {
            MallSelectionEvents.INSTANCE.mallSelected(listItem.getMall().getId());
            api.viewModel().selectMall(listItem.getMall().getId());
        }

        return false;
    }

    private final void setupViews() {
        ((RelativeLayout) findViewById(ModuleR.id.rootLayout))
                .setBackgroundColor(ContextCompat.getColor(this, pl.ixvenia.prd.R.color.n_white));
        setupBackButton();
        setupSearch();
        setupRecyclerView();
        setupEmptyState();
    }

    private final void setupBackButton() {
        int backButtonId = ModuleR.id.backButton;
        ((ImageButton) findViewById(backButtonId))
                .setImageDrawable(ContextCompat.getDrawable(this, pl.ixvenia.prd.R.drawable.ic_back_arrow_blue));
        // Enlarges the back button's touch area by the given dimension in pixels without changing
        // its drawn size.
        TouchAreas.expand(
                (ImageButton) findViewById(backButtonId), getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_increase_icon_clickable_area)
        );
        ShoppingMallSearchActivity api = this;
        ((ImageButton) findViewById(backButtonId))
                .setOnClickListener(view -> onBackClicked(api, view));
    }

    private static final void onBackClicked(ShoppingMallSearchActivity api, View view) {
        NullChecks.checkParameter(api, "");
        ScreenEvents.backClicked();
        api.finish();
    }

    private final void setupRecyclerView() {
        int recyclerId = ModuleR.id.recyclerView;
        ShoppingMallSearchActivity api = this;
        ((RecyclerView) findViewById(recyclerId))
                .setAdapter(adapter);
        // The lambda captures this activity, so taps resolve positions against the same adapter
        // that was just attached.
        adapter.onItemClickListener = (view, position) -> onItemClicked(api, view, position);
        ((RecyclerView) findViewById(recyclerId))
                .setLayoutManager(new LinearLayoutManager(this));
    }

    private final void setupSearch() {
        ((SimpleEditTextWidget) findViewById(ModuleR.id.searchInput))
                .setHintText(getString(pl.ixvenia.prd.R.string.yrgdie_shoppingMallListSearch));
        androidx.appcompat.widget.AppCompatEditText editText =
                                ((SimpleEditTextWidget) findViewById(ModuleR.id.searchInput))
                                        .findViewById(ModuleR.id.editText);
        NullChecks.checkExpression(editText, "");

        ShoppingMallSearchActivity api = this;
        // Only text left unchanged for 300 ms reaches onQueryChanged; typing "abc" quickly yields
        // a single search for "abc". Results are delivered on the main thread, so the view model
        // is called from there.
        RxSubscription subscription = TextObservables.textChanges(editText)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(WorkSchedulers.background())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(sequence -> onQueryChanged(api, sequence));
        NullChecks.checkExpression(subscription, "");

        // The subscription is added to the activity's shared bag, which must be non-null at this
        // point.
        SubscriptionBag subscriptionBag = this.subscriptions;
        NullChecks.checkExpression(subscriptionBag, "");
        Subscriptions.addTo(subscription, subscriptionBag);
    }

    private static final void onQueryChanged(ShoppingMallSearchActivity api, CharSequence sequence) {
        NullChecks.checkParameter(api, "");
        api.viewModel().search(sequence.toString());
    }

    private final void setupEmptyState() {
        TextView titleView = (TextView) findViewById(ModuleR.id.emptyTitle);
        // 63 is HtmlCompat.FROM_HTML_MODE_COMPACT, so the string's HTML markup is rendered rather
        // than shown as text.
        titleView.setText(HtmlCompat.fromHtml(
                        getString(pl.ixvenia.prd.R.string.yrgdie_shoppingMallListEmptyMain),
                        63
                )
                );
        titleView.setTextColor(ContextCompat.getColor(this, pl.ixvenia.prd.R.color.n_night_rider));

        TextView subtitleView = (TextView) findViewById(ModuleR.id.emptySubtitle);
        subtitleView.setText(HtmlCompat.fromHtml(
                        getString(pl.ixvenia.prd.R.string.yrgdie_shoppingMallListEmptySecondary),
                        63
                )
                );
        subtitleView.setTextColor(ContextCompat.getColor(this, pl.ixvenia.prd.R.color.n_dim_grey));

        ((AnimationView) findViewById(ModuleR.id.emptyAnimation))
                .setAnimation("animations/search_no_results_bg_animation.json");
    }

    /**
     * The animation plays only while the empty state is shown; showResults hides it and stops it
     * again.
     */
    private final void showNoResults() {
        ViewVisibility.show((LinearLayout) findViewById(ModuleR.id.emptyContainer));
        ((AnimationView) findViewById(ModuleR.id.emptyAnimation)).play();
    }

    private final void showResults() {
        ViewVisibility.hide((LinearLayout) findViewById(ModuleR.id.emptyContainer));
        ((AnimationView) findViewById(ModuleR.id.emptyAnimation)).stop();
    }

    private final void observeViewModel() {
        ShoppingMallSearchActivity api = this;
        // The activity is the lifecycle owner, so state updates arrive only while the screen is
        // active.
        viewModel().getState()
                .observe(this, progress -> handleState(api, progress));
    }

    /**
     * ERROR shows an error whose retry button calls the view model's retry, LOADING shows the
     * indicator, and CONTENT expects its data to be a SelectMallViewState. Any other status is
     * ignored.
     */
    private static final void handleState(ShoppingMallSearchActivity api, MallSearchState progress) {
        NullChecks.checkParameter(api, "");
        MallSearchState.Status event = progress.getStatus();
        switch (event) {
            case ERROR:
                api.showError(null, (view) -> onRetryClicked(api, view));
                break;
            case LOADING:
                LoadingIndicator.INSTANCE.show(api, false, 1, null);
                break;
            case CONTENT:
                api.handleResult((SelectMallViewState) progress.getData());
                break;
        }
    }

    private static final void onRetryClicked(ShoppingMallSearchActivity api, View it) {
        NullChecks.checkParameter(api, "");
        api.viewModel().retry();
    }

    private final void handleResult(SelectMallViewState count) {
        // flag stays 0 and serves as the "not empty" value in the check below.
        int flag = 0;
        // A missing result, or one asking to close, finishes the screen; the rest still runs.
        if ((count == null || count.isFavouriteMallSelected() ? 0 : 1) == 0) {
            finish();
        }
        // This still runs after finish(), because finish() does not end this method.
        showContent(true);
        PaginatedList<ShoppingMall> list;
        if (count == null) {
            list = null;
        } else {
            list = count.items();
        }
        // A null or empty list clears the adapter and shows the empty state; otherwise
        // shouldShowHeaders is passed to updateList as its reset argument.
        if ((list == null || list.isEmpty() ? 1 : flag) != 0) {
            adapter.clearItems();
            showNoResults();
        } else {
            updateList(list, count.shouldShowHeaders());
            showResults();
        }
    }

    private final void updateList(PaginatedList<ShoppingMall> list, boolean reset) {
        // The list's size sets the initial capacity, with 10 used when no size is available; each
        // mall is wrapped together with a label for its city.
        ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault((Iterable)list, 10));

        for(ShoppingMall mall : list) {
            items.add(new ShoppingMallItem(mall, new CityLabel(mall.getCity())));
        }

        // A first page replaces what the adapter holds.
        if (!reset) {
            this.adapter.resetPaging();
        }

        PaginatedAdapter adapter  = this.adapter;
        adapter.addItems(items);
        // Header rows already in the adapter are added to the server total, e.g. 42 malls with 1
        // header row gives 43, so the count covers every row shown.
        adapter.setTotalCount(list.getTotalCount() + headerCount());
        adapter.setExtraItems((List)null);
    }

    private final int headerCount() {
        // Counts the adapter rows that use the brands header layout.
        return adapter.countItemsOfTypes(new Integer[]{pl.ixvenia.prd.R.layout.adapter_onboarding_all_brands_header});
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_netflix_search_screen;
    }

    /**
     * The adapter starts empty. Position changes are ignored, and each load-more request asks the
     * view model for its next page.
     */
    public ShoppingMallSearchActivity() {
        PaginatedAdapter item = new PaginatedAdapter(CollectionUtils.emptyList());
        item.setPagingListener(new PaginatedAdapter.PagingListener() {
            @Override
            public void onPositionChanged(int position) {}
            @Override
            public void onLoadMore(int position, int mode) {
                viewModel().loadNextPage();
            }
        }, new LoadMoreConfig());
        UnitValue unit = UnitValue.INSTANCE;
        adapter = item;
    }

    /**
     * Static accessor that exposes the private viewModel() outside the class.
     */
    public static final ShoppingMallSearchViewModel viewModelOf(ShoppingMallSearchActivity api) {
        return api.viewModel();
    }

    private final ShoppingMallSearchViewModel viewModel() {
        return (ShoppingMallSearchViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Views are set up before the state observer is registered, so handleState always finds
        // the adapter attached and the empty-state views prepared.
        super.onCreate(bundle);
        setupViews();
        observeViewModel();
    }



    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context) {
            NullChecks.checkParameter(context, "");
            // Builds an explicit intent that opens this activity and carries no extras.
            return new Intent(context, ShoppingMallSearchActivity.class);
        }

        /**
         * Delegates to the private constructor; the static Companion field is created through it
         * with null.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
