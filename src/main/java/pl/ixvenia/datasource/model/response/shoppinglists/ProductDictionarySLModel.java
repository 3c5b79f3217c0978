/*
 * Holds one product entry for a shopping list, combining server fields (id, category id, names,
 * order, description, active and popular flags) with local-only state: the attached category
 * object, a count, a checked flag and whether the user created it. Instances come from a
 * ProductSLModel, from a name and category, from a copy or from a Parcel, and ProductSLModel has a
 * matching constructor that converts back. isItemTheSameAs and isContentTheSameAs separate "same
 * entry" from "same shown values" for DiffItem callers, itemCopy supplies snapshots for that
 * comparison, and the nested comparator sorts entries by order.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Comparator;
import java.util.UUID;

import common.DataDefaults;
import common.DiffItem;
import common.LocalOnly;
import common.ShoppingItem;

public class ProductDictionarySLModel implements DiffItem, Cloneable, ShoppingItem, Parcelable {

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

    public void setCreated(Object created) {
        this.created = created;
    }

    @LocalOnly
    private boolean userProduct;

    public boolean getUserProduct() {
        return userProduct;
    }

    public void setUserProduct(boolean userProduct) {
        this.userProduct = userProduct;
    }

    /**
     * Number of units; the name-based constructor sets it to 1 and the ProductSLModel constructor
     * copies it from getQuantity().
     */
    @LocalOnly
    private int count;

    @LocalOnly
    public int getCount() {
        return this.count;
    }

    @LocalOnly
    public void setCount(int count) {
        this.count = count;
    }
    /**
     * Kept as a plain Object; the name-based constructor sets DataDefaults.DEFAULT_CREATED, the
     * copy constructor copies it, and the ProductSLModel and Parcel constructors leave it null.
     */
    private Object created;

    /**
     * Sorts ascending by order, e.g. entries with order 5 and 3 come out as 3 then 5; equal orders
     * compare as 0 and keep whatever relative position the sort gives them.
     */
    public static class ProductDictionarySLModelOrderFieldComparator implements Comparator<ProductDictionarySLModel> {
        @Override
        public int compare(ProductDictionarySLModel productDictionarySLModel, ProductDictionarySLModel other) {
            // Integer.compare returns the sign directly, so extreme values such as
            // Integer.MIN_VALUE cannot overflow as a subtraction would.
            return Integer.compare(productDictionarySLModel.getOrder(), other.getOrder());
        }
    }

    /**
     * Used by itemCopy so the snapshot's scalar fields stay fixed when the source is edited later.
     */
    public ProductDictionarySLModel(ProductDictionarySLModel other) {
        this.categoryId = other.categoryId;
        this.created = other.created;
        this.id = other.id;
        this.description = other.description;
        this.isActive = other.isActive;
        this.isPopular = other.isPopular;
        this.name = other.name;
        this.nameEn = other.nameEn;
        this.order = other.order;
        this.categorySLModel = other.categorySLModel;
        this.count = other.count;
        // deep copy
        this.categorySLModel = new CategorySLModel(other.categorySLModel);
        this.userProduct = other.userProduct;
        this.isChecked = other.isChecked;
        // The FlyerPoint is shared with the source, not duplicated.
        this.flyerReference = other.getFlyerReference();
    }

    /**
     * Turns a list product back into a dictionary entry; quantity becomes count, and created is
     * not copied, so it stays null.
     */
    public ProductDictionarySLModel(ProductSLModel productSLModel) {
        // Marked as a user product whatever the source's isUserProduct says.
        this.userProduct = true;
        this.id = productSLModel.getId();
        this.count = productSLModel.getQuantity();
        this.categorySLModel = productSLModel.getCategorySLModel();
        this.categoryId = productSLModel.getCategoryId();
        this.isActive = productSLModel.getIsActive();
        this.isPopular = productSLModel.getIsPopular();
        this.name = productSLModel.getName();
        this.nameEn = productSLModel.getNameEn();
        this.order = productSLModel.getOrder();
        this.description = productSLModel.getDescription();
        this.isChecked = productSLModel.getIsChecked();
        this.flyerReference = productSLModel.getFlyerReference();
    }

    /**
     * Builds a new entry from typed text: count 1, active, not popular, empty description, and
     * nameEn equal to name.
     */
    public ProductDictionarySLModel(final String name, final CategorySLModel categorySLModel, final int order) {
        this.userProduct = true;
        // A fresh random UUID gives every such entry its own id, so isItemTheSameAs never matches
        // it to an existing entry.
        this.id = UUID.randomUUID().toString();
        this.count = 1;
        this.categorySLModel = categorySLModel;
        // A fixed category id that the four-argument String overload below replaces after
        // delegating here.
        this.categoryId = "00000000-0000-0000-0000-000000000000";
        this.isActive = true;
        this.isPopular = false;
        this.name = name;
        this.nameEn = name;
        this.order = order;
        this.description = "";
        this.created = DataDefaults.DEFAULT_CREATED;
    }

    /**
     * Same as the three-argument constructor, then links the entry to the given flyer point.
     */
    public ProductDictionarySLModel(final String name, final CategorySLModel categorySLModel, final int order, @NonNull final FlyerPoint flyerPoint) {
        this(name, categorySLModel, order);
        this.flyerReference = flyerPoint;
    }

    /**
     * Delegates first, so every other default stays and only categoryId is replaced by the
     * caller's value.
     */
    public ProductDictionarySLModel(final String name, final CategorySLModel categorySLModel, final int order, final String categoryId) {
        this(name, categorySLModel, order);
        this.categoryId = categoryId;
    }

    private String id;

    private String categoryId;
    private boolean isActive;
    private boolean isPopular;
    private String name;
    private String nameEn;
    private int order;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsPopular(boolean isPopular) {
        this.isPopular = isPopular;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public boolean getIsPopular() {
        return isPopular;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getOrder() {
        return order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean isItemTheSameAs(final Object other) {
        // Matches on id only; this entry's id must be non-null or the equals call throws.
        return other instanceof ProductDictionarySLModel && id.equals(((ProductDictionarySLModel) other).id);
    }

    @Override
    public boolean isContentTheSameAs(final Object other) {
        // True only when description, name, nameEn, count and isChecked all match; a null
        // description, name or nameEn on this side gives false even if the other side is null too,
        // and id, order and category are not compared.
        return (other instanceof ProductDictionarySLModel && description != null && description.equals(((ProductDictionarySLModel) other).description))
                && (name != null && name.equals(((ProductDictionarySLModel) other).name))
                && (nameEn != null && nameEn.equals(((ProductDictionarySLModel) other).nameEn))
                && count == ((ProductDictionarySLModel) other).count
                && isChecked == ((ProductDictionarySLModel) other).isChecked;
    }

    @Override
    public ProductDictionarySLModel itemCopy() {
        return new ProductDictionarySLModel(this);
    }

    @LocalOnly
    private boolean isChecked;

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the same twelve values in this exact order; created and
        // flyerReference are not written, so they come back null.
        dest.writeString(this.categoryId);
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPopular ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeInt(this.order);
        dest.writeByte(this.userProduct ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        // The category is nested as its own Parcelable, using the same flags.
        dest.writeParcelable(this.categorySLModel, flags);
    }

    protected ProductDictionarySLModel(Parcel in) {
        this.categoryId = in.readString();
        this.id = in.readString();
        this.description = in.readString();
        this.isActive = in.readByte() != 0;
        this.isPopular = in.readByte() != 0;
        this.name = in.readString();
        this.nameEn = in.readString();
        this.order = in.readInt();
        this.userProduct = in.readByte() != 0;
        this.count = in.readInt();
        this.isChecked = in.readByte() != 0;
        // The class loader of CategorySLModel lets the Android runtime resolve the nested
        // Parcelable type.
        this.categorySLModel = in.readParcelable(CategorySLModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductDictionarySLModel> CREATOR = new Parcelable.Creator<ProductDictionarySLModel>() {
        @Override
        public ProductDictionarySLModel createFromParcel(Parcel source) {
            return new ProductDictionarySLModel(source);
        }

        @Override
        public ProductDictionarySLModel[] newArray(int size) {
            return new ProductDictionarySLModel[size];
        }
    };

    @Override
    public String toString() {
        // Returns only the name, which is null when no name was set.
        return this.name;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
