/*
 * Parcelable, immutable summary of a program card: names, id, registration flag, discount count,
 * update flag, banner texts and a list of WalletCardModelType values. writeToParcel writes the
 * fields in a fixed order and flattens cardTypes as a count followed by each element's own parcel
 * form. The CREATOR built in the static block reads them back in exactly that order. isReceipt
 * derives its answer from cardTypes alone.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ProgramCard implements Parcelable {
    /**
     * Assigned once in the static initializer below, which runs when the class is first
     * initialized.
     */
    public static final Parcelable.Creator<ProgramCard> CREATOR;
    private final String cardMini;
    private final List<WalletCardModelType> cardTypes;
    private final String programName;
    private final String title;
    private final String cardId;
    private final boolean isRegistered;
    private final int discountsCount;
    private final boolean isAppUpdateRequired;
    private final String bannerText;
    private final String bannerDescription;

    /**
     * cardTypes is cast, not copied, so the caller's list is kept. bannerText and
     * bannerDescription skip the Intrinsics call that the other reference arguments get.
     */
    public ProgramCard(String cardMini, List<? extends WalletCardModelType> cardTypes, String programName,
                       String title, String cardId, boolean isRegistered, int discountsCount,
                       boolean isAppUpdateRequired, String bannerText, String bannerDescription) {
        // Each check throws before any field is assigned, so a failed call leaves no half-built
        // object.
        Intrinsics.checkNotNullParameter(cardMini, "");
        Intrinsics.checkNotNullParameter(cardTypes, "");
        Intrinsics.checkNotNullParameter(programName, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(cardId, "");
        this.cardMini = cardMini;
        this.cardTypes = (List<WalletCardModelType>) cardTypes;
        this.programName = programName;
        this.title = title;
        this.cardId = cardId;
        this.isRegistered = isRegistered;
        this.discountsCount = discountsCount;
        this.isAppUpdateRequired = isAppUpdateRequired;
        this.bannerText = bannerText;
        this.bannerDescription = bannerDescription;
    }

    public final String getCardMini() {
        return this.cardMini;
    }

    public final List<WalletCardModelType> getCardTypes() {
        return this.cardTypes;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final boolean isRegistered() {
        return this.isRegistered;
    }

    public final int getDiscountsCount() {
        return this.discountsCount;
    }

    public final boolean isAppUpdateRequired() {
        return this.isAppUpdateRequired;
    }

    public final String getBannerText() {
        return this.bannerText;
    }

    public final String getBannerDescription() {
        return this.bannerDescription;
    }

    public final boolean isReceipt() {
        // True when any entry in cardTypes equals Receipt; an empty list gives false.
        return this.cardTypes.contains(WalletCardModelType.Receipt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.cardMini);
        List<WalletCardModelType> list = this.cardTypes;
        // The element count goes first so the reader knows how many WalletCardModelType entries to
        // rebuild. For example, a list of two types writes 2, then both elements in list order.
        parcel.writeInt(list.size());
        Iterator<WalletCardModelType> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeString(this.programName);
        parcel.writeString(this.title);
        parcel.writeString(this.cardId);
        // Booleans travel as the ints 1 and 0, and the reader turns any nonzero int back into
        // true.
        parcel.writeInt(this.isRegistered ? 1 : 0);
        parcel.writeInt(this.discountsCount);
        parcel.writeInt(this.isAppUpdateRequired ? 1 : 0);
        parcel.writeString(this.bannerText);
        parcel.writeString(this.bannerDescription);
    }

    static {
        // Declared inside the static block, and its only instance becomes CREATOR.
        class Creator implements Parcelable.Creator<ProgramCard> {
            @Override
            public final ProgramCard createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                String cardMini = parcel.readString();
                int cardTypeCount = parcel.readInt();
                // Capacity is preset to the stored count, and the loop then reads exactly that
                // many elements through WalletCardModelType.CREATOR.
                ArrayList cardTypes = new ArrayList(cardTypeCount);
                for (int i = 0; i != cardTypeCount; ++i) {
                    cardTypes.add(WalletCardModelType.CREATOR.createFromParcel(parcel));
                }
                String programName = parcel.readString();
                String title = parcel.readString();
                String cardId = parcel.readString();
                // Reads must follow the write order exactly: programName, title and cardId, then
                // the two flags around discountsCount.
                boolean isRegistered = parcel.readInt() != 0;
                int discountsCount = parcel.readInt();
                boolean isAppUpdateRequired = parcel.readInt() != 0;
                // Java evaluates arguments left to right, so the first readString yields
                // bannerText and the second bannerDescription, matching the write order. The
                // constructor's null checks throw if any checked string comes back null.
                return new ProgramCard(cardMini, cardTypes, programName, title, cardId, isRegistered, discountsCount, isAppUpdateRequired, parcel.readString(), parcel.readString());
            }

            @Override
            public final ProgramCard[] newArray(int size) {
                return new ProgramCard[size];
            }
        }

        CREATOR = new Creator();
    }
}
