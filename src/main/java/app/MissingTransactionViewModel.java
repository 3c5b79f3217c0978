/*
 * Input enters through onDateChanged, onBrandSelected and validate. Results leave as LiveData that
 * the activity observes: per-field error codes, the server check's output, the screen state, the
 * picked brand, the brand help and the order-id hint. The event bus subscription starts in the
 * constructor and ends with the other subscriptions in onCleared.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import o.CashbackBrandPickedEvent;
import o.ScreenState;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.prd.R;
import timber.log.Timber;

/**
 * View model of the missing-transaction complaint form (MissingTransactionActivity): checks the
 * fields with MissingTransactionValidator, and only a form without errors goes to the server's
 * check. A brand picked on the event bus and the chosen brand's help reach the form through it.
 */
public final class MissingTransactionViewModel extends ViewModel {
    private final MissingTransactionValidator validator;
    private final MutableLiveData<ScreenState.ViewState> state = new MutableLiveData<>();
    private final MutableLiveData<MissingTransactionValidator.MissingTransactionValidation> validationErrors = new MutableLiveData<>();
    private final MutableLiveData<CashbackComplaintValidateOutput> validationOutput = new MutableLiveData<>();
    private final MutableLiveData<CashbackBrandPickedEvent> selectedBrand = new MutableLiveData<>();
    private final MutableLiveData<ComplaintInfo> complaintInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> orderIdHint = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MissingTransactionViewModel(MissingTransactionValidator validator, common.EventBus<Object> eventBus) {
        this.validator = validator;
        // Events move to the main thread because setValue needs it. A bus error is only logged,
        // and it ends this subscription.
        disposables.add(eventBus.observe(CashbackBrandPickedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectedBrand::setValue, Timber::e));
    }

    public LiveData<ScreenState.ViewState> getState() {
        return state;
    }

    public LiveData<MissingTransactionValidator.MissingTransactionValidation> getValidationErrors() {
        return validationErrors;
    }

    public LiveData<CashbackComplaintValidateOutput> getValidationOutput() {
        return validationOutput;
    }

    public LiveData<CashbackBrandPickedEvent> getSelectedBrand() {
        return selectedBrand;
    }

    public LiveData<ComplaintInfo> getComplaintInfo() {
        return complaintInfo;
    }

    public LiveData<Integer> getOrderIdHint() {
        return orderIdHint;
    }

    /** A wrong date shows its error as soon as it is picked; the other fields keep theirs. */
    public void onDateChanged(String date) {
        MissingTransactionValidator.MissingTransactionValidation errors = validationErrors.getValue();
        int dateError = validator.validateDate(date);
        // A zero date code with no earlier errors leaves validationErrors null, so nothing shows
        // before the first validate.
        if (errors == null && dateError == 0) {
            return;
        }
        if (errors == null) {
            // A default validation is the base when no errors were shown, so only the date code
            // changes.
            errors = new MissingTransactionValidator.MissingTransactionValidation();
        }
        // copy keeps the brand, number and amount codes and replaces only the date code. A new or
        // cleared date error therefore leaves the other messages as they were.
        validationErrors.setValue(errors.copy(dateError, errors.getBrandFormError(), errors.getNumberFormError(), errors.getAmountFormError()));
    }

    /** The brand's additional info becomes the form's help; an Allegro brand asks for its payment number. */
    public void onBrandSelected(CashbackBrand brand) {
        String info = brand == null ? null : brand.getAdditionalInfoFormatted();
        // Help is shown only for non-empty info; a null brand gives null info and hides it.
        complaintInfo.setValue(new ComplaintInfo(info != null && !info.isEmpty(), false, info));
        // The hint is a string resource id. Any brand other than a payment-number brand, null
        // included, gets the purchase-order text.
        orderIdHint.setValue(brand != null && brand.isPaymentNumber() ? R.string.contct_form_missng_trx_Allegro : R.string.cashback_complaint_purchase_order);
    }

    public void validate(String brandId, String orderId, String date, String amount) {
        MissingTransactionValidator.MissingTransactionValidation errors = validator.validateForm(date, brandId, orderId, amount);
        // When any field has an error, the server is not asked.
        if (!errors.isValid()) {
            validationErrors.setValue(errors);
            return;
        }
        // Clearing the errors hides the old field messages before the server check.
        validationErrors.setValue(null);
        // The check runs on the io scheduler. LOADING is set on the calling thread at subscribe
        // time. Success sets CONTENT and then the output; failure sets ERROR, both on the main
        // thread.
        disposables.add(validator.validateComplaint(brandId, orderId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> state.setValue(ScreenState.ViewState.LOADING))
                .subscribe(output -> {
                    state.setValue(ScreenState.ViewState.CONTENT);
                    validationOutput.setValue(output);
                }, error -> {
                    // The failure is only logged; the screen gets ERROR with no detail.
                    Timber.e(error);
                    state.setValue(ScreenState.ViewState.ERROR);
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
