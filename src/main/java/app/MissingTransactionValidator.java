/*
 * Checks the fields of a missing-transaction complaint form, then sends the complaint to the
 * cashback service. Each check yields a string resource id as its error, or 0 when the field is
 * fine. validateForm gathers the four results into an immutable MissingTransactionValidation, and
 * isValid on that is true only when all four are 0. validateComplaint is called separately, with
 * the date as the form gives it in dd.MM.yyyy.
 */
package app;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

public final class MissingTransactionValidator {

    public static final Companion marker = new Companion(null);

    private final GoodieService service;

    public MissingTransactionValidator(GoodieService cashbackComplaintService) {
        NullChecks.checkParameter(cashbackComplaintService, "");
        this.service = cashbackComplaintService;
    }

    /**
     * Sends the complaint for validation, with the date converted from dd.MM.yyyy to yyyy-MM-dd.
     */
    public final o.setContentPadding<CashbackComplaintValidateOutput> validateComplaint(String str, String str2, String str3) {
        NullChecks.checkParameter(str, "");
        NullChecks.checkParameter(str2, "");
        NullChecks.checkParameter(str3, "");
        // The service is sent the date as yyyy-MM-dd, so a value like "05.03.2021" goes out as
        // "2021-03-05".
        String formattedDate = o.DateUtils.reformat(str3, "dd.MM.yyyy", "yyyy-MM-dd");
        GoodieService requestService = this.service;
        // The reformatted date must not be null before it goes to the service.
        NullChecks.checkExpression(formattedDate, "");
        return requestService.validateCashbackComplaint(str, str2, formattedDate);
    }

    /**
     * Arguments are date, brand, number and amount, in that order. For example, ("", "Shop", null,
     * "12,5") gives date and number the empty_field_error, and brand and amount 0.
     */
    public final MissingTransactionValidation validateForm(String str, String str2, String str3, String str4) {
        int i;
        int dateError = validateDate(str);
        int i2 = 0;
        // The flag first marks an empty brand as 1, then it is swapped for the error resource id.
        if (str2 == null || str2.length() == 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            i = R.string.empty_field_error;
        } else {
            i = 0;
        }
        if (str3 == null || str3.length() == 0) {
            i2 = 1;
        }
        if (i2 != 0) {
            i2 = R.string.empty_field_error;
        }
        // The amount must be digits with an optional comma and more digits: "12,50" passes, but
        // "12.50" or "12," fail.
        return new MissingTransactionValidation(dateError, i, i2, (str4 == null || str4.length() == 0 || !str4.matches("\\d+(?:,\\d+)?")) ? R.string.empty_field_error : 0);
    }

    public final int validateDate(String str) {
        if (str == null || str.length() == 0) {
            return R.string.empty_field_error;
        }
        long now = Calendar.getInstance().getTimeInMillis();
        long dateMillis = o.DateUtils.parseMillis(str, "dd.MM.yyyy");
        // -1 marks a date that could not be parsed
        if (dateMillis == -1L) {
            return R.string.empty_field_error;
        }
        // The gap is cut down to whole days, so any date fewer than four full days ago is refused,
        // and so is a future date, since its gap is negative.
        if (TimeUnit.MILLISECONDS.toDays(now - dateMillis) <= 3) {
            return R.string.cshbck_addClaimErrorMsgDate3DaysAfter;
        }
        return 0;
    }

    /**
     * Immutable result of validateForm with one error resource id per field, where 0 means no
     * error.
     */
    public static final class MissingTransactionValidation {

        private final int dateFormError;

        private final int brandFormError;

        private final int numberFormError;

        private final int amountFormError;

        public MissingTransactionValidation() {
            this(0, 0, 0, 0);
        }

        public MissingTransactionValidation(int i, int i2, int i3, int i4) {
            this.dateFormError = i;
            this.brandFormError = i2;
            this.numberFormError = i3;
            this.amountFormError = i4;
        }

        /**
         * Each set bit in mask forces that field to 0, with bit 1 for date, 2 for brand, 4 for
         * number and 8 for amount, so mask 3 zeroes date and brand.
         */
        public MissingTransactionValidation(int dateFormError, int brandFormError, int numberFormError, int amountFormError, int mask, ConstructorMarker constructorMarker) {
            this((mask & 1) != 0 ? 0 : dateFormError, (mask & 2) != 0 ? 0 : brandFormError, (mask & 4) != 0 ? 0 : numberFormError, (mask & 8) != 0 ? 0 : amountFormError);
        }

        public final int getDateFormError() {
            return this.dateFormError;
        }

        public final int getBrandFormError() {
            return this.brandFormError;
        }

        public final int getNumberFormError() {
            return this.numberFormError;
        }

        public final int getAmountFormError() {
            return this.amountFormError;
        }

        public final boolean isValid() {
            return this.dateFormError == 0 && this.brandFormError == 0 && this.numberFormError == 0 && this.amountFormError == 0;
        }

        /**
         * Here a set bit instead keeps the existing field. For example, mask 5 keeps date and
         * number from validation and takes i2 and i4 for brand and amount.
         */
        public static MissingTransactionValidation copy$default(MissingTransactionValidation validation, int i, int i2, int i3, int i4, int i5, Object obj) {
            int i6 = i;
            int i7 = i2;
            int i8 = i3;
            int i9 = i4;
            int i10 = i5;
            if ((i10 & 1) != 0) {
                i6 = validation.dateFormError;
            }
            if ((i10 & 2) != 0) {
                i7 = validation.brandFormError;
            }
            if ((i10 & 4) != 0) {
                i8 = validation.numberFormError;
            }
            if ((i10 & 8) != 0) {
                i9 = validation.amountFormError;
            }
            return validation.copy(i6, i7, i8, i9);
        }

        public final MissingTransactionValidation copy(int i, int i2, int i3, int i4) {
            return new MissingTransactionValidation(i, i2, i3, i4);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MissingTransactionValidation)) {
                return false;
            }
            MissingTransactionValidation other = (MissingTransactionValidation) obj;
            if (this.dateFormError != other.dateFormError) {
                return false;
            }
            if (this.brandFormError != other.brandFormError) {
                return false;
            }
            if (this.numberFormError != other.numberFormError) {
                return false;
            }
            if (this.amountFormError != other.amountFormError) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are combined in the order date, brand, number, amount, each step times 31, so
            // (1,0,0,0) hashes to 29791.
            return (((((this.dateFormError * 31) + this.brandFormError) * 31) + this.numberFormError) * 31) + this.amountFormError;
        }

        public String toString() {
            return "MissingTransactionValidation(dateFormError=" + this.dateFormError + ", brandFormError=" + this.brandFormError + ", numberFormError=" + this.numberFormError + ", amountFormError=" + this.amountFormError + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry point that takes an ignored marker, used to build the static marker
         * instance.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
