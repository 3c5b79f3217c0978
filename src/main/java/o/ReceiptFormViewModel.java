/*
 * Holds the receipt form's fields in plain variables. loadForm seeds the card, image, brand and
 * amount from the receipt read off the photo, and publishes receiptData so the fields show it. The
 * observe methods and setAmount then overwrite single fields as the user edits, and each edit
 * posts a loading ReceiptFormState that carries the last known server errors. submit sends every
 * field as it stands. Its answer replaces those errors and drives submitResult, ocrResult and
 * errorMessage. The sale date is stored in the API's pattern, and maxDate bounds the date picker.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.output.ValidationError;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.Receipt;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadValidationOutput;

/**
 * The receipt form (ReceiptFormFragment): holds the fields of the receipt of a card, fills them
 * from the receipt read from its photo, and saves the receipt (ReceiptRepositoryKt.saveReceipt).
 */
public final class ReceiptFormViewModel extends BaseViewModel<Object> {
    /**
     * Used both to convert typed dates and to parse them in millisOf. The quoted 'Z' is matched as
     * a plain letter, so parsing reads the time in the device's default time zone.
     */
    private static final String API_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String SHOWN_DATE = "dd.MM.yyyy";

    private final ReceiptRepositoryKt repository;
    private final MutableLiveData<ResponseWrapper<LoyaltyReceiptOutput>> submitResult = new MutableLiveData<>();
    private final MutableLiveData<ReceiptFormState> ocrResult = new MutableLiveData<>();
    private final MutableLiveData<ReceiptFormData> receiptData = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Kept across edits so the field messages stay until the next submit answer replaces them.
     */
    private List<ValidationError> errors = Collections.emptyList();
    private String cardId = "";
    private String imageId = "";
    private String brandId = "";
    private String receiptNumber = "";
    private String companyName = "";
    private String timeOfSale = "";
    private BigDecimal amount = BigDecimal.ZERO;
    /**
     * Starts at the moment of construction; loadForm can only lower it, because it takes the
     * smaller value.
     */
    private long maxDate = System.currentTimeMillis();

    public ReceiptFormViewModel(ReceiptRepositoryKt repository) {
        this.repository = repository;
    }

    public LiveData<ResponseWrapper<LoyaltyReceiptOutput>> getSubmitResult() {
        return submitResult;
    }

    public LiveData<ReceiptFormState> getOcrResult() {
        return ocrResult;
    }

    public LiveData<ReceiptFormData> getReceiptData() {
        return receiptData;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * A receipt read from the photo fills the form; the validation's end bounds the sale date
     * (never later than today).
     */
    public void loadForm(String cardId, String imageId, Receipt receipt, ReceiptUploadValidationOutput validation) {
        this.cardId = cardId == null ? "" : cardId;
        this.imageId = imageId == null ? "" : imageId;
        if (validation != null) {
            // A validTo earlier than now becomes the bound. A later, empty or unparsable one
            // leaves now, because millisOf falls back to the current maxDate and min keeps it.
            maxDate = Math.min(maxDate, millisOf(validation.getValidTo(), maxDate));
        }
        if (receipt != null) {
            // Tests the parameter, not the field, so the receipt's own image id is used only when
            // none was passed.
            if (imageId == null) {
                this.imageId = receipt.getImageId();
            }
            brandId = receipt.getBrandId() == null ? "" : receipt.getBrandId();
            amount = receipt.getTotalGrossSalesValue();
            receiptData.setValue(new ReceiptFormData(receipt.getReceiptNumber(), receipt.getCompanyName(),
                    receipt.getTotalGrossSalesValue(), receipt.getTimeOfSale(), receipt.getImagePath()));
        }
    }

    public void observeReceiptNumber(getContentPaddingTop<String> changes) {
        addDisposable(changes.subscribe(text -> {
            receiptNumber = text;
            // Every change of the text marks the form as loading again, with the previous errors
            // still attached.
            postEdited();
        }));
    }

    /** The field shows dd.MM.yyyy; the API's form is kept. */
    public void observeSaleDate(getContentPaddingTop<String> changes) {
        addDisposable(changes.subscribe(text -> {
            // When the conversion gives null, the stored date becomes empty, which millisOf and
            // getInitialDate treat as unset.
            String converted = DateTexts.convert(text, SHOWN_DATE, API_DATE);
            timeOfSale = converted == null ? "" : converted;
            postEdited();
        }));
    }

    public void observeCompanyName(getContentPaddingTop<String> changes) {
        addDisposable(changes.subscribe(text -> {
            companyName = text;
            postEdited();
        }));
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
        postEdited();
    }

    public void setBrandId(String brandId) {
        // Unlike the other setters, this does not post an edited state.
        this.brandId = brandId == null ? "" : brandId;
    }

    /** The day the date picker opens at: the sale date when set, else the latest allowed day. */
    public long getInitialDate() {
        // An empty or unparsable sale date makes millisOf return maxDate. A stored date later than
        // the bound is pulled back to it.
        return Math.min(millisOf(timeOfSale, maxDate), maxDate);
    }

    public long getMaxDate() {
        return maxDate;
    }

    /**
     * Saves the receipt with the fields as they are. A refused receipt shows the server's field
     * errors and its message.
     */
    public void submit() {
        // Posted before the request starts, so the screen can show progress while it runs.
        submitResult.setValue(ResponseWrapper.loading(null));
        addDisposable(repository.saveReceipt(cardId, imageId, brandId, receiptNumber, amount, companyName, timeOfSale)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(this::onSubmitted, this::onSubmitError));
    }

    private void onSubmitted(LoyaltyReceiptOutput output) {
        if (output.isSuccessful()) {
            errors = Collections.emptyList();
            ocrResult.setValue(new ReceiptFormState(errors, false));
            submitResult.setValue(ResponseWrapper.success(output));
        } else {
            // A refused receipt replaces the kept errors with the server's list, or with an empty
            // list when the server sends none. The error wrapper carries a placeholder Exception
            // together with the output.
            errors = output.getValidationErrors() == null ? Collections.<ValidationError>emptyList() : output.getValidationErrors();
            submitResult.setValue(ResponseWrapper.error(new Exception(), output));
            ocrResult.setValue(new ReceiptFormState(errors, false));
            errorMessage.setValue(output.getErrorMessage());
        }
    }

    private void onSubmitError(Throwable throwable) {
        submitResult.setValue(ResponseWrapper.error(throwable));
        // On a transport failure no server message exists, so a null message is posted and the
        // kept field errors stay as they were.
        errorMessage.setValue(null);
    }

    private void postEdited() {
        // Builds a new state object on each edit, sharing the same errors list.
        ocrResult.setValue(new ReceiptFormState(errors, true));
    }

    private static long millisOf(String date, long otherwise) {
        if (date == null || date.isEmpty()) {
            return otherwise;
        }
        try {
            return new SimpleDateFormat(API_DATE, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return otherwise;
        }
    }
}
