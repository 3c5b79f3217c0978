/*
 * Loads the discount groups of one loyalty program and exposes them as LiveData holding loading,
 * success or error wrappers. load stores the program id, creates a new LiveData and starts fetch.
 * fetch builds a two-entry filter, calls the service on a background scheduler and delivers the
 * result on the main scheduler to onSuccess or onError.
 */
package o;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.output.DiscountGroupedListOutput;

public class DiscountGroupsViewModel extends BaseViewModel {
    private final pl.ixvenia.datasource.repository.GoodieService api = Injector.<pl.ixvenia.datasource.repository.GoodieService>inject(pl.ixvenia.datasource.repository.GoodieService.class).getValue();
    private String loyaltyProgramId;
    private MutableLiveData<ResponseWrapper<List<DiscountGroup>>> groupsLiveData;

    public void load(String id, boolean isReceipt) {
        this.loyaltyProgramId = id;
        // Each load replaces the LiveData, so observers must call getGroups again afterwards; load
        // must precede fetch and getGroups, since until then the field is null.
        this.groupsLiveData = new MutableLiveData();
        this.fetch(isReceipt);
    }

    public void fetch(boolean isReceipt) {
        // setValue publishes the loading state at once and is only allowed on the main thread; the
        // results later arrive through postValue.
        this.groupsLiveData.setValue(ResponseWrapper.loading(null));
        List<FilterType> filters = new ArrayList();
        filters.add(new FilterType(GroupFilterType.LoyaltyProgramId.toString(), this.loyaltyProgramId));
        // isReceipt picks the program type value: true sends Receipt, false sends Foodcourt.
        filters.add(new FilterType(GroupFilterType.LoyaltyProgramType.toString(), isReceipt ? "Receipt" : "Foodcourt"));
        FilterInput filter = new FilterInput(filters);
        DiscountGroupsViewModel viewModel = this;
        disposables.add(api.getDiscountsListV3(999, "", filter)
                .subscribeOn(WorkSchedulers.background())
                .observeOn(UiSchedulers.main())
                .subscribe(output -> viewModel.onSuccess(output), throwable -> viewModel.onError(throwable)));
    }

    private void onSuccess(DiscountGroupedListOutput response) throws Exception {
        if (response.isSuccessful()) {
            this.groupsLiveData.postValue(ResponseWrapper.success(response.getData()));
        } else {
            // An unsuccessful response is never posted as success; an exception is raised from the
            // success handler instead.
            throw ExceptionUtils.propagate(new NetworkErrorException("Failed to get data"));
        }
    }

    private void onError(Throwable throwable) throws Exception {
        this.groupsLiveData.postValue(ResponseWrapper.error(throwable, null));
    }

    public LiveData<ResponseWrapper<List<DiscountGroup>>> getGroups() {
        return this.groupsLiveData;
    }
}
