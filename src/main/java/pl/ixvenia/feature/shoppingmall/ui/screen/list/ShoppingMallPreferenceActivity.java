/*
 * Lets the user narrow malls by additional services and brand names before opening the filtered
 * mall list. onCreate reads the predefined filter from the intent, copies its sub-filters into
 * currentInput, listens for observe events and calls loadData, which fetches malls and then the
 * service and name lists that build the toggles and search suggestions. Each toggle or brand
 * change edits currentInput and calls refreshMalls, which reloads only the malls so the button
 * shows the new count. The show button writes currentInput's filters into the predefined filter
 * and opens the mall list.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import common.ErrorLogger;
import common.FilterUtils;
import common.FlowContainer;
import common.MainScheduler;
import common.ObserveEvent;
import common.ScrollContainer;
import o.ToolbarConfiguration;
import o.getContentPaddingTop;

import pl.ixvenia.core.platform.view.views.AdditionalServiceView;
import pl.ixvenia.datasource.model.request.ShoppingMallsFilterInput;
import pl.ixvenia.datasource.model.request.ShoppingMallsInput;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.ShoppingMallAdditionalService;
import pl.ixvenia.datasource.model.response.ShoppingMallSuggestion;
import pl.ixvenia.datasource.model.response.output.MallAdditionalServicesOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallPredefinedFilter;
import pl.ixvenia.datasource.model.response.output.ShoppingMallSuggestionsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallsOutput;
import pl.ixvenia.feature.search.ui.view.MultipleSearch;
import pl.ixvenia.prd.R;

public class ShoppingMallPreferenceActivity extends BaseActivity {

    @BindView(R.id.mall_preference_services_fl)
    FlowContainer servicesFl;
    @BindView(R.id.mall_preference_multiple_search)
    MultipleSearch multipleSearch;
    @BindView(R.id.mall_preference_bottom_bar)
    Button showMallsButton;
    @BindView(R.id.mall_preference_main_content)
    View mainView;
    @BindView(R.id.scroll_view)
    ScrollContainer scrollView;
    /**
     * Holds the last successful mall list and stays null until the first one arrives, so
     * onMallObserved skips events before that.
     */
    private List<ShoppingMall> malls;
    private ShoppingMallPredefinedFilter predefinedFilter;
    /**
     * Never null after onCreate; onShowMallsClicked builds a fresh input from these opening
     * filters.
     */
    private List<ShoppingMallsFilterInput> initialFilters;
    /**
     * The single request object sent to getShoppingMalls; toggles and brand changes change it in
     * place, so each reload uses the latest selection.
     */
    private ShoppingMallsInput currentInput;
    /**
     * Given to showError on every failure; a retry reruns the whole loadData chain, not just the
     * mall refresh.
     */
    private View.OnClickListener retryListener = this::onRetryClicked;

    public static Intent createIntent(Context context, ShoppingMallPredefinedFilter filter) {
        Intent intent = new Intent(context, ShoppingMallPreferenceActivity.class);
        intent.putExtra("extra_filter", filter);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_mall_preference;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        currentInput = new ShoppingMallsInput();
        predefinedFilter = getIntent().getParcelableExtra("extra_filter");
        initialFilters = predefinedFilter.getFilters();
        // A missing or empty list leaves currentInput without filters, so the first load asks with
        // no filters set.
        if (initialFilters == null || initialFilters.isEmpty()) {
            initialFilters = new ArrayList<>();
        } else {
            currentInput.setFilters(initialFilters);
        }
        // observeOn moves onMallObserved to the main thread, where onMallsLoaded also replaces
        // malls, so both touch the list on one thread.
        disposables.add(eventBus.observe(ObserveEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(this::onMallObserved));
        scrollView.scrollToTop();
        loadData();
    }

    /**
     * Matching is by id; an event for a mall not in the list changes nothing, and a matching mall
     * takes the event's observed flag.
     */
    private void onMallObserved(Object event) throws Exception {
        if (malls != null) {
            ObserveEvent it = (ObserveEvent) event;
            for (ShoppingMall mall : malls) {
                if (mall.getId().equals(it.getId())) {
                    mall.setObserved(it.isObserved());
                }
            }
        }
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.mall_preference_title);
    }

    private void onRetryClicked(View view) {
        loadData();
    }

    /**
     * Unlike loadData, this reloads only the malls; progress, the button and errors are handled by
     * the hooks in loadMalls.
     */
    private void refreshMalls() {
        setProgressVisible(true);

        disposables.add(loadMalls()
                .subscribe(ShoppingMallPreferenceActivity::onMallsResult, ShoppingMallPreferenceActivity::onMallsFailure));
    }

    /**
     * Shared by refreshMalls and loadData, so both get the same doOnNext and doOnError handling of
     * progress, the button and errors.
     */
    private getContentPaddingTop<ShoppingMallsOutput> loadMalls() {
        return mallRepository.getShoppingMalls(currentInput)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .doOnNext(this::onMallsLoaded)
                .doOnError(this::onMallsError);
    }

    private static void onMallsResult(ShoppingMallsOutput output) throws Exception {

    }

    private static void onMallsFailure(Throwable throwable) throws Exception {

    }

    /**
     * Example: a total count of 0 disables the button and colours it no_offers_color, while 12
     * puts "12" into the shopping_mall_show_malls text, enables it and uses main_magenta; a null
     * or unsuccessful output shows the error view.
     */
    private void onMallsLoaded(ShoppingMallsOutput output) throws Exception {
        setProgressVisible(false);
        if (output != null && output.isSuccessful()) {
            malls = output.getData();
            showMallsButton.setText(String.format(getString(R.string.shopping_mall_show_malls), Integer.toString(output.getTotalCount())));
            showMallsButton.setEnabled(output.getTotalCount() != 0);
            showMallsButton.setBackgroundColor(ContextCompat.getColor(this,
                    output.getTotalCount() == 0 ? R.color.no_offers_color : R.color.main_magenta));
        } else {
            showError(null, retryListener);
        }
    }

    private void onMallsError(Throwable throwable) throws Exception {
        ErrorLogger.log(throwable, "getShoppingMalls: ");
        setProgressVisible(false);
        showError(throwable, retryListener);
    }

    /**
     * Malls load first. concatMap subscribes to the zipped services and names only after a successful
     * mall result arrives. The zip emits once both calls have produced a value. A mall failure runs
     * onMallsError and then reaches onServicesError.
     */
    private void loadData() {
        setProgressVisible(true);
        // Both requests run on the io scheduler, and their pair is delivered on the main thread,
        // where onServicesLoaded touches views.
        getContentPaddingTop<Pair<MallAdditionalServicesOutput, ShoppingMallSuggestionsOutput>> services = getContentPaddingTop.zip(
                mallRepository.getMallAdditionalServices(),
                mallRepository.getShoppingMallAndBrandNames(),
                Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread());
        // Unsuccessful outputs are dropped here, so their only error view comes from
        // onMallsLoaded.
        disposables.add(loadMalls()
                .filter(output -> output != null && output.isSuccessful())
                .concatMap(output -> services)
                .subscribe(this::onServicesLoaded, this::onServicesError));
    }

    /**
     * The pair is raw, so the casts rely on zip building it as services first and suggestions
     * second.
     */
    private void onServicesLoaded(Pair pair) throws Exception {
        MallAdditionalServicesOutput servicesOutput = (MallAdditionalServicesOutput) pair.first;
        ShoppingMallSuggestionsOutput suggestionsOutput = (ShoppingMallSuggestionsOutput) pair.second;
        showServicesAndSuggestions(servicesOutput.getAdditionalServices(), suggestionsOutput.getSuggestions());
        showContent(true);
    }

    /**
     * The throwable is only logged; the error view gets null, as it does for an unsuccessful mall
     * result.
     */
    private void onServicesError(Throwable throwable) throws Exception {
        ErrorLogger.log(throwable, "getData: ");
        showError(null, retryListener);
    }

    private void showServicesAndSuggestions(List<ShoppingMallAdditionalService> services, List<ShoppingMallSuggestion> suggestions) {
        //set filters
        if (services != null) {
            // The toggles and service filters are rebuilt on each load, so a retry does not
            // duplicate views, and selections made earlier are dropped.
            servicesFl.removeAllViews();
            currentInput.removeServiceFilters();
            for (ShoppingMallAdditionalService service : services) {
                AdditionalServiceView serviceView = new AdditionalServiceView(this);
                serviceView.setService(service);
                serviceView.setOnServiceClickListener(this::onServiceToggled);
                servicesFl.addView(serviceView);
            }
        }
        //set suggestions
        if (suggestions != null) {
            List<String> values = new ArrayList<>();
            for (ShoppingMallSuggestion suggestion : suggestions) {
                // Suggestions flagged as shopping malls are skipped; the names of the rest become
                // search values.
                if (!suggestion.isShoppingMall()) {
                    values.add(suggestion.getName());
                }
            }
            multipleSearch.setSuggestions(this, values);
            multipleSearch.setOnMultipleSearchListener(this::onBrandFiltersChanged);
            //select initial items
            List<String> brandFilters = currentInput.getBrandFilters();
            for (String filter : brandFilters) {
                multipleSearch.addSearchedItem(filter);
            }
        }
        // The listener is attached only after services and names load, so before that the button
        // has none from this class.
        showMallsButton.setOnClickListener(this::onShowMallsClicked);
    }

    /**
     * Selecting adds a filter with the service's name and type description; deselecting removes it
     * by name alone.
     */
    private void onServiceToggled(ShoppingMallAdditionalService service, boolean selected) {
        if (selected) {
            currentInput.addServiceFilter(service.getName(), service.getServiceTypeDescription());
        } else {
            currentInput.removeServiceFilter(service.getName());
        }
        refreshMalls();
    }

    private void onBrandFiltersChanged(List filters) {
        currentInput.setBrandFilters(filters);
        refreshMalls();
    }

    /**
     * applyChanges gets the opening service and brand filters and the current ones; then
     * currentInput's filters replace the predefined filter's list before it goes to the mall list
     * with true.
     */
    private void onShowMallsClicked(View view) {
        ShoppingMallsInput initialInput = new ShoppingMallsInput();
        initialInput.setFilters(initialFilters);
        FilterUtils.applyChanges(initialInput.getServiceFilters(), initialInput.getBrandFilters(),
                currentInput.getServiceFilters(), currentInput.getBrandFilters());
        predefinedFilter.setFilters(currentInput.getFilters());
        Intent mallsIntent = MallListWithFilterActivity.createIntent(this, true, predefinedFilter);
        startActivity(mallsIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 131 with RESULT_OK adds an item; a non-empty selected prompt is used
        // in place of the final selection.
        if (requestCode == 131 && resultCode == RESULT_OK) {
            String finalSelection = data.getStringExtra("extra_final_selection");
            String selectedPrompt = data.getStringExtra("extra_selected_prompt");
            multipleSearch.addSearchedItem(TextUtils.isEmpty(selectedPrompt) ? finalSelection : selectedPrompt);
        }
    }
}
