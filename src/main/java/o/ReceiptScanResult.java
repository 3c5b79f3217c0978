/*
 * Pairs a scanned Receipt with an image id and makes the pair Parcelable so it can travel in
 * Android bundles and intents. writeToParcel writes the receipt first and then the id string. The
 * static CREATOR reads them back in that same order, so the two methods must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import pl.ixvenia.datasource.model.response.loyaltycard.Receipt;

public final class ReceiptScanResult implements Parcelable {
    /**
     * Required by the Parcelable contract; Android looks up this static field to recreate
     * instances.
     */
    public static final Parcelable.Creator<ReceiptScanResult> CREATOR;
    private final String imageId;
    private final Receipt receipt;

    static {
        final class ReceiptScanResultCreator implements Parcelable.Creator {
            /**
             * Allocates an empty array of the given size, as newArray requires.
             */
            public final ReceiptScanResult[] createArray(int i) {
                return new ReceiptScanResult[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createResult(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return createArray(i);
            }

            public final ReceiptScanResult createResult(Parcel parcel) {
                RuntimeChecks.checkParameterNotNull(parcel, "");
                // The read order must mirror writeToParcel: the receipt through Receipt.CREATOR
                // first, then the id string; reordering either side mixes up the fields.
                return new ReceiptScanResult(Receipt.CREATOR.createFromParcel(parcel), parcel.readString());
            }
        }
        CREATOR = new ReceiptScanResultCreator();
    }

    @Override
    public int describeContents() {
        // Zero means no special objects, such as file descriptors, are in the parcel.
        return 0;
    }

    public ReceiptScanResult(Receipt receipt, String imageId) {
        RuntimeChecks.checkParameterNotNull(receipt, "");
        // Both fields are non-null from here on, which hashCode relies on.
        RuntimeChecks.checkParameterNotNull(imageId, "");
        this.receipt = receipt;
        this.imageId = imageId;
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final Receipt getReceipt() {
        return this.receipt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptScanResult)) {
            return false;
        }
        ReceiptScanResult receiptScanResult = (ReceiptScanResult) obj;
        // Equal only when both the receipt and the image id are equal.
        if (!RuntimeChecks.areEqual(this.receipt, receiptScanResult.receipt)
                || !RuntimeChecks.areEqual((Object) this.imageId, (Object) receiptScanResult.imageId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31; both fields are non-null, so this cannot
        // throw on them.
        return (this.receipt.hashCode() * 31) + this.imageId.hashCode();
    }

    @Override
    public String toString() {
        return "ReceiptScannerResult(receipt=" + this.receipt + ", imageId=" + this.imageId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkParameterNotNull(parcel, "");
        // Receipt is written first, matching the order createResult reads.
        this.receipt.writeToParcel(parcel, i);
        parcel.writeString(this.imageId);
    }
}
