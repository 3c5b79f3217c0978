/*
 * Models one flyer whose fields are filled from the JSON keys named in the annotations; only
 * brandImage, isFavourite and isNew can change after construction. The main constructor and copy
 * reject null id, brandId, flyerImage, dateFrom, dateTo and url, and every other field may be
 * null. For list diffing, two flyers are the same item when their ids match, and have the same
 * content only when equals matches every field. isLoved and setLoved read and write the same
 * isFavourite flag as the favourite accessors. writeToParcel and the nested creator handle the
 * fields in one fixed order, and flyerPages is preceded by a presence flag and a count.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.FlyerPage;
import pl.ixvenia.datasource.model.response.Lovable;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class FlyerModel extends BaseOutput implements ListItem, DiffItem, Identifiable, Parcelable, Lovable {

    public static final Companion Companion = new Companion(null);

    /**
     * Non-null; serves as the diff identity in isItemTheSameAs and as the value of getIdentifier.
     */
    @JsonField(value = "id")
    private final String id;

    @JsonField(value = "brandId")
    private final String brandId;

    @JsonField(value = "flyerName")
    private final String flyerName;

    @JsonField(value = "title")
    private final String title;

    /**
     * Mutable through setBrandImage, so an instance's equals result and hashCode can change after
     * it has been stored.
     */
    @JsonField(value = "brandImage")
    private String brandImage;

    @JsonField(value = "brandLogoUrl")
    private final String brandLogoUrl;

    @JsonField(value = "brandName")
    private final String brandName;

    @JsonField(value = "flyerImage")
    private final String flyerImage;

    @JsonField(value = "dateFrom")
    private final String dateFrom;

    @JsonField(value = "dateTo")
    private final String dateTo;

    /**
     * Backs both isFavourite() and the isLoved/setLoved pair, so changing either one changes the
     * other.
     */
    @JsonField(value = "isFavourite")
    private boolean isFavourite;

    @JsonField(value = "isNew")
    private boolean isNew;

    @JsonField(value = "url")
    private final String url;

    /**
     * May be null; it is parcelled behind a 0/1 presence flag so that null and an empty list stay
     * distinct after a round trip.
     */
    @JsonField(value = "flyerPages")
    private final List<FlyerPage> flyerPages;

    public static final Parcelable.Creator<FlyerModel> CREATOR = new FlyerModelCreator();

    // Defaults brandName and flyerPages to null when their mask bits are set.
    public FlyerModel(String id, String brandId, String flyerName, String title, String brandImage, String brandLogoUrl, String brandName, String flyerImage, String dateFrom, String dateTo, boolean isFavourite, boolean isNew, String url, List flyerPages, int mask, ConstructorMarker marker) {
        // Only bits 64 and 8192 are read here; for example, a mask of 8192 makes flyerPages null
        // whatever list is passed, while brandName keeps its argument.
        this(id, brandId, flyerName, title, brandImage, brandLogoUrl, (mask & 64) != 0 ? null : brandName, flyerImage, dateFrom, dateTo, isFavourite, isNew, url, (mask & 8192) != 0 ? null : flyerPages);
    }

    /**
     * The six checks run before any assignment, so a null in a required field fails construction
     * before any field is set.
     */
    public FlyerModel(String id, String brandId, String flyerName, String title, String brandImage, String brandLogoUrl, String brandName, String flyerImage, String dateFrom, String dateTo, boolean isFavourite, boolean isNew, String url, List<FlyerPage> flyerPages) {
        Checks.checkNotNull(id, "");
        Checks.checkNotNull(brandId, "");
        Checks.checkNotNull(flyerImage, "");
        Checks.checkNotNull(dateFrom, "");
        Checks.checkNotNull(dateTo, "");
        Checks.checkNotNull(url, "");
        this.id = id;
        this.brandId = brandId;
        this.flyerName = flyerName;
        this.title = title;
        this.brandImage = brandImage;
        this.brandLogoUrl = brandLogoUrl;
        this.brandName = brandName;
        this.flyerImage = flyerImage;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.isFavourite = isFavourite;
        this.isNew = isNew;
        this.url = url;
        this.flyerPages = flyerPages;
    }

    public final String id() {
        return this.id;
    }

    public final String brandId() {
        return this.brandId;
    }

    public final String flyerName() {
        return this.flyerName;
    }

    public final String title() {
        return this.title;
    }

    public final void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public final String brandImage() {
        return this.brandImage;
    }

    public final String brandLogoUrl() {
        return this.brandLogoUrl;
    }

    public final String brandName() {
        return this.brandName;
    }

    public final String flyerImage() {
        return this.flyerImage;
    }

    public final String dateFrom() {
        return this.dateFrom;
    }

    public final String dateTo() {
        return this.dateTo;
    }

    public final void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final List<FlyerPage> flyerPages() {
        return this.flyerPages;
    }

    @Override
    public boolean isItemTheSameAs(Object obj) {
        // Identity compares ids only; when obj is not a FlyerModel, this id is compared against
        // null instead.
        String id = this.id;
        FlyerModel view = obj instanceof FlyerModel ? (FlyerModel) obj : null;
        return Checks.areEqual((Object) id, (Object) (view != null ? view.id : null));
    }

    @Override
    public boolean isContentTheSameAs(Object obj) {
        // Content comparison goes through equals, so a change to the favourite or new flags alone
        // counts as changed content.
        return Checks.areEqual(this, obj);
    }

    @Override
    public ListItem itemCopy() {
        // 16383 is bits 1 through 8192 all set, so each of the 14 fields is taken from this
        // instance and the null or false arguments are ignored; the result is a new object equal
        // to this one that shares the same flyerPages list reference.
        return copy$default(this, null, null, null, null, null, null, null, null, null, null, false, false, null, null, 16383, null);
    }

    @Override
    public String getIdentifier() {
        return this.id;
    }

    @Override
    public boolean isLoved() {
        return this.isFavourite;
    }

    @Override
    public void setLoved(boolean loved) {
        this.isFavourite = loved;
    }

    // Fields whose mask bit is set keep the value of the given instance.
    public static FlyerModel copy$default(FlyerModel view, String id, String brandId, String flyerName, String title, String brandImage, String brandLogoUrl, String brandName, String flyerImage, String dateFrom, String dateTo, boolean isFavourite, boolean isNew, String url, List flyerPages, int mask, Object marker) {
        return view.copy((mask & 1) != 0 ? view.id : id, (mask & 2) != 0 ? view.brandId : brandId, (mask & 4) != 0 ? view.flyerName : flyerName, (mask & 8) != 0 ? view.title : title, (mask & 16) != 0 ? view.brandImage : brandImage, (mask & 32) != 0 ? view.brandLogoUrl : brandLogoUrl, (mask & 64) != 0 ? view.brandName : brandName, (mask & 128) != 0 ? view.flyerImage : flyerImage, (mask & 256) != 0 ? view.dateFrom : dateFrom, (mask & 512) != 0 ? view.dateTo : dateTo, (mask & 1024) != 0 ? view.isFavourite : isFavourite, (mask & 2048) != 0 ? view.isNew : isNew, (mask & 4096) != 0 ? view.url : url, (mask & 8192) != 0 ? view.flyerPages : flyerPages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order, and the method returns false at the first
        // field that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlyerModel)) {
            return false;
        }
        FlyerModel view = (FlyerModel) obj;
        if (!Checks.areEqual((Object) this.id, (Object) view.id)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.brandId, (Object) view.brandId)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.flyerName, (Object) view.flyerName)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.title, (Object) view.title)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.brandImage, (Object) view.brandImage)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.brandLogoUrl, (Object) view.brandLogoUrl)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.brandName, (Object) view.brandName)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.flyerImage, (Object) view.flyerImage)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.dateFrom, (Object) view.dateFrom)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.dateTo, (Object) view.dateTo)) {
            return false;
        }
        // The two flags are compared as primitives, so no null check is needed.
        if (this.isFavourite != view.isFavourite) {
            return false;
        }
        if (this.isNew != view.isNew) {
            return false;
        }
        if (!Checks.areEqual((Object) this.url, (Object) view.url)) {
            return false;
        }
        if (!Checks.areEqual(this.flyerPages, view.flyerPages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the same order as equals, multiplying by 31 at each step;
        // required fields are hashed directly, nullable ones add 0 when null, and booleans add 1
        // or 0.
        int result = ((this.id.hashCode() * 31) + this.brandId.hashCode()) * 31;
        String flyerName = this.flyerName;
        result = (result + (flyerName == null ? 0 : flyerName.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String brandImage = this.brandImage;
        result = (result + (brandImage == null ? 0 : brandImage.hashCode())) * 31;
        String brandLogoUrl = this.brandLogoUrl;
        result = (result + (brandLogoUrl == null ? 0 : brandLogoUrl.hashCode())) * 31;
        String brandName = this.brandName;
        result = (((((((result + (brandName == null ? 0 : brandName.hashCode())) * 31) + this.flyerImage.hashCode()) * 31) + this.dateFrom.hashCode()) * 31) + this.dateTo.hashCode()) * 31;
        result = (result + (this.isFavourite ? 1 : 0)) * 31;
        result = (((result + (this.isNew ? 1 : 0)) * 31) + this.url.hashCode()) * 31;
        List<FlyerPage> list = this.flyerPages;
        return result + (list != null ? list.hashCode() : 0);
    }

    /**
     * These are the same null checks as the constructor, run first, so a failed copy never
     * produces a partially built object.
     */
    public final FlyerModel copy(String id, String brandId, String flyerName, String title, String brandImage, String brandLogoUrl, String brandName, String flyerImage, String dateFrom, String dateTo, boolean isFavourite, boolean isNew, String url, List<FlyerPage> flyerPages) {
        Checks.checkNotNull(id, "");
        Checks.checkNotNull(brandId, "");
        Checks.checkNotNull(flyerImage, "");
        Checks.checkNotNull(dateFrom, "");
        Checks.checkNotNull(dateTo, "");
        Checks.checkNotNull(url, "");
        return new FlyerModel(id, brandId, flyerName, title, brandImage, brandLogoUrl, brandName, flyerImage, dateFrom, dateTo, isFavourite, isNew, url, flyerPages);
    }

    @Override
    public String toString() {
        // The id is printed under the label flyerId.
        return "FlyerModel(flyerId=" + this.id + ", brandId=" + this.brandId + ", flyerName=" + this.flyerName + ", title=" + this.title + ", brandImage=" + this.brandImage + ", brandLogoUrl=" + this.brandLogoUrl + ", brandName=" + this.brandName + ", flyerImage=" + this.flyerImage + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", favourite=" + this.isFavourite + ", new=" + this.isNew + ", url=" + this.url + ", flyerPages=" + this.flyerPages + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "");
        out.writeString(this.id);
        out.writeString(this.brandId);
        out.writeString(this.flyerName);
        out.writeString(this.title);
        out.writeString(this.brandImage);
        out.writeString(this.brandLogoUrl);
        out.writeString(this.brandName);
        out.writeString(this.flyerImage);
        out.writeString(this.dateFrom);
        out.writeString(this.dateTo);
        // Booleans are written as 1 or 0 ints, and the reader treats any nonzero value as true.
        out.writeInt(this.isFavourite ? 1 : 0);
        out.writeInt(this.isNew ? 1 : 0);
        out.writeString(this.url);
        List<FlyerPage> list = this.flyerPages;
        // A null list writes only the 0 flag; otherwise the layout is the flag 1, then the size,
        // then each page in list order.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (FlyerPage page : list) {
            page.writeToParcel(out, flags);
        }
    }

    public static final class FlyerModelCreator implements Parcelable.Creator<FlyerModel> {
        @Override
        public FlyerModel createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public FlyerModel[] newArray(int size) {
            return createArray(size);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, and the constructor call
         * at the end reapplies the non-null checks on the restored values.
         */
        public final FlyerModel readFromParcel(Parcel input) {
            Checks.checkNotNull(input, "");
            String id = input.readString();
            String brandId = input.readString();
            String flyerName = input.readString();
            String title = input.readString();
            String brandImage = input.readString();
            String brandLogoUrl = input.readString();
            String brandName = input.readString();
            String flyerImage = input.readString();
            String dateFrom = input.readString();
            String dateTo = input.readString();
            boolean isFavourite = input.readInt() != 0;
            boolean isNew = input.readInt() != 0;
            String url = input.readString();
            ArrayList flyerPages;
            // A flag of 0 restores null; any other value is followed by a count and that many
            // pages.
            if (input.readInt() == 0) {
                flyerPages = null;
            } else {
                int size = input.readInt();
                flyerPages = new ArrayList(size);
                // The loop stops when i equals the count, so a count of 0 yields an empty but
                // non-null list.
                for (int i = 0; i != size; i++) {
                    flyerPages.add(FlyerPage.CREATOR.createFromParcel(input));
                }
            }
            return new FlyerModel(id, brandId, flyerName, title, brandImage, brandLogoUrl, brandName, flyerImage, dateFrom, dateTo, isFavourite, isNew, url, flyerPages);
        }

        public final FlyerModel[] createArray(int size) {
            return new FlyerModel[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
