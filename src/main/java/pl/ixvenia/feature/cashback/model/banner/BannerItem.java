/*
 * Holds one banner's data read from JSON fields and lets it be passed between Android components
 * as a Parcelable. Fields are filled by the JSON mapping or by the parcel constructor, and there
 * are no setters, so callers only read the object once it is built. writeToParcel and the parcel
 * constructor must handle the fields in the same order. The banner type crosses the parcel as its
 * enum ordinal, so both sides rely on the same BannerType constant order.
 */
package pl.ixvenia.feature.cashback.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import common.JsonField;
import common.Exposed;

public class BannerItem implements Parcelable {

    @Exposed
    @JsonField(value = "id")
    private String id;

    @Exposed
    @JsonField(value = "value")
    private String value;

    @Exposed
    @JsonField(value = "bannerType")
    @NonNull
    private BannerType bannerType;

    @Exposed
    @JsonField(value = "url")
    private String url;

    @Exposed
    @JsonField(value = "text")
    private String text;

    @Exposed
    @JsonField(value = "image")
    private String image;

    @Exposed
    @JsonField(value = "showCreateCardButton")
    private boolean showCreateCardButton;

    @Exposed
    @JsonField(value = "programId")
    private String programId;


    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @NonNull
    public BannerType getBannerType() {
        return bannerType;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public boolean isShowCreateCardButton() {
        return showCreateCardButton;
    }

    public String getProgramId() {
        return programId;
    }

    // Parcelable >>>

    protected BannerItem(Parcel in) {
        // Reads values in exactly the order writeToParcel wrote them: id, value, type ordinal,
        // url, text, image, the flag byte, programId. Any mismatch shifts every later read.
        this.id = in.readString();
        this.value = in.readString();

        int bannerTypeIndex = in.readInt();
        // The index maps back through BannerType.values(), so sender and receiver need the same
        // enum order; for example ordinal 5 becomes MobileUrl. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        this.bannerType = BannerType.values()[bannerTypeIndex];

        this.url = in.readString();
        this.text = in.readString();
        this.image = in.readString();
        this.showCreateCardButton = in.readByte() != 0;
        this.programId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);

        // bannerType must be set before parcelling: ordinal() is called with no null check, so a
        // null type throws NullPointerException here.
        dest.writeInt(this.bannerType.ordinal());

        dest.writeString(this.url);
        dest.writeString(this.text);
        dest.writeString(this.image);
        // The boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.showCreateCardButton ? 1 : 0));
        dest.writeString(this.programId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances from a parcel and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<BannerItem> CREATOR
            = new Parcelable.Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel in) {
            return new BannerItem(in);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    };

    // <<< Parcelable
}
