/*
 * Carries six payment values across an Intent as a Parcelable. writeToParcel writes the fields in
 * declaration order, and PaymentGatewayConfigCreator reads them back in that same order straight
 * into the constructor, so both sides form one format. The amount goes through Java serialization
 * and needs a cast on read; the other five are plain strings.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object handed to the payment gateway screen as an Intent extra. Every field is passed
 * through Intrinsics.checkNotNullParameter before assignment, and equals, hashCode and the parcel
 * format all cover the same six fields.
 */
public final class PaymentGatewayConfig implements Parcelable {

    /**
     * Android finds the creator by this exact public static field name when unparcelling, so it
     * must stay named CREATOR.
     */
    public static final Parcelable.Creator<PaymentGatewayConfig> CREATOR = new PaymentGatewayConfigCreator();
    private final String paymentUrl;
    private final String successUrl;
    private final String failUrl;
    private final BigDecimal amount;
    private final String wishCardId;
    private final String paymentId;

    /**
     * Arguments go through Intrinsics.checkNotNullParameter in the same order they are stored.
     * createFromParcel also calls this constructor, so the same calls run on every unparcelled
     * copy.
     */
    public PaymentGatewayConfig(String paymentUrl, String successUrl, String failUrl, BigDecimal amount, String wishCardId, String paymentId) {
        Intrinsics.checkNotNullParameter(paymentUrl, "");
        Intrinsics.checkNotNullParameter(successUrl, "");
        Intrinsics.checkNotNullParameter(failUrl, "");
        Intrinsics.checkNotNullParameter(amount, "");
        Intrinsics.checkNotNullParameter(wishCardId, "");
        Intrinsics.checkNotNullParameter(paymentId, "");
        this.paymentUrl = paymentUrl;
        this.successUrl = successUrl;
        this.failUrl = failUrl;
        this.amount = amount;
        this.wishCardId = wishCardId;
        this.paymentId = paymentId;
    }

    public final String getPaymentUrl() {
        return this.paymentUrl;
    }

    public final String getSuccessUrl() {
        return this.successUrl;
    }

    public final String getFailUrl() {
        return this.failUrl;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getWishCardId() {
        return this.wishCardId;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof PaymentGatewayConfig)) {
            return false;
        }
        PaymentGatewayConfig paymentGatewayConfig = (PaymentGatewayConfig) o1;
        // Two configs are equal only when all six fields match under
        // Intrinsics.areEqual. Keep this field list in step with hashCode.
        if (!Intrinsics.areEqual(this.paymentUrl, paymentGatewayConfig.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successUrl, paymentGatewayConfig.successUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failUrl, paymentGatewayConfig.failUrl)) {
            return false;
        }
        // For BigDecimal, Intrinsics.areEqual falls through to BigDecimal.equals, which also
        // compares scale: amounts 10.0 and 10.00 make two configs unequal.
        if (!Intrinsics.areEqual(this.amount, paymentGatewayConfig.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wishCardId, paymentGatewayConfig.wishCardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentId, paymentGatewayConfig.paymentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes left to right as h = h * 31 + next, so with two fields hashing to 1
        // and 2 the result would be 1 * 31 + 2 = 33; overflow simply wraps. The direct hashCode
        // calls need no null guard because the constructor rejects nulls.
        return (((((((((this.paymentUrl.hashCode() * 31) + this.successUrl.hashCode()) * 31) + this.failUrl.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.wishCardId.hashCode()) * 31) + this.paymentId.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, URLs and ids included, in the form
        // PaymentGatewayConfig(paymentUrl=..., ..., paymentId=...).
        String paymentUrl = this.paymentUrl;
        String successUrl = this.successUrl;
        String failUrl = this.failUrl;
        BigDecimal amount = this.amount;
        String wishCardId = this.wishCardId;
        String paymentId = this.paymentId;
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentGatewayConfig(paymentUrl=");
        sb.append(paymentUrl);
        sb.append(", successUrl=");
        sb.append(successUrl);
        sb.append(", failUrl=");
        sb.append(failUrl);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", wishCardId=");
        sb.append(wishCardId);
        sb.append(", paymentId=");
        sb.append(paymentId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The parcel stores no field names, so createFromParcel must read in exactly this order;
        // swapping two writeString calls would silently swap two URLs or ids.
        parcel.writeString(this.paymentUrl);
        parcel.writeString(this.successUrl);
        parcel.writeString(this.failUrl);
        // writeSerializable keeps both the unscaled value and the scale of the BigDecimal, so
        // equals still holds after a round trip.
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.wishCardId);
        parcel.writeString(this.paymentId);
    }

    static final class PaymentGatewayConfigCreator implements Parcelable.Creator<PaymentGatewayConfig> {

        PaymentGatewayConfigCreator() {
        }

        @Override
        public final PaymentGatewayConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the six reads consume the parcel in write
            // order. A null read would make the constructor's checks throw instead of building a
            // config.
            return new PaymentGatewayConfig(parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PaymentGatewayConfig[] newArray(int i) {
            // Parcelable.Creator needs this for typed arrays; every slot starts as null.
            return new PaymentGatewayConfig[i];
        }
    }
}
