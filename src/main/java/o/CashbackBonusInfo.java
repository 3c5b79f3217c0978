/*
 * Immutable pair of a title and a description, filled from JSON fields and passed between Android
 * components as a Parcelable. writeToParcel writes the title and then the description. The nested
 * creator reads two strings back in that same order and hands them to the constructor, so the two
 * sides must change together. Equality and hashing use both strings.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CashbackBonusInfo implements Parcelable {
    public static final Parcelable.Creator<CashbackBonusInfo> CREATOR;

    @JsonField(name = "description")
    private final String description;

    @JsonField(name = "title")
    private final String title;

    /**
     * Implements the raw Parcelable.Creator methods by forwarding each one to a typed method that
     * returns CashbackBonusInfo values.
     */
    private static final class BonusInfoCreator implements Parcelable.Creator {
        public final CashbackBonusInfo[] newBonusInfoArray(int i) {
            return new CashbackBonusInfo[i];
        }

        public final CashbackBonusInfo readFromParcel(Parcel parcel) {
            RuntimeChecks.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the first string read becomes the title.
            // This matches the order used in writeToParcel.
            return new CashbackBonusInfo(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return newBonusInfoArray(i);
        }
    }

    static {
        CREATOR = new BonusInfoCreator();
    }

    /**
     * The constructor takes the title first and the description second. Each one is passed through
     * checkNotNullParameter before it is stored.
     */
    public CashbackBonusInfo(String str, String str2) {
        RuntimeChecks.checkNotNullParameter(str, "");
        RuntimeChecks.checkNotNullParameter(str2, "");
        this.title = str;
        this.description = str2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero tells Android that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackBonusInfo)) {
            return false;
        }
        CashbackBonusInfo bonusInfo = (CashbackBonusInfo) obj;
        if (!RuntimeChecks.areEqual((Object) this.title, (Object) bonusInfo.title)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) this.description, (Object) bonusInfo.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as title*31 + description. Both fields are dereferenced here without
        // a null check.
        return (this.title.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "CashbackBonusInfo(title=" + this.title + ", description=" + this.description + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkNotNullParameter(parcel, "");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
    }
}
