/*
 * Describes one complaint about a transaction: its type, status and rejection reason, each with a
 * description, plus ids, an amount, dates and free text, all mapped from JSON fields. Two more
 * flags, showComplainButton and enabledComplainButton, have no JSON mapping and change only
 * through their setters. The class travels between Android components as a Parcelable.
 * writeToParcel and the parcel constructor handle the same fields in the same order, storing each
 * enum as its ordinal with -1 standing for null. Because of this, the constant order of the nested
 * enums is part of the parcel format.
 */
package pl.ixvenia.feature.cashback.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import common.Model;
import common.JsonField;

public class CashbackTransactionComplaintItem implements Model, Parcelable {

    @JsonField(value = "complaintType")
    ComplaintType complaintType;

    @JsonField(value = "complaintTypeDescription")
    String complaintTypeDescription;

    @JsonField(value = "complaintStatus")
    ComplaintStatus complaintStatus;

    @JsonField(value = "complaintStatusDescription")
    String complaintStatusDescription;

    @JsonField(value = "rejectionReasonType")
    RejectionReasonType rejectionReasonType;

    @JsonField(value = "rejectionReasonTypeDescription")
    String rejectionReasonTypeDescription;

    @JsonField(value = "transactionId")
    String transactionId;

    /**
     * The amount and both dates below are kept as raw strings; no parsing or format check happens
     * in this class.
     */
    @JsonField(value = "userGivenCashbackAmount")
    String userGivenCashbackAmount;

    @JsonField(value = "userGivenDescription")
    String userGivenDescription;

    @JsonField(value = "registrationDate")
    String registrationDate;

    @JsonField(value = "closeDate")
    String closeDate;

    @JsonField(value = "id")
    String id;

    /**
     * Not mapped from JSON, so it stays false until setShowComplainButton is called; it is still
     * written to and read from the parcel.
     */
    private boolean showComplainButton;

    private boolean enabledComplainButton;

    public ComplaintType getComplaintType() {
        return complaintType;
    }

    public String getComplaintTypeDescription() {
        return complaintTypeDescription;
    }

    public ComplaintStatus getComplaintStatus() {
        return complaintStatus;
    }

    public String getComplaintStatusDescription() {
        return complaintStatusDescription;
    }

    public RejectionReasonType getRejectionReasonType() {
        return rejectionReasonType;
    }

    public String getRejectionReasonTypeDescription() {
        return rejectionReasonTypeDescription;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUserGivenCashbackAmount() {
        return userGivenCashbackAmount;
    }

    public String getUserGivenDescription() {
        return userGivenDescription;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getId() {
        return id;
    }

    public boolean isShowComplainButton() {
        return showComplainButton;
    }

    public void setShowComplainButton(boolean showComplainButton) {
        this.showComplainButton = showComplainButton;
    }

    public void setEnabledComplainButton(boolean enabledComplainButton) {
        this.enabledComplainButton = enabledComplainButton;
    }

    public boolean isEnabledComplainButton() {
        return enabledComplainButton;
    }

    /**
     * Leaves every reference field null and both flags false.
     */
    public CashbackTransactionComplaintItem() {

    }

    // Parcelable

       protected CashbackTransactionComplaintItem(Parcel in) {
        // Each enum arrives as its ordinal, with -1 marking null. A stored -1 gives null, while 2
        // for complaintStatus gives Approved. An index beyond the enum's size throws
        // ArrayIndexOutOfBoundsException.
        int tmpComplaintType = in.readInt();
        this.complaintType = tmpComplaintType == -1 ? null : ComplaintType.values()[tmpComplaintType];

        this.complaintTypeDescription = in.readString();

        int tmpComplaintStatus = in.readInt();
        this.complaintStatus = tmpComplaintStatus == -1 ? null : ComplaintStatus.values()[tmpComplaintStatus];

        this.complaintStatusDescription = in.readString();

        int tmpRejectionReasonType = in.readInt();
        this.rejectionReasonType = tmpRejectionReasonType == -1 ? null : RejectionReasonType.values()[tmpRejectionReasonType];

        this.rejectionReasonTypeDescription = in.readString();
        // The remaining strings follow the exact order writeToParcel uses; moving one line on
        // either side misaligns every later read.
        this.transactionId = in.readString();
        this.userGivenCashbackAmount = in.readString();
        this.userGivenDescription = in.readString();
        this.registrationDate = in.readString();
        this.closeDate = in.readString();
        this.id = in.readString();
        // Each flag is one byte; any non-zero byte reads as true.
        this.showComplainButton = in.readByte() != 0;
        this.enabledComplainButton = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes -1 in place of an ordinal for a null enum, so nulls survive the round trip. For
        // instance, a null rejectionReasonType is written as -1 and read back as null.
        dest.writeInt(this.complaintType == null ? -1 : this.complaintType.ordinal());
        dest.writeString(this.complaintTypeDescription);
        dest.writeInt(this.complaintStatus == null ? -1 : this.complaintStatus.ordinal());
        dest.writeString(this.complaintStatusDescription);
        dest.writeInt(this.rejectionReasonType == null ? -1 : this.rejectionReasonType.ordinal());
        dest.writeString(this.rejectionReasonTypeDescription);
        dest.writeString(this.transactionId);
        dest.writeString(this.userGivenCashbackAmount);
        dest.writeString(this.userGivenDescription);
        dest.writeString(this.registrationDate);
        dest.writeString(this.closeDate);
        dest.writeString(this.id);
        dest.writeByte(this.showComplainButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabledComplainButton ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the Android framework rebuild items from a parcel through the protected constructor and
     * allocate typed arrays.
     */
    public static final Creator<CashbackTransactionComplaintItem> CREATOR = new Creator<CashbackTransactionComplaintItem>() {
        @Override
        public CashbackTransactionComplaintItem createFromParcel(Parcel source) {
            return new CashbackTransactionComplaintItem(source);
        }

        @Override
        public CashbackTransactionComplaintItem[] newArray(int size) {
            return new CashbackTransactionComplaintItem[size];
        }
    };

    // <<< // Parcelable


    public enum ComplaintType {
        Unknown,
        CashbackRejected,
        IncorrectCashback,
        MissingTransaction,
        MissingVisaTransaction
    }

    /**
     * Ordinals 0 to 3 are what the parcel stores for complaintStatus.
     */
    enum ComplaintStatus {
        Unknown,
        Pending,
        Approved,
        Rejected
    }

    /**
     * The constant order sets the ordinals stored in the parcel, so inserting a value mid-list
     * changes how parcelled data decodes.
     */
    public enum RejectionReasonType {
        Unknown,
        RulesViolation,
        DuplicateTransaction,
        InvalidTransaction,
        OverdueTransaction,
        MissingTransaction,
        OrderCancelled,
        OrderReturned,
        OrderInProgress,
        OrderNotPaid
    }

    /**
     * Each constant carries an explicit int, here equal to its ordinal. getValue returns that
     * fixed number, which stays the same even if the constants are reordered.
     */
    public enum ChannelType {
        Unknown(0), Online(1), Offline(2);

        private final int value;

        ChannelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
