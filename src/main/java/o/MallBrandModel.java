/*
 * Holds four required brand fields, rejecting nulls through Checks.checkNotNull in both the
 * constructor and copyWith. It supplies equals, hashCode and toString over all four fields. For
 * list diffing, item and content identity use the same comparison, and itemCopy returns a copy
 * built through copyDefault's bitmask. The collections are stored and returned by reference, not
 * copied.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;

/**
 * Brand entry of the mall brands list: name, logo, discounts and categories of the brand.
 */
public final class MallBrandModel implements DiffItem, Diffable {

    private final String name;
    private final String logo;
    private final LinkedHashSet<Discount> discounts;
    private final ArrayList<Category> categories;

    public MallBrandModel(String name, String logo, LinkedHashSet<Discount> discounts, ArrayList<Category> categories) {
        Checks.checkNotNull(name, "");
        Checks.checkNotNull(logo, "");
        Checks.checkNotNull(discounts, "");
        Checks.checkNotNull(categories, "");

        this.name = name;
        this.logo = logo;
        // The collections passed in are kept as given, so later changes by the caller show through
        // this model and its equals and hashCode.
        this.discounts = discounts;
        this.categories = categories;
    }

    @Override
    public DiffItem itemCopy() {
        return copy();
    }

    public final String getName() {
        return this.name;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final LinkedHashSet<Discount> getDiscounts() {
        return this.discounts;
    }

    public final ArrayList<Category> getCategories() {
        return this.categories;
    }

    @Override
    public boolean isItemTheSameAs(Object item) {
        // Uses the same whole-model comparison as isContentTheSameAs, so a difference in any field
        // counts as a different item rather than changed content.
        return Checks.equal(this, item);
    }

    @Override
    public boolean isContentTheSameAs(Object item) {
        return Checks.equal(this, item);
    }

    public MallBrandModel copy() {
        // Flags 15 sets all four bits, so every field comes from this model and the null arguments
        // are ignored.
        return copyDefault(this, null, null, null, null, 15, null);
    }

    public static MallBrandModel copyDefault(MallBrandModel model, String brandName, String brandLogo, LinkedHashSet brandDiscounts, ArrayList brandCategories, int flags, Object marker) {
        // Each bit picks one field: a set bit takes the model's value and a clear bit takes the
        // argument. Example: flags 5 (bits 1 and 4) keeps name and discounts and takes logo and
        // categories from the arguments.
        return model.copyWith((flags & 1) != 0 ? model.name : brandName, (flags & 2) != 0 ? model.logo : brandLogo, (flags & 4) != 0 ? model.discounts : brandDiscounts, (flags & 8) != 0 ? model.categories : brandCategories);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MallBrandModel)) {
            return false;
        } else {
            MallBrandModel item = (MallBrandModel) other;
            // Models are equal only when all four fields compare equal; hashCode combines the same
            // four fields, so equal models hash alike.
            return (Checks.equal(name, item.name)) && (Checks.equal(logo, item.logo)) && (Checks.equal(discounts, item.discounts)) && (Checks.equal(categories, item.categories));
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals compares them, multiplying by 31 at each
        // step.
        int result = name.hashCode();
        result = result * 31 + logo.hashCode();
        result = result * 31 + discounts.hashCode();
        result = result * 31 + categories.hashCode();
        return result;
    }

    public final MallBrandModel copyWith(String brandName, String brandLogo, LinkedHashSet<Discount> brandDiscounts, ArrayList<Category> brandCategories) {
        Checks.checkNotNull(brandName, "");
        Checks.checkNotNull(brandLogo, "");
        Checks.checkNotNull(brandDiscounts, "");
        Checks.checkNotNull(brandCategories, "");
        return new MallBrandModel(brandName, brandLogo, brandDiscounts, brandCategories);
    }

    @Override
    public String toString() {
        return "MallBrandModel(brandName=" + this.name + ", brandLogo=" + this.logo + ", brandDiscounts=" + this.discounts + ", brandCategories=" + this.categories + ")";
    }

}
