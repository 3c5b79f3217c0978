package o;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.core.Widget;
import pl.ixvenia.datasource.model.legacy.output.CashbackBrandsListOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The cashback brands widget's view model (o.CashbackBrandsWidgetDelegate, shown by
 * o.CashbackBrandView): the user's personalized cashback brands, one widget page of them, and the
 * progress of their load.
 */
public final class CashbackBrandsViewModel extends BaseViewModel<LoadProgress<List<Brand>>> {
    private final GoodieService goodieService;
    private final MutableLiveData<LoadProgress<List<Brand>>> progress = new MutableLiveData<>();

    public CashbackBrandsViewModel(GoodieService goodieService) {
        this.goodieService = goodieService;
    }

    public final LiveData<LoadProgress<List<Brand>>> getProgress() {
        return progress;
    }

    /** Loads the brands; the widget's state holds nothing that the load reads. */
    public final void load(Bundle state) {
        loadMore();
    }

    /** A widget set (the widget gallery's) loads the brands. */
    @Override
    protected void onConfigurationChanged() {
        loadMore();
    }

    /** Loads the brands again (the widget's more button, shown after an error). */
    public final void loadMore() {
        progress.setValue(new LoadProgress.Loading<>());
        addDisposable(goodieService.getPeronalizedCaskbackBrands(Widget.DEFAULT_PAGE_SIZE, 0)
                .map(CashbackBrandsListOutput::getData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(brands -> progress.setValue(new LoadProgress.Loaded<>(brands)),
                        error -> progress.setValue(new LoadProgress.Failed<>(error))));
    }
}
