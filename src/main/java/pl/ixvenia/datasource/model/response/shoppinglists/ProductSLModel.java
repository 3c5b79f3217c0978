/*
 * Represents a product placed on a shopping list, with quantity, checked state, a creation value,
 * an optional flyer link and a locally attached category object. It can be built empty, from field
 * values, from a ProductDictionarySLModel (the reverse of that class's converting constructor), as
 * a copy, or from a Parcel. isItemTheSameAs matches on id alone, while isContentTheSameAs and
 * hashCode cover the same seven shown fields, so editing any of those counts as a content change
 * for DiffItem callers. writeToParcel and the Parcel constructor must keep the same field order
 * for a round trip to work.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import common.DataDefaults;
import common.DiffItem;
import common.LocalOnly;
import common.ShoppingItem;

public class ProductSLModel implements DiffItem, ShoppingItem, Parcelable {


    @LocalOnly
    private CategorySLModel categorySLModel;

    @LocalOnly
    public CategorySLModel getCategorySLModel() {
        return this.categorySLModel;
    }

    @LocalOnly
    public void setCategorySLModel(CategorySLModel categorySLModel) {
        this.categorySLModel = categorySLModel;
    }

    private String categoryId;
    /**
     * Starts as an empty string so a no-argument instance has a non-null description.
     */
    private String description = "";

    /**
     * Leaves every field except description at its Java default: null strings, false flags and
     * zero numbers.
     */
    public ProductSLModel() {
    }

    /**
     * Sets every field except id and flyerReference, which stay null until their setters are
     * called.
     */
    public ProductSLModel(final String categoryId, final String name, final String nameEn, final String description, final boolean isActive, final boolean isPopular,
                          final int order, final boolean isChecked, final int quantity, final boolean isUserProduct, final Object created, final CategorySLModel categorySLModel) {
        this.categoryId = categoryId;
        this.name = name;
        this.nameEn = nameEn;
        this.description = description;
        this.isActive = isActive;
        this.isPopular = isPopular;
        this.order = order;
        this.isChecked = isChecked;
        this.quantity = quantity;
        this.isUserProduct = isUserProduct;
        this.created = created;
        this.categorySLModel = categorySLModel;
    }

    /**
     * Leaves id, isChecked, isPopular, order, flyerReference and categorySLModel at defaults, and
     * description at "".
     */
    public ProductSLModel(final String category,
                          final String name,
                          final String nameEn,
                          final boolean isActive,
                          final int quantity,
                          final Object createdAt,
                          final boolean isUserProduct) {
        this.categoryId = category;
        this.name = name;
        this.nameEn = nameEn;
        this.isActive = isActive;
        this.quantity = quantity;
        this.created = createdAt;
        this.isUserProduct = isUserProduct;
    }

    /**
     * Copies the entry's identity and values, but isPopular and categorySLModel are not taken
     * over, so they stay false and null.
     */
    public ProductSLModel(ProductDictionarySLModel productDictionarySLModel) {
        this.id = productDictionarySLModel.getId();
        this.isActive = productDictionarySLModel.getIsActive();
        this.name = productDictionarySLModel.getName();
        this.nameEn = productDictionarySLModel.getNameEn();
        this.isUserProduct = productDictionarySLModel.getUserProduct();
        // A product added from the dictionary always starts unchecked, whatever the entry's
        // isChecked.
        this.isChecked = false;
        this.quantity = productDictionarySLModel.getCount();
        this.order = productDictionarySLModel.getOrder();
        // The entry's own created value is ignored in favour of the default.
        this.created = DataDefaults.DEFAULT_CREATED;
        this.categoryId = productDictionarySLModel.getCategoryId();
        this.description = productDictionarySLModel.getDescription();
        this.flyerReference = productDictionarySLModel.getFlyerReference();
    }

    /**
     * Shallow copy: flyerReference and categorySLModel refer to the same objects as in the source.
     */
    public ProductSLModel(ProductSLModel other) {
        this.id = other.id;
        this.categoryId = other.categoryId;
        this.name = other.name;
        this.nameEn = other.nameEn;
        this.description = other.description;
        this.isActive = other.isActive;
        this.isPopular = other.isPopular;
        this.order = other.order;
        this.isChecked = other.isChecked;
        this.quantity = other.quantity;
        this.isUserProduct = other.isUserProduct;
        this.created = other.created;
        this.flyerReference = other.flyerReference;
        this.categorySLModel = other.categorySLModel;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either input leaves description as "",
     * never null.
     */
    public void setDescription(String description) {
        this.description = description;
        if (TextUtils.isEmpty(description)) {
            this.description = "";
        }
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getIsPopular() {
        return isPopular;
    }

    public boolean getIsUserProduct() {
        return this.isUserProduct;
    }

    public void setIsUserProduct(boolean isUserProduct) {
        this.isUserProduct = isUserProduct;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    private String id;
    private String name;
    private String nameEn;
    private boolean isActive;
    private boolean isPopular;
    private int order;
    private boolean isChecked;
    private int quantity;
    private boolean isUserProduct;
    private Object created;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Object getCreated() {
        return created;
    }

    @Nullable
    private FlyerPoint flyerReference;

    @Nullable
    public FlyerPoint getFlyerReference() {
        return this.flyerReference;
    }

    public void setFlyerReference(@Nullable final FlyerPoint flyerReference) {
        this.flyerReference = flyerReference;
    }

    @Override
    public boolean isItemTheSameAs(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never counts as the same item.
        if (o == null || getClass() != o.getClass()) return false;

        ProductSLModel that = (ProductSLModel) o;

        // Null-safe id comparison: two null ids count as the same item, a null and a non-null id
        // do not.
        return !(id != null ? !id.equals(that.id) : that.id != null);
    }

    @Override
    public boolean isContentTheSameAs(Object o) {
        // Compares order, isChecked, quantity, categoryId, name, nameEn and description with
        // null-safe checks; id, active, popular, user-product, created, flyer and category object
        // are ignored.
        if (o == null || getClass() != o.getClass()) return false;

        ProductSLModel that = (ProductSLModel) o;

        if (order != that.order) return false;
        if (isChecked != that.isChecked) return false;
        if (quantity != that.quantity) return false;
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (nameEn != null ? !nameEn.equals(that.nameEn) : that.nameEn != null) return false;
        return !(description != null ? !description.equals(that.description) : that.description != null);

    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields that isContentTheSameAs compares, multiplying by 31 at each
        // step. Example: all strings null, order 2, checked, quantity 3: 0, then 31*0+2=2,
        // 31*2+1=63, 31*63+3=1956.
        int result = categoryId != null ? categoryId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (nameEn != null ? nameEn.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + order;
        result = 31 * result + (isChecked ? 1 : 0);
        result = 31 * result + quantity;
        return result;
    }

    @Override
    public DiffItem itemCopy() {
        // Returns a new copy so later edits of scalar fields on this instance do not alter the
        // snapshot.
        return new ProductSLModel(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fourteen values in exactly this order; a change on
        // one side must be mirrored on the other.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.order);
        dest.writeInt(this.quantity);
        // Only a Long survives the parcel; any other created value, or null, is written as 0, e.g.
        // a non-Long object is read back as 0L.
        if (this.created instanceof Long)
            dest.writeLong((Long) this.created);
        else
            dest.writeLong(0l);
        dest.writeString(this.categoryId);
        dest.writeString(this.description);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPopular ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUserProduct ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.flyerReference, flags);
        dest.writeParcelable(this.categorySLModel, flags);
    }

    protected ProductSLModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.isChecked = in.readByte() != 0;
        this.order = in.readInt();
        this.quantity = in.readInt();
        // Always restores created as a Long, so the original object type is not kept.
        this.created = in.readLong();
        this.categoryId = in.readString();
        this.description = in.readString();
        this.isActive = in.readByte() != 0;
        this.isPopular = in.readByte() != 0;
        this.isUserProduct = in.readByte() != 0;
        // Android writes a null marker for a null Parcelable, so a missing flyer link or category
        // reads back as null.
        this.flyerReference = in.readParcelable(FlyerPoint.class.getClassLoader());
        this.categorySLModel = in.readParcelable(CategorySLModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductSLModel> CREATOR = new Parcelable.Creator<ProductSLModel>() {
        @Override
        public ProductSLModel createFromParcel(Parcel source) {
            return new ProductSLModel(source);
        }

        @Override
        public ProductSLModel[] newArray(int size) {
            return new ProductSLModel[size];
        }
    };

    @Override
    public String toString() {
        // Shows id, names and quantity only; null fields print as "null".
        return "id = " + this.id + " name = " + this.name + " nameEn = " + this.nameEn + " quantity = " + this.quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
