package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.DiscountGroupedListInput;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The discounts of one stamp program for its offers tab, grouped as the REST API sends them
 * (filtered by the loyalty program's id): LOADING, then the groups or the error.
 */
public final class StampOffersViewModel extends ViewModel {
    private final GoodieService service;
    private final MutableLiveData<ResponseWrapper<List<DiscountGroup>>> discountGroups = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String programId;

    public StampOffersViewModel(GoodieService service) {
        this.service = service;
    }

    public LiveData<ResponseWrapper<List<DiscountGroup>>> getDiscountGroups() {
        return discountGroups;
    }

    /** Loads the program's discounts once; later calls (a recreated screen) keep the loaded ones. */
    public void init(String programId, boolean isAddingStamp) {
        if (discountGroups.getValue() == null) {
            this.programId = programId;
            refresh(isAddingStamp);
        }
    }

    public void refresh(boolean isAddingStamp) {
        discountGroups.setValue(ResponseWrapper.loading(null));
        disposables.add(service.getDiscountGroupedList(new DiscountGroupedListInput(GroupFilterType.LoyaltyProgramId, programId))
                .observeOn(SchedulerProvider.ui())
                .subscribe(output -> discountGroups.setValue(ResponseWrapper.success(
                                output.getData() != null ? output.getData() : new ArrayList<>())),
                        error -> discountGroups.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
