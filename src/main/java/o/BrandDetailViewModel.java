/*
 * loadBrandDetails sets LOADING, runs the request on the io scheduler and delivers on the main
 * thread. On success onLoaded builds the rows and sets items, then login visibility, then CONTENT;
 * on failure only ERROR is set and the last items stay as they were. Every subscription goes into
 * disposables, which onCleared clears.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsHeader;

/**
 * The brand's cashback details screen (BrandDetailFragment): loads the brand's cashback lines from
 * the API; the list is a spacer, the average tracking and approval times, the lines and the FAQ
 * link. The login and register buttons show for a guest or a user who is not logged in.
 */
public final class BrandDetailViewModel extends ViewModel {
    private final GoodieService service;
    private final UserInformationManager userInformationManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<ScreenState.ViewState> viewState = new MutableLiveData<>();
    private final MutableLiveData<List<Item>> items = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loginVisible = new MutableLiveData<>();

    public BrandDetailViewModel(GoodieService service, UserInformationManager userInformationManager) {
        this.service = service;
        this.userInformationManager = userInformationManager;
    }

    public final LiveData<ScreenState.ViewState> getViewState() {
        return this.viewState;
    }

    public final LiveData<List<Item>> getItems() {
        return this.items;
    }

    public final LiveData<Boolean> getLoginVisible() {
        return this.loginVisible;
    }

    public final void loadBrandDetails(String brandId, String specialCashbackId) {
        this.viewState.setValue(ScreenState.ViewState.LOADING);
        // observeOn the main thread is needed because onLoaded and the error handler call
        // LiveData.setValue, which must run on the main thread.
        this.disposables.add(this.service.getBrandCashbackDetailsV2(brandId, specialCashbackId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::onLoaded, error -> this.viewState.setValue(ScreenState.ViewState.ERROR)));
    }

    private void onLoaded(CashbackBrandDetailsOutput output) {
        // A raw list, because the rows mix placeholders, headers, detail entries and the link.
        List rows = new ArrayList<>();
        rows.add(new PlaceholderRenderer.Placeholder());
        rows.add(new CashbackBrandDetailsHeader(joined(output.getAverageTrackingLabel(), output.getAverageTrackingTime())));
        rows.add(new CashbackBrandDetailsHeader(joined(output.getAverageApprovalLabel(), output.getAverageApprovalTime())));
        // A null details list gives no detail rows; the spacer, both headers and the link are
        // still shown.
        if (output.getCashbackDetailsList() != null) {
            rows.addAll(output.getCashbackDetailsList());
        }
        rows.add(new ClickableRenderer.Link());
        this.items.setValue(rows);
        // Example: a logged-in non-guest gets false; a guest, or someone not logged in, gets true.
        this.loginVisible.setValue(!this.userInformationManager.isLoggedIn() || this.userInformationManager.isGuest());
        this.viewState.setValue(ScreenState.ViewState.CONTENT);
    }

    /**
     * Examples: ("Tracking", "2 days") gives "Tracking 2 days"; (null, "2 days") gives "2 days";
     * ("Tracking", null) gives "Tracking"; both null give "".
     */
    private static String joined(String label, String time) {
        if (label == null || time == null) {
            return label == null ? time == null ? "" : time : label;
        }
        return label + " " + time;
    }

    @Override
    protected void onCleared() {
        // clear disposes a request still in flight, so no result reaches the LiveData after the
        // view model is cleared.
        this.disposables.clear();
    }
}
