package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.LoyaltyRepository;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;

/**
 * The brands of one stamp program for its prizes tab: LOADING, then the result or the error, on the
 * main thread. reload asks again for the last program.
 */
public final class StampsPrizesViewModel extends BaseViewModel<Object> {
    private final LoyaltyRepository repository;
    private final MutableLiveData<ResponseWrapper<FoodcourtBrandsListOutput>> brands = new MutableLiveData<>();
    private String programId;

    public StampsPrizesViewModel(LoyaltyRepository repository) {
        this.repository = repository;
    }

    public final LiveData<ResponseWrapper<FoodcourtBrandsListOutput>> getBrandsLiveData() {
        return brands;
    }

    public final void loadBrands(String programId) {
        this.programId = programId;
        brands.setValue(ResponseWrapper.loading(null));
        addDisposable(repository.getFoodcourtBrands(programId).observeOn(SchedulerProvider.ui()).subscribe(brands::setValue));
    }

    public final void reload() {
        loadBrands(programId);
    }
}
