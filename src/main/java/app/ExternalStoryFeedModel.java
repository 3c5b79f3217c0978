/*
 * Keeps the last loaded brand list and the last search text, and rebuilds the shown list from both
 * whenever either changes. loadBrands publishes Loading, then either a filtered Success or a
 * Failure; search filters the kept list again without reloading. The receipt flag and program id
 * must be set before loadBrands, which reads them when it starts the load.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import o.BrandsLoader;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import timber.log.Timber;

/**
 * View model of the brand picker (BrandPickerActivity): loads the cashback brands, or a receipt
 * program's brands, through BrandsLoader and shows those whose name holds the search text.
 */
public final class ExternalStoryFeedModel extends ViewModel {
    private final BrandsLoader loader;
    private final MutableLiveData<BrandListState> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean receipt;
    private String programId;
    /**
     * Empty until a load succeeds, so a search before that publishes an empty Success list.
     */
    private List<CashbackBrand> brands = Collections.emptyList();
    /**
     * An empty text matches every named brand, because any string contains the empty string.
     */
    private String query = "";

    public ExternalStoryFeedModel(BrandsLoader loader) {
        this.loader = loader;
    }

    public LiveData<BrandListState> getState() {
        return state;
    }

    public void setReceipt(boolean receipt) {
        this.receipt = receipt;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void loadBrands() {
        state.setValue(BrandListState.Loading.INSTANCE);
        disposables.add(loader.load(false, receipt, programId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // The loaded list is kept so that later searches filter it without another
                    // load.
                    brands = loaded;
                    showBrands();
                }, error -> {
                    Timber.e(error);
                    state.setValue(new BrandListState.Failure(error));
                }));
    }

    /** Case is ignored; an empty text shows every brand. */
    public void search(String query) {
        this.query = query;
        showBrands();
    }

    private void showBrands() {
        String text = query.toLowerCase(Locale.getDefault());
        List<CashbackBrand> found = new ArrayList<>();
        for (CashbackBrand brand : brands) {
            // Brands without a name never match. For example, the text "Ab" becomes "ab" and
            // matches a brand named "Fab Shop".
            if (brand.getName() != null && brand.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                found.add(brand);
            }
        }
        state.setValue(new BrandListState.Success(found));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
