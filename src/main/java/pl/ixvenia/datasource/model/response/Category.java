/*
 * Represents a category and passes it across Android components as a Parcelable. Equality and
 * hashing depend only on id, so two categories with the same id but different names count as
 * equal. The static comparator orders categories by order alone and puts zero first. The Parcel
 * constructor must read the eight fields in exactly the order writeToParcel writes them.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class Category implements Parcelable {
    public static final String CATEGORY_RESTAURANTS_CODE = "GASTR";
    public static final String CATEGORY_ALL_ID = "00000000-0000-0000-0000-000000000001";

    private String thumbnail;
    private String id;
    private String code;
    private String name;
    private int discountCount;
    private boolean isObserved;
    private int order;
    private String createdDate;

    /**
     * Categories with order 0 sort before all others, and the rest ascend by order. For example,
     * orders 3, 0, 1 sort to 0, 1, 3, and if -2 is present, 0 still comes first, then -2, then 1.
     */
    public static Comparator<Category> comparator = (category, category1) -> {
        if (category.getOrder() == 0 && category1.getOrder() == 0) {
            return 0;
        } else if (category.getOrder() == 0) {
            return -1;
        } else if (category1.getOrder() == 0) {
            return 1;
        }

        if (category.getOrder() > category1.getOrder()) {
            return 1;
        } else if (category.getOrder() < category1.getOrder()) {
            return -1;
        } else {
            return 0;
        }
    };


    public Category() {
    }

    /**
     * The bargainCount argument is stored as discountCount.
     */
    public Category(String thumbnail, String id, String code, String name, int bargainCount, boolean isObserved, int order, String createdDate) {
        this.thumbnail = thumbnail;
        this.id = id;
        this.code = code;
        this.name = name;
        this.discountCount = bargainCount;
        this.isObserved = isObserved;
        this.order = order;
        this.createdDate = createdDate;
    }

    /**
     * Leaves thumbnail and createdDate null and discountCount and order zero, so categories built
     * this way sort first under comparator.
     */
    public Category(String id, String code, String name, boolean isObserved) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.isObserved = isObserved;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public boolean isObserved() {
        return isObserved;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        // Two categories with null ids are equal to each other, and hashCode returns 0 for both to
        // stay consistent.
        return id != null ? id.equals(category.id) : category.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnail);
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.discountCount);
        // isObserved is sent as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isObserved ? (byte) 1 : (byte) 0);
        dest.writeInt(this.order);
        dest.writeString(this.createdDate);
    }

    /**
     * A mismatch with writeToParcel would, for example, load name into code, since parcels carry
     * no field labels.
     */
    protected Category(Parcel in) {
        this.thumbnail = in.readString();
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.discountCount = in.readInt();
        this.isObserved = in.readByte() != 0;
        this.order = in.readInt();
        this.createdDate = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
