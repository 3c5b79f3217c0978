/*
 * Brand detail response that can be passed between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order and encoding,
 * because the Parcel carries no field names. Only cashbackInfoAd has an explicit JSON key; the
 * other fields carry no annotation. Only isObserved and cashbackInfoAd can be changed after
 * construction.
 */
package pl.ixvenia.datasource.model.response.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.CashbackBonusInfo;
import o.JsonField;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

public class BrandDetailsOutput extends BaseOutput implements Parcelable {
    /**
     * Delegates to the protected Parcel constructor, which reads the fields back in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<BrandDetailsOutput> CREATOR = new Parcelable.Creator<BrandDetailsOutput>() {
        public BrandDetailsOutput createFromParcel(Parcel parcel) {
            return new BrandDetailsOutput(parcel);
        }

        public BrandDetailsOutput[] newArray(int i) {
            return new BrandDetailsOutput[i];
        }
    };
    private AvailabilityType availabilityType;
    private CashbackBonusInfo cashbackBonusInfo;
    @JsonField(value = "cashbackInfoAd")
    private ListItemExtended.AdConfiguration cashbackInfoAd;
    private List<Discount> discounts;
    private int discountCount;
    private String description;
    private String id;
    private boolean isCompatibleWithCashback;
    private boolean isObserved;
    private String logo;
    private String maxCashback;
    private String name;
    private SpecialCashback specialCashback;
    private String url;

    public String getLogo() {
        return this.logo;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public String getMaxCashback() {
        return this.maxCashback;
    }

    public SpecialCashback getSpecialCashback() {
        return this.specialCashback;
    }

    public boolean isObserved() {
        return this.isObserved;
    }

    public List<Discount> getDiscounts() {
        return this.discounts;
    }

    public AvailabilityType getAvailabilityType() {
        return this.availabilityType;
    }

    public void setObserved(boolean observed) {
        this.isObserved = observed;
    }

    public int getDiscountCount() {
        return this.discountCount;
    }

    /**
     * Leaves every field at its default: null references, false flags and a zero discount count.
     */
    public BrandDetailsOutput() {
    }

    public CashbackBonusInfo getCashbackBonusInfo() {
        return this.cashbackBonusInfo;
    }

    public boolean isCompatibleWithCashback() {
        return this.isCompatibleWithCashback;
    }

    public ListItemExtended.AdConfiguration getCashbackInfoAd() {
        return this.cashbackInfoAd;
    }

    public void setCashbackInfoAd(ListItemExtended.AdConfiguration adConfiguration) {
        this.cashbackInfoAd = adConfiguration;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Write order: id, name, description, logo, url, maxCashback, specialCashback, isObserved,
        // availabilityType, discounts, discountCount, isCompatibleWithCashback, cashbackBonusInfo,
        // cashbackInfoAd. A new field must be added at the same position on both sides.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.logo);
        parcel.writeString(this.url);
        parcel.writeString(this.maxCashback);
        parcel.writeParcelable(this.specialCashback, i);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any nonzero byte.
        parcel.writeByte(this.isObserved ? (byte) 1 : 0);
        AvailabilityType availabilityType2 = this.availabilityType;
        // Stores the enum ordinal, with -1 for null; an ordinal of 2 is read back as
        // AvailabilityType.values()[2], so reordering that enum's constants changes what is
        // restored.
        parcel.writeInt(availabilityType2 == null ? -1 : availabilityType2.ordinal());
        // A null list is written with a length of -1, and createTypedArrayList then returns null,
        // so null survives the round trip.
        parcel.writeTypedList(this.discounts);
        parcel.writeInt(this.discountCount);
        parcel.writeByte(this.isCompatibleWithCashback ? (byte) 1 : 0);
        parcel.writeParcelable(this.cashbackBonusInfo, i);
        parcel.writeParcelable(this.cashbackInfoAd, i);
    }

    protected BrandDetailsOutput(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.logo = parcel.readString();
        this.url = parcel.readString();
        this.maxCashback = parcel.readString();
        // Each nested parcelable is read with its own class's loader so that the right class can
        // be instantiated.
        this.specialCashback = (SpecialCashback) parcel.readParcelable(SpecialCashback.class.getClassLoader());
        this.isObserved = parcel.readByte() != 0;
        int readInt = parcel.readInt();
        this.availabilityType = readInt == -1 ? null : AvailabilityType.values()[readInt];
        this.discounts = parcel.createTypedArrayList(Discount.CREATOR);
        this.discountCount = parcel.readInt();
        this.isCompatibleWithCashback = parcel.readByte() != 0;
        this.cashbackBonusInfo = (CashbackBonusInfo) parcel.readParcelable(CashbackBonusInfo.class.getClassLoader());
        this.cashbackInfoAd = (ListItemExtended.AdConfiguration) parcel.readParcelable(ListItemExtended.AdConfiguration.class.getClassLoader());
    }
}
