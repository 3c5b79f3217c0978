/*
 * Immutable record of a point marked on a flyer page: flyer id, page number, x and y, brand
 * details, the flyer's validity window as epoch milliseconds and who created it. One constructor
 * builds it from a FlyerMainInfo by parsing that object's date strings into milliseconds. Another
 * sets every field directly, and the other constructors and the Parcel creator all delegate to it.
 * Readable dates are not stored but formatted on demand from the stored milliseconds.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import android.os.Parcel;
import android.os.Parcelable;

import common.DateFormats;
import common.LocalOnly;

import pl.ixvenia.feature.flyer.model.FlyerMainInfo;

public final class FlyerPoint implements Parcelable {

    private final String flyerId;
    private final int flyerPageNr;
    private final float x;
    private final float y;
    private final String brandUrl;
    /**
     * Both dates hold milliseconds: the FlyerMainInfo constructor fills them by parsing, and the
     * readable getters format them back.
     */
    private final long dateFrom;
    private final long dateTo;
    private final String createdBy;

    private final String imageUrl;

    private final String brandId;

    private final String brandName;

    private final String flyerName;

    public final String getFlyerId() {
        return this.flyerId;
    }

    public final int getFlyerPageNr() {
        return this.flyerPageNr;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final String getBrandUrl() {
        return this.brandUrl;
    }

    public final long getDateFrom() {
        return this.dateFrom;
    }

    public final long getDateTo() {
        return this.dateTo;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getFlyerName() {
        return this.flyerName;
    }


    /**
     * Defaults are an empty flyer id and creator, page 0, both coordinates -1.0, both dates 0, and
     * null for the URL, image, brand and flyer names.
     */
    public FlyerPoint() {
        this("", 0, -1.0f, -1.0f, null, 0, 0, "", null, null, null, null);
    }

    public FlyerPoint(String flyerId, int flyerPageNr, float x, float y, String brandUrl, long dateFrom, long dateTo, String createdBy, String imageUrl, String brandId, String brandName, String flyerName) {
        this.flyerId = flyerId;
        this.flyerPageNr = flyerPageNr;
        this.x = x;
        this.y = y;
        this.brandUrl = brandUrl;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.createdBy = createdBy;
        this.imageUrl = imageUrl;
        this.brandId = brandId;
        this.brandName = brandName;
        this.flyerName = flyerName;
    }

    /**
     * Both dates go through DateFormats.parseToMillis with the pattern
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' to become epoch milliseconds. The brand image becomes brandUrl
     * and userGuid becomes createdBy.
     */
    public FlyerPoint(FlyerMainInfo flyerMainInfo, int pageNr, float x, float y, String userGuid, String imageUrl) {
        this(flyerMainInfo.getFlyerId(), pageNr, x, y,
                flyerMainInfo.getBrandImage(), DateFormats.parseToMillis(flyerMainInfo.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                DateFormats.parseToMillis(flyerMainInfo.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                userGuid, imageUrl, flyerMainInfo.getBrandId(), flyerMainInfo.getBrandName(), flyerMainInfo.getFlyerName());
    }

    /**
     * Formats the stored milliseconds with the day.month pattern dd.MM, so no year appears, and
     * the formatting is redone on each call.
     */
    @LocalOnly
    public final String getReadableDateFrom() {
        return DateFormats.format(this.dateFrom, "dd.MM");
    }

    @LocalOnly
    public final String getReadableDateTo() {
        return DateFormats.format(this.dateTo, "dd.MM");
    }

    /**
     * Writes the twelve fields in constructor-parameter order. The creator reads them back in the
     * same order, so adding a field means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.flyerId);
        parcel.writeInt(this.flyerPageNr);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeString(this.brandUrl);
        parcel.writeLong(this.dateFrom);
        parcel.writeLong(this.dateTo);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.brandId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.flyerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FlyerPoint> CREATOR = new Parcelable.Creator<FlyerPoint>() {
        public FlyerPoint createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read here takes the next value in
            // the order writeToParcel wrote it and lands in the matching constructor parameter.
            return new FlyerPoint(in.readString(), in.readInt(),
                    in.readFloat(), in.readFloat(),
                    in.readString(), in.readLong(),
                    in.readLong(), in.readString(),
                    in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        public FlyerPoint[] newArray(int size) {
            return new FlyerPoint[size];
        }
    };


}
