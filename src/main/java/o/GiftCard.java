/*
 * Makes a gift card entry Parcelable so it can travel in an Android Parcel. writeToParcel writes
 * the id, name, availability and type in a fixed order, and GiftCardCreator reads them back in
 * that same order to rebuild the card. Any change to one side must be matched on the other.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GiftCard extends IdentifiedItem {
    public static final Parcelable.Creator<GiftCard> CREATOR = new GiftCardCreator();
    private final String id;
    private final boolean available;
    private final String name;
    private final GiftCardType type;

    public GiftCard(String id, String name, boolean available, GiftCardType type) {
        super(id);
        this.id = id;
        this.name = name;
        this.available = available;
        this.type = type;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // Parcel has no boolean writer, so availability goes out as 1 or 0; the reader treats any
        // non-zero int as true.
        parcel.writeInt(this.available ? 1 : 0);
        // The enum is stored by its constant name, so renaming a GiftCardType constant breaks
        // cards already written with the old name.
        parcel.writeString(this.type.name());
    }

    public static final class GiftCardCreator implements Parcelable.Creator<GiftCard> {
        @Override
        public GiftCard[] newArray(int i) {
            return newGiftCardArray(i);
        }

        @Override
        public GiftCard createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String name = parcel.readString();
            boolean available = parcel.readInt() != 0;
            String type = parcel.readString();
            // valueOf throws IllegalArgumentException if the stored name matches no GiftCardType
            // constant.
            return new GiftCard(id, name, available, GiftCardType.valueOf(type));
        }

        public final GiftCard[] newGiftCardArray(int i) {
            return new GiftCard[i];
        }
    }
}
