/*
 * Abstract base for virtual cards, adding a logo to the six values CardModel takes. Both card
 * models pass their first seven arguments here and read the logo back when writing a Parcel and
 * computing a checksum.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.CardModel;

public abstract class VirtualCardModel extends CardModel implements Parcelable {
    @SerializedName("logo")
    private String logo;

    // Bit 0x40 of the mask replaces the logo with null.
    public VirtualCardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, str5, str6, (i & 64) != 0 ? null : str7);
    }

    /**
     * The first six arguments go to CardModel and str7 becomes the logo; str2 must be non-null or
     * the check throws.
     */
    public VirtualCardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        super(str, str2, str3, str4, str5, str6);
        Intrinsics.checkNotNullParameter(str2, "");
        this.logo = str7;
    }

    public final String getLogo() {
        return this.logo;
    }

    /**
     * The logo is mutable, so changing it after creation changes the checksum of either subclass.
     */
    public final void setLogo(String str) {
        this.logo = str;
    }
}
