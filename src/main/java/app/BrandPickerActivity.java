/*
 * Lets the user pick a cashback brand from a searchable list and returns the choice to the caller.
 * onCreate wires up the list, the navigation bar and the search box, and starts observing the view
 * model's state. It then passes in the receipt flag and program id read from the launching intent
 * and triggers loading. Loading, success and failure states switch between a spinner, the list and
 * an error view with retry. Tapping a brand goes through the click handler to returnBrand, and
 * callers build the launching intent through the companion.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.feature.search.ui.view.SearchView;

public final class BrandPickerActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on the first getViewModel call, which onCreate makes. The synchronized mode lets
     * only one thread run the initializer, so a single instance is used.
     */
    private final LazyValue viewModelLazy = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new BrandPickerActivity$ViewModelInitializer(this, null, null));
    /**
     * The intent extras are read lazily because getIntent returns null until the activity is
     * attached, which happens after the constructor has run.
     */
    private final LazyValue isReceiptLazy;
    private final LazyValue programIdLazy;
    /**
     * Built on the first getBrandAdapter call in setUpViews. The adapter holds a click handler
     * that calls back into this activity.
     */
    private final LazyValue brandAdapterLazy;

    /**
     * Each local class below is a no-argument function that its lazy value calls at most once. A
     * missing receipt extra reads as false, while a missing program id reads as null.
     */
    public BrandPickerActivity() {
        final class IsReceiptInitializer extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return readIsReceipt();
            }

            public final Boolean readIsReceipt() {
                return BrandPickerActivity.this.getIntent().getBooleanExtra("extra_is_receipt", false);
            }

            IsReceiptInitializer() {
                super(0);
            }
        }
        this.isReceiptLazy = LazyFactory.lazy(new IsReceiptInitializer());
        final class ProgramIdInitializer extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return readProgramId();
            }

            public final String readProgramId() {
                return BrandPickerActivity.this.getIntent().getStringExtra("extra_program_id");
            }

            ProgramIdInitializer() {
                super(0);
            }
        }
        this.programIdLazy = LazyFactory.lazy(new ProgramIdInitializer());
        final class AdapterInitializer extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return createAdapter();
            }

            public final o.BrandAdapter createAdapter() {
                return new o.BrandAdapter(new BrandPickerActivity$BrandClickHandler(BrandPickerActivity.this));
            }

            AdapterInitializer() {
                super(0);
            }
        }
        this.brandAdapterLazy = LazyFactory.lazy(new AdapterInitializer());
    }

    /**
     * A static bridge that lets the click handler, a separate class, reach the private
     * returnBrand.
     */
    public static final void selectBrand(BrandPickerActivity activity, CashbackBrand brand) {
        activity.returnBrand(brand);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CashbackEvents.brandPickerOpened();
        setUpViews();
        observeState();
        // The receipt flag and program id are handed over before loadBrands, so that call runs
        // with both already set on the view model.
        getViewModel().setReceipt(isReceipt());
        getViewModel().setProgramId(getProgramId());
        getViewModel().loadBrands();
    }

    private final ExternalStoryFeedModel getViewModel() {
        return (ExternalStoryFeedModel) this.viewModelLazy.getValue();
    }

    private final boolean isReceipt() {
        return ((Boolean) this.isReceiptLazy.getValue()).booleanValue();
    }

    private final String getProgramId() {
        return (String) this.programIdLazy.getValue();
    }

    private final o.BrandAdapter getBrandAdapter() {
        return (o.BrandAdapter) this.brandAdapterLazy.getValue();
    }

    private final void setUpViews() {
        ((RecyclerView) findViewById(CashbackR.id.brand_list)).setAdapter(getBrandAdapter());
        ((BrandNavigationView) findViewById(CashbackR.id.brand_navigation)).setTelemetryName("cshbck-clmMakeChooseBrandNav");
        ((SearchView) findViewById(CashbackR.id.search_view)).setOnTextChangeListener(str -> onSearchTextChanged(this, str));
    }

    /**
     * Runs on every change of the search text and forwards each value to the view model's search,
     * including the value left after the box is cleared.
     */
    private static final void onSearchTextChanged(BrandPickerActivity activity, String str) {
        NullChecks.checkParameter(activity, "");
        NullChecks.checkExpression((Object) str, "");
        // The brand navigation is hidden while a search query is entered
        ((BrandNavigationView) activity.findViewById(CashbackR.id.brand_navigation)).setVisibility(str.length() == 0 ? 0 : 4);
        activity.getViewModel().search(str);
    }

    /**
     * Each emitted state goes to onStateChanged, with this activity as the owner of the
     * observation.
     */
    private final void observeState() {
        getViewModel().getState().observe(this, state -> onStateChanged(this, state));
    }

    /**
     * A null state, or any state other than Loading, Success and Failure, matches no branch and
     * leaves the screen unchanged.
     */
    private static final void onStateChanged(BrandPickerActivity activity, BrandListState state) {
        NullChecks.checkParameter(activity, "");
        if (state instanceof BrandListState.Loading) {
            o.LoadingView.DefaultImpls.showLoading(activity, false, 1, null);
        } else if (state instanceof BrandListState.Success) {
            activity.showBrands(((BrandListState.Success) state).getBrands());
        } else if (state instanceof BrandListState.Failure) {
            activity.handleError(((BrandListState.Failure) state).getError());
        }
    }

    /**
     * The retry action only calls loadBrands again. The receipt flag and program id already set on
     * the view model are not passed a second time.
     */
    private final void handleError(Throwable th) {
        showError(th, view -> onRetryClick(this, view));
    }

    private static final void onRetryClick(BrandPickerActivity activity, View view) {
        NullChecks.checkParameter(activity, "");
        activity.getViewModel().loadBrands();
    }

    /**
     * The spinner is hidden before the new list is submitted. The navigation bar is rewired in the
     * commit callback once the adapter has taken the list.
     */
    private final void showBrands(List<CashbackBrand> list) {
        o.LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        getBrandAdapter().submitList(list, () -> onBrandsSubmitted(this));
    }

    /**
     * Attaches the navigation bar to the list and refreshes it only after the adapter holds the
     * new items. It then jumps the list back to its first item, so a new search result starts at
     * the top.
     */
    private static final void onBrandsSubmitted(BrandPickerActivity activity) {
        NullChecks.checkParameter(activity, "");
        int navigationId = CashbackR.id.brand_navigation;
        BrandNavigationView navigationView = (BrandNavigationView) activity.findViewById(navigationId);
        int listId = CashbackR.id.brand_list;
        navigationView.setRecyclerView((RecyclerView) activity.findViewById(listId));
        ((BrandNavigationView) activity.findViewById(navigationId)).refresh();
        ((RecyclerView) activity.findViewById(listId)).scrollToPosition(0);
    }

    /**
     * The brand is delivered in two ways: as the EXTRA_BRAND extra of the result intent, and as an
     * event on the bus.
     */
    private final void returnBrand(CashbackBrand cashbackBrand) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_BRAND", cashbackBrand);
        eventBus.post(new o.CashbackBrandPickedEvent(cashbackBrand));  // the forms that observe the pick (the Visa complaint's)
        // -1 is Activity.RESULT_OK. Finishing right after setting the result hands the intent back
        // to the caller that started this screen.
        setResult(-1, intent);
        finish();
    }

    @Override
    public o.ToolbarConfiguration getConfiguration() {
        // EXTRA_TITLE must hold a string resource id, as createIntent puts it. The -1 fallback is
        // not a valid resource id.
        String string = getString(getIntent().getIntExtra("EXTRA_TITLE", -1));
        NullChecks.checkExpression((Object) string, "");
        return simpleConfiguration$default(this, string, null, 2, null);
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_brand_picker;
    }

    public static final class Companion {
        private Companion() {
        }

        // Bits 4 and 8 of the mask select the default values of isReceipt and programId
        public static Intent createIntentWithDefaults(Companion companion, Context context, int titleRes, boolean isReceipt,
                String programId, int mask, Object unused) {
            // For example, mask 12 (4 | 8) ignores both passed values and opens a non-receipt
            // picker with no program id, while mask 0 passes isReceipt and programId through
            // unchanged.
            return companion.createIntent(context, titleRes, (mask & 4) != 0 ? false : isReceipt, (mask & 8) != 0 ? null : programId);
        }

        /**
         * The program id may be null. It is then stored as a null string extra, which
         * getStringExtra returns as null.
         */
        public final Intent createIntent(Context context, @StringRes int titleRes, boolean isReceipt, String programId) {
            NullChecks.checkParameter(context, "");
            Intent intent = new Intent(context, BrandPickerActivity.class);
            intent.putExtra("EXTRA_TITLE", titleRes);
            intent.putExtra("extra_is_receipt", isReceipt);
            intent.putExtra("extra_program_id", programId);
            return intent;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
