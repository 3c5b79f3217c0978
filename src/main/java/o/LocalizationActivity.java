/*
 * Runs the city-selection onboarding screen. On creation it configures the window, subscribes to
 * the view model's state and wires up the views. State results then drive a progress indicator,
 * the city list, the continue button and an error overlay whose refresh action either retries or
 * re-confirms the chosen city. A city picked in a separate search screen comes back through
 * onActivityResult and is stored in the view model, and continue sends the selected location to
 * confirmLocation. A boolean intent extra decides whether back cancels through the view model
 * instead of using the default back handling.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Lifecycle;

import pl.ixvenia.datasource.model.response.location.Location;

public final class LocalizationActivity extends BaseActivity {

    /**
     * createIntent writes this key, and ReadDefaultLocationFlag reads it back with false as the
     * default.
     */
    private static final String EXTRA_SET_DEFAULT_LOCATION = "EXTRA_SET_DEFAULT_LOCATION";

    public static final Companion Companion = new Companion(null);

    /**
     * This activity is passed as the store owner, with a null factory and a null extras producer;
     * getViewModel reads the holder through getValue and casts the result.
     */
    private final LazyValue viewModel = LazyFactory.withMode(LazyMode.SYNCHRONIZED,
            new LocalizationActivity$ViewModelLambda(this, null, null));
    /**
     * The intent flag is read through ReadDefaultLocationFlag and unboxed in
     * shouldSetDefaultLocation.
     */
    private final LazyValue defaultLocationFlag = LazyFactory.of(new ReadDefaultLocationFlag());

    public static final class Companion {

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // Falls back to false for z when bit 2 of the mask is set.
        public static Intent createIntent$default(Companion companion, Context context, boolean z,
                                                  int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.createIntent(context, z);
        }

        public final Intent createIntent(Context context, boolean z) {
            Intent intent = new Intent(context, LocalizationActivity.class);
            intent.putExtra(LocalizationActivity.EXTRA_SET_DEFAULT_LOCATION, z);
            return intent;
        }

        public final Intent getIntent(Context context) {
            // Mask 2 forces z to false, so getIntent always yields an intent whose extra is false,
            // even though it passes false anyway.
            return createIntent$default(this, context, false, 2, null);
        }
    }

    private final LocalizationViewModel getViewModel() {
        return (LocalizationViewModel) viewModel.getValue();
    }

    private final boolean shouldSetDefaultLocation() {
        return (Boolean) defaultLocationFlag.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.configure(getWindow());
        observeState();
        bindViews();
    }

    private final void observeState() {
        final LocalizationActivity activity = this;

        // The first argument returns this activity's Lifecycle through lifecycleOf, and each
        // emitted LoadResult is passed to observeResult.
        getViewModel().getState().observe(() -> lifecycleOf(activity), result -> observeResult(activity, result));
    }

    private static final Lifecycle lifecycleOf(LocalizationActivity activity) {
        return activity.getLifecycle();
    }

    /**
     * Maps a LoadResult onto three callbacks passed to handle, in the order loading, success,
     * error; both outcome callbacks hide the progress indicator before forwarding, so the progress
     * shown during loading is cleared by either outcome.
     */
    private static final void observeResult(LocalizationActivity localizationActivity, LoadResult result) {

        final class ShowProgress extends BaseLambda implements NoArgFunction {

            ShowProgress() {
                super(0);
            }

            @Override
            public final Object invoke() {
                showProgress();
                return UnitValue.INSTANCE;
            }

            public final void showProgress() {
                localizationActivity.setProgressVisible(true);
            }

        }

        final class OnSuccess extends BaseLambda implements OneArgFunction {

            OnSuccess() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                onSuccess((LocationState) object);
                return UnitValue.INSTANCE;
            }

            public final void onSuccess(LocationState locationState) {
                localizationActivity.setProgressVisible(false);
                localizationActivity.handleState(locationState);
            }

        }

        final class OnError extends BaseLambda implements OneArgFunction {

            OnError() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                onError((Throwable) object);
                return UnitValue.INSTANCE;
            }

            public final void onError(Throwable th) {
                localizationActivity.setProgressVisible(false);
                localizationActivity.handleError(th);
            }

        }
        result.handle(new ShowProgress(), new OnSuccess(), new OnError());
    }

    /**
     * The continue button starts disabled; it is enabled later by a Loaded state, by the search
     * view's query callback or by selectLocation.
     */
    private final void bindViews() {
        ((TextView) findViewById(R.id.locationDescription))
                .setText(HtmlCompat.fromHtml(getString(pl.ixvenia.prd.R.string.netflix_location_description), 63));
        ((ActionButton) findViewById(R.id.continueButton)).setEnabled(false);
        setListeners();
    }

    private final void setListeners() {
        final LocalizationActivity activity = this;

        ((SearchTriggerView) findViewById(R.id.searchField)).setOnClickListener(view -> onSearchClicked(activity, view));
        ((ImageButton) findViewById(R.id.closeButton)).setOnClickListener(view -> onCloseClicked(activity, view));
        ((ActionButton) findViewById(R.id.continueButton)).setOnClickListener(view -> onContinueClicked(activity, view));
    }

    private static final void onSearchClicked(LocalizationActivity activity, View view) {
        OnboardingAnalytics.trackSearchOpened();
        // Request code 0 is the code onActivityResult checks, so the city chosen in
        // LocationSearchActivity comes back there.
        activity.startActivityForResult(new Intent(activity, LocationSearchActivity.class), 0);
    }

    private static final void onCloseClicked(LocalizationActivity activity, View view) {
        OnboardingAnalytics.trackCloseClicked();
        // Close goes through onBackPressed, so the default-location flag also decides what the
        // close button does.
        activity.onBackPressed();
    }

    private static final void onContinueClicked(LocalizationActivity activity, View view) {
        OnboardingAnalytics.trackContinueClicked(activity.getAnalyticsScreenName(), activity.getAnalyticsContext());
        // Sends whatever the city search view currently holds as selected; ReselectAction repeats
        // the same call after a network error.
        activity.getViewModel().confirmLocation(((LocationSearchView) activity.findViewById(R.id.citySearch)).getSelectedLocation());
    }

    /**
     * Loaded fills the city list and sets the continue button from the state; Closed reports
     * RESULT_OK (-1) and finishes; any other state is ignored.
     */
    private final void handleState(LocationState locationState) {
        if (locationState instanceof LocationState.Loaded) {
            LocationSearchView citySearch = (LocationSearchView) findViewById(R.id.citySearch);
            final LocationState.Loaded loaded = (LocationState.Loaded) locationState;

            final class SearchQueryListener extends BaseLambda implements TwoArgFunction {

                SearchQueryListener() {
                    super(2);
                }

                @Override
                public final Object invoke(Object object, Object object2) {
                    onQuery(((Boolean) object).booleanValue(), (String) object2);
                    return UnitValue.INSTANCE;
                }

                /**
                 * The boolean from the search view sets the continue button, and the query text is
                 * searched through the view model and tracked together with that search's return
                 * value.
                 */
                public final void onQuery(boolean z, String str) {
                    ((ActionButton) findViewById(R.id.continueButton)).setEnabled(z);
                    SearchAnalytics.trackSearch(str, getViewModel().search(str));
                }

            }
            citySearch.setData(loaded.getItems(), new SearchQueryListener());
            ((ActionButton) findViewById(R.id.continueButton)).setEnabled(loaded.isContinueEnabled());
        } else if (locationState instanceof LocationState.Closed) {
            setResult(-1);
            finish();
        }
    }

    /**
     * Both handled error types show the overlay and then replace its refresh listener: a
     * RequestError refresh calls retry, and a NetworkError refresh re-sends the selected location.
     * Any other throwable leaves the screen as it is, with progress already hidden by OnError.
     */
    private final void handleError(Throwable th) {
        if (th instanceof LocalizationViewModel.RequestError) {
            showErrorView();

            final class RetryAction extends BaseLambda implements kotlin.jvm.functions.Function0 {

                RetryAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    retry();
                    return UnitValue.INSTANCE;
                }

                public final void retry() {
                    getViewModel().retry();
                    hideErrorView();
                }

            }

            ((ErrorView) findViewById(R.id.errorView)).setOnRefreshClickListener(new RetryAction());
        } else if (th instanceof LocalizationViewModel.NetworkError) {
            showErrorView();

            final class ReselectAction
                    extends BaseLambda implements kotlin.jvm.functions.Function0 {

                ReselectAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    reselect();
                    return UnitValue.INSTANCE;
                }

                public final void reselect() {
                    getViewModel().confirmLocation(((LocationSearchView) findViewById(R.id.citySearch)).getSelectedLocation());
                    hideErrorView();
                }

            }

            ((ErrorView) findViewById(R.id.errorView)).setOnRefreshClickListener(new ReselectAction());
        }
    }

    /**
     * The check against View.GONE (8) means a repeated error does not recolour the status bar or
     * replay the fade-in while the overlay is already up; -1 sets the bar to opaque white.
     */
    private final void showErrorView() {
        View view = (ErrorView) findViewById(R.id.errorView);
        if (view.getVisibility() == 8) {
            getWindow().setStatusBarColor(-1);
            ViewVisibility.show((ErrorView) findViewById(R.id.errorView));
            ErrorViewAnimator.fadeIn((ErrorView) findViewById(R.id.errorView));
        }
    }

    private final void hideErrorView() {
        ViewVisibility.hide((ErrorView) findViewById(R.id.errorView));
        // A status bar colour of 0 is fully transparent.
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the search launch (request 0) with RESULT_OK (-1) and a data intent is handled;
        // cancelled results and results without data are dropped.
        if (i == 0 && i2 == -1 && intent != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra("BUNDLE_SEARCH_CITY_SELECTED");
            // The extra is passed to NullChecks.checkNotNull before it is cast to Location.
            NullChecks.checkNotNull(parcelableExtra);
            selectLocation((Location) parcelableExtra);
        }
    }

    /**
     * Stores the picked city in the view model and enables continue, since a selection now exists.
     */
    private final void selectLocation(Location location) {
        getViewModel().setSelectedLocation(location);
        ((ActionButton) findViewById(R.id.continueButton)).setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // When the intent flag is set, back is routed to the view model's cancel and the activity
        // is not finished here; otherwise the default back handling runs.
        if (shouldSetDefaultLocation()) {
            getViewModel().cancel();
        } else {
            super.onBackPressed();
        }
    }

    public static final Intent newIntent(Context context) {
        return Companion.getIntent(context);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "onbrdg-city";
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_localization_netflix;
    }

    final class ReadDefaultLocationFlag extends BaseLambda implements NoArgFunction {

        ReadDefaultLocationFlag() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return this.readFlag();
        }

        /**
         * getBooleanExtra returns false when the extra is absent, as it is for intents built by
         * newIntent.
         */
        public final Boolean readFlag() {
            return Boolean.valueOf(LocalizationActivity.this.getIntent().getBooleanExtra(LocalizationActivity.EXTRA_SET_DEFAULT_LOCATION, false));
        }

    }

}
