/*
 * Shows shopping malls in two distance-sorted sections, with observed malls pinned above the rest,
 * under a search header that filters them as the user types. The malls come either from the
 * launching intent or from goodieService, while a location request runs alongside. bindMalls runs
 * when loaded malls arrive, and again whenever a location arrives while malls are held, so malls
 * passed in the intent are first bound from the location callback. Typing rebuilds the sections
 * from the full list and, after a pause, forwards the query to MallSearchController.
 * ActivityHandler also hides the keyboard once the search field loses focus, and an ObserveEvent
 * marks the list for reload on the next onResume.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.BaseActivity;
import common.CustomRecyclerView;
import app.ErrorReporter;
import o.Injector;
import common.IoScheduler;
import o.Lazy;
import common.LocationHelper;
import common.MainScheduler;
import o.ShoppingMallFilter;
import common.MallSearchController;
import common.ObserveEvent;
import o.ItemLovedStringMapper;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.adapters.ShoppingMallsAdapter;
import pl.ixvenia.core.platform.view.utils.ItemMovedLayoutManager;
import pl.ixvenia.datasource.model.request.ShoppingMallsInput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallPredefinedFilter;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.output.ShoppingMallsOutput;
import pl.ixvenia.prd.R;

public class MallListWithFilterActivity extends BaseActivity {

    //<editor-fold desc="Constants">
    private static final String EXTRA_MALLS = "mall_list_extra";
    /**
     * Intent extra keys read back in onCreate; the malls extra is optional, and when it is missing
     * loadMalls is called.
     */
    private static final String EXTRA_MALL_INPUT = "mall_input_extra";
    private static final String EXTRA_SHOW_SAVE_MESSAGES = "mall_show_save_instructions";
    /**
     * Delay in ms before the keyboard is hidden after the search field loses focus; the search
     * debounce uses its own 500 ms.
     */
    private static final int MSG_DELAY = 200;
    //</editor-fold>

    //<editor-fold desc="Widgets">
    private HeaderView headerView;
    //</editor-fold>

    //<editor-fold desc="Common">
    @BindView
    ViewGroup mallListRoot;
    @BindView
    CustomRecyclerView mallRecyclerView;
    //</editor-fold>

    //<editor-fold desc="Widget helpers">
    private ShoppingMallsAdapter adapter;
    //</editor-fold>

    //<editor-fold desc="Use-cases">
    private ShoppingMallsInput input;
    //</editor-fold>

    //<editor-fold desc="Data">
    private boolean showSaveInstructions;
    private LocationHelper locationHelper;
    /**
     * Null until the first location arrives; while it is null, bindMalls writes -1.0 as each
     * mall's distance.
     */
    private Location lastLocation;
    /**
     * Full unfiltered list; the search watcher always filters from it, so shortening the query
     * brings malls back.
     */
    private List<ShoppingMall> malls;
    //</editor-fold>

    //<editor-fold desc="Data helpers">
    private Lazy<ItemLovedStringMapper> navigator = Injector.lazy(ItemLovedStringMapper.class);
    //</editor-fold>

    //<editor-fold desc="Listeners">
    private ItemLovedStateListener itemLovedListener = this::onItemLovedChange;

    /**
     * Section lists shared by bindMalls and the search watcher, cleared and refilled on every
     * rebuild.
     */
    private List<ShoppingMall> pinnedMalls = new ArrayList<>();
    private List<ShoppingMall> otherMalls = new ArrayList<>();
    //</editor-fold>

    //<editor-fold desc="Requirements">
    private boolean needsReload;
    //</editor-fold>

    //<editor-fold desc="Handlers">
    private ActivityHandler handler;
    //</editor-fold>


    //<editor-fold desc="View listeners">
    private View.OnClickListener retryClickListener = this::onRetryClicked;

    //</editor-fold>

    /**
     * Handler for scheduling delayed jobs
     */
    static class ActivityHandler extends Handler {
        /**
         * Held weakly so that delayed messages still queued do not keep a destroyed activity
         * reachable; handleMessage returns once it is gone.
         */
        private WeakReference<MallListWithFilterActivity> activityRef;

        public ActivityHandler(MallListWithFilterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            MallListWithFilterActivity activity = activityRef.get();
            // Code 1 forwards the search text to MallSearchController and code 2 hides the soft
            // keyboard; any other code does nothing.
            switch (msg.what) {
                case 1:
                    // Reads the text at delivery time, so after a burst of typing only the latest
                    // query is applied.
                    MallSearchController.applyQuery(activity.headerView.searchMallEditText.getText().toString());
                    break;
                case 2:
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    View focus = activity.getCurrentFocus();
                    if (focus == null) {
                        // When nothing has focus, a fresh unattached view is used so the call
                        // still has a view to take a window token from.
                        focus = new View(activity);
                    }
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);

                    break;
            }
        }
    }

    public static Intent createIntent(Context context, List<ShoppingMall> malls, ShoppingMallsInput input,
                                      boolean showSaveInstructions) {
        Intent intent = new Intent(context, MallListWithFilterActivity.class);
        // malls must be null or an ArrayList because of this cast; null makes onCreate fetch the
        // list instead.
        intent.putParcelableArrayListExtra(EXTRA_MALLS, (ArrayList<? extends Parcelable>) malls);
        intent.putExtra(EXTRA_MALL_INPUT, input);
        intent.putExtra(EXTRA_SHOW_SAVE_MESSAGES, showSaveInstructions);
        return intent;
    }

    /** The malls of a predefined filter (edited says whether the user changed its choices; the list doesn't tell them apart). */
    public static Intent createIntent(Context context, boolean edited, ShoppingMallPredefinedFilter filter) {
        // Only the filter's sub-filters go into the request; passing no malls makes onCreate load
        // them with this input, with save instructions off.
        ShoppingMallsInput input = new ShoppingMallsInput();
        input.setFilters(filter.getFilters());
        return createIntent(context, null, input, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // An ObserveEvent only sets needsReload; the reload itself waits for onResume.
        disposables.add(
                motionScene.observe(ObserveEvent.class)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(this::onRefreshRequested));

        handler = new ActivityHandler(this);

        //adapters
        adapter = new ShoppingMallsAdapter(this, "mallsAll", itemLovedListener);

        //data
        malls = getIntent().getParcelableArrayListExtra(EXTRA_MALLS);
        // A missing input is replaced by an empty ShoppingMallsInput, so loadMalls always has a
        // request.
        input = getIntent().getParcelableExtra(EXTRA_MALL_INPUT);
        showSaveInstructions = getIntent().getBooleanExtra(EXTRA_SHOW_SAVE_MESSAGES, false);

        //check input
        if (input == null) {
            input = new ShoppingMallsInput();
        }

        //check if we should load malls
        if (malls == null) {
            loadMalls();
        }

        // The header inflates against mallListRoot without being attached; bindMalls later gives
        // it to the adapter as the list header.
        headerView = new HeaderView(mallListRoot);

        locationHelper = new LocationHelper(this);
        // Each received location is stored and, if malls are already held, the sections are
        // rebuilt with fresh distances.
        locationHelper.requestLocation(this::onLocationReceived);
    }

    private void onRefreshRequested(Object refresh) throws Exception {
        needsReload = true;
    }

    private void onLocationReceived(Location location) {
        lastLocation = location;
        if (malls != null) {
            bindMalls();
        }
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.choose_shopping_mall_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // FOCUS_BEFORE_DESCENDANTS lets the list take focus ahead of its children, such as the
        // search field; typing switches it to FOCUS_AFTER_DESCENDANTS.
        mallRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        if (needsReload) {
            loadMalls();
        }
        MallSearchController.reset();
    }

    private void onRetryClicked(View view) {
        loadMalls();
    }

    private void bindMalls() {
        pinnedMalls.clear();
        otherMalls.clear();
        // Example: three malls with two observed give a pinned section of two and an other section
        // of one, each ordered by ShoppingMall.distanceComparator.
        for (ShoppingMall mall : malls) {
            if (lastLocation != null) {
                mall.setDistanceInMeters(
                        LocationHelper.distanceBetween(
                                mall.getShopListItem().getLatitude(),
                                mall.getShopListItem().getLongitude(),
                                lastLocation.getLatitude(),
                                lastLocation.getLongitude()
                        ));
            } else {
                // Set only when no location has arrived yet.
                mall.setDistanceInMeters(-1.0);
            }

            if (mall.isObserved()) {
                pinnedMalls.add(mall);
            } else {
                otherMalls.add(mall);
            }
        }

        Collections.sort(pinnedMalls, ShoppingMall.distanceComparator);
        Collections.sort(otherMalls, ShoppingMall.distanceComparator);

        adapter.setFavoritesWithHeader(getString(R.string.pinned_shopping_malls), pinnedMalls);
        adapter.setOtherMalls(getString(R.string.other_shopping_malls), otherMalls);
        // The search listeners are attached here rather than in onCreate, so typing has no effect
        // until the first bind.
        headerView.searchMallEditText.addTextChangedListener(searchWatcher);
        headerView.searchMallEditText.setOnFocusChangeListener(this::onSearchFocusChanged);
        adapter.setHeaderView(headerView.getView());
        adapter.setFromFavorites(showSaveInstructions);

        mallRecyclerView.setLayoutManager(new ItemMovedLayoutManager(this));
        mallRecyclerView.setAdapter(adapter);
        showContent(true);
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // Every focus change cancels a pending hide; only losing focus schedules a new one,
        // MSG_DELAY ms later.
        handler.removeMessages(2);
        if (!hasFocus) {
            handler.sendEmptyMessageDelayed(2, MSG_DELAY);
        }
    }

    private void loadMalls() {
        // Cleared before the request, so an ObserveEvent that arrives during the load sets it
        // again and causes another load on the next onResume.
        needsReload = false;
        showProgress(true);

        disposables.add(
                goodieService.getShoppingMalls(input)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(
                                this::onMallsLoaded,
                                this::onLoadError)
        );
    }

    private void onMallsLoaded(ShoppingMallsOutput output) throws Exception {
        // A null output, an unsuccessful one and one without data all show the error view with
        // retry.
        if (output == null || !output.isSuccessful() || output.getData() == null) {
            showError(null, retryClickListener);

        } else {
            malls = output.getData();
            bindMalls();
        }
    }

    private void onLoadError(Throwable error) throws Exception {
        // The error is reported with a method tag before the error view with retry is shown.
        ErrorReporter.report(error, Collections.singletonMap("method", "getData"));
        showError(error, retryClickListener);
    }

    @Override
    public void onDestroy() {
        locationHelper.release();

        headerView.searchMallEditText.removeTextChangedListener(searchWatcher);
        headerView.searchMallEditText.setOnFocusChangeListener(null);
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "mallsAll";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_list_wth_filter;
    }

    /**
     * The mapper supplies both the message resource and its display duration for the change event.
     */
    private void onItemLovedChange(ItemLovedChangeEvent event) {
        showMessage(navigator.getValue().toStringRes(event), navigator.getValue().getDuration(event));
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int i1, int i2) {
            // Lets the search field keep focus while the adapter's items are replaced.
            mallRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

            adapter.clearItems();
            pinnedMalls.clear();
            otherMalls.clear();
            // Filtered sections are split again and re-sorted by the distances computed in
            // bindMalls.
            List<ShoppingMall> displayMall = ShoppingMallFilter.filter(s.toString(), malls);

            for (ShoppingMall mall : displayMall) {
                if (mall.isObserved()) {
                    pinnedMalls.add(mall);
                } else {
                    otherMalls.add(mall);
                }
            }

            Collections.sort(pinnedMalls, ShoppingMall.distanceComparator);
            Collections.sort(otherMalls, ShoppingMall.distanceComparator);

            adapter.setFavoritesWithHeader(getString(R.string.pinned_shopping_malls), pinnedMalls);
            adapter.setOtherMalls(getString(R.string.other_shopping_malls), otherMalls);
            // Redraws every row after both sections have been replaced.
            adapter.notifyDataSetChanged();

            // Each keystroke cancels the pending query and schedules a new one 500 ms later, so
            // typing "ab" quickly applies only "ab", once.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 500);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    //<editor-fold desc="Inner classes">
    public class HeaderView {
        @BindView
        EditText searchMallEditText;

        private View rootView;

        /**
         * rootView is used only for layout parameters; the inflated view stays detached until the
         * adapter shows it, and ButterKnife.bind fills searchMallEditText from it.
         */
        public HeaderView(ViewGroup rootView) {
            this.rootView = LayoutInflater.from(MallListWithFilterActivity.this)
                    .inflate(R.layout.activity_mall_list_with_filter_header, rootView, false);
            ButterKnife.bind(this, this.rootView);
        }

        public View getView() {
            return rootView;
        }
    }
    //</editor-fold>
}
