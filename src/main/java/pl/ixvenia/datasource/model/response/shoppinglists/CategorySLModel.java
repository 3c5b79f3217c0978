/*
 * Models one shopping-list category: server fields such as id, icons, active flag and names sit
 * beside @LocalOnly state for expansion, a number, a flag and a product map. Products are kept in
 * a map keyed by product id, so addProduct rejects duplicates and getProducts hands out a fresh
 * set. The type plugs into list diffing: isItemTheSameAs matches by id, isContentTheSameAs
 * compares expansion and number, and itemCopy supplies the snapshot to compare against. It also
 * travels in a Parcel, which carries only some of its fields.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;

import common.DiffItem;
import common.ListItemModel;
import common.LocalOnly;

public class CategorySLModel implements DiffItem, ListItemModel, Parcelable {

    private String id;
    private String icon;
    private String inactiveIcon;
    private boolean isActive;
    private String name;
    private String nameEn;
    private Object created;

    @LocalOnly
    private HashMap<String, ProductDictionarySLModel> productsHashMap = new HashMap<>();

    @LocalOnly
    private boolean isExpanded;

    @LocalOnly
    private int number;

    @LocalOnly
    private boolean isCategoryProductOnList;

    /**
     * Reads fields in the exact order writeToParcel writes them, and each boolean travels as one
     * byte where nonzero means true. created, number, the products map and isCategoryProductOnList
     * are not in the parcel, so a restored category has an empty product map, number 0 and the
     * flag false.
     */
    protected CategorySLModel(Parcel in) {
        id = in.readString();
        icon = in.readString();
        inactiveIcon = in.readString();
        isActive = in.readByte() != 0;
        name = in.readString();
        nameEn = in.readString();
        isExpanded = in.readByte() != 0;
    }

    public static final Creator<CategorySLModel> CREATOR = new Creator<CategorySLModel>() {
        @Override
        public CategorySLModel createFromParcel(Parcel in) {
            return new CategorySLModel(in);
        }

        @Override
        public CategorySLModel[] newArray(int size) {
            return new CategorySLModel[size];
        }
    };

    public CategorySLModel(){

    }

    /**
     * A null source leaves every field at its default. The copy shares the source's product map
     * instance, so products added through either object appear in both. isCategoryProductOnList is
     * not copied and starts false.
     */
    public CategorySLModel(CategorySLModel categorySLModel) {
        if(categorySLModel != null) {
            this.created = categorySLModel.created;
            this.icon = categorySLModel.icon;
            this.inactiveIcon = categorySLModel.inactiveIcon;
            this.isActive = categorySLModel.isActive;
            this.name = categorySLModel.name;
            this.nameEn = categorySLModel.nameEn;
            this.id = categorySLModel.id;
            this.isExpanded = categorySLModel.isExpanded;
            this.productsHashMap = categorySLModel.productsHashMap;
            this.number = categorySLModel.number;
        }
    }

    @LocalOnly
    public int getNumber(){
        return number;
    }

    @LocalOnly
    public void setNumber(int number){
        this.number = number;
    }

    @LocalOnly
    public boolean isCategoryProductOnList() {
        return isCategoryProductOnList;
    }

    @LocalOnly
    public void setCategoryProductOnList(boolean categoryProductOnList) {
        isCategoryProductOnList = categoryProductOnList;
    }

    /**
     * Returns a new HashSet built from the map's values, so adding to or removing from the set
     * leaves the category's products unchanged.
     */
    @LocalOnly
    public HashSet<ProductDictionarySLModel> getProducts() {
        return new HashSet<>(productsHashMap.values());
    }

    @LocalOnly
    public void clearProducts() {
        productsHashMap.clear();
    }

    /**
     * Keyed by getId(), so a second product whose id is already present is ignored and false is
     * returned, while the first one stays. A null argument throws NullPointerException on getId().
     */
    @LocalOnly
    public boolean addProduct(ProductDictionarySLModel productSLModel) {
        String key = productSLModel.getId();
        if (!productsHashMap.containsKey(key)) {
            productsHashMap.put(key, productSLModel);
            return true;
        }
        return false;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getInactiveIcon() {
        return inactiveIcon;
    }

    public void setInactiveIcon(String inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Two categories count as the same item when their ids are equal, or both null, whatever the
     * other fields hold.
     */
    @Override
    public boolean isItemTheSameAs(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategorySLModel that = (CategorySLModel) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Only isExpanded and number are compared, so changes to names, icons or products alone do not
     * mark the content as changed. Example: same id, number 3 on both, one expanded and one not,
     * gives false.
     */
    @Override
    public boolean isContentTheSameAs(Object o) {
        if (o == null || getClass() != o.getClass()) return false;

        CategorySLModel that = (CategorySLModel) o;

        return (this.isExpanded == that.isExpanded) && (this.number == that.number);
    }

    @Override
    public CategorySLModel itemCopy() {
        return new CategorySLModel(this);
    }

    @LocalOnly
    public boolean getIsExpanded() {
        return isExpanded;
    }

    @LocalOnly
    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(icon);
        parcel.writeString(inactiveIcon);
        parcel.writeByte((byte) (isActive ? 1 : 0));
        parcel.writeString(name);
        parcel.writeString(nameEn);
        parcel.writeByte((byte) (isExpanded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the name as is, which may be null.
     */
    @Override
    public String toString(){
        return this.name;
    }
}
