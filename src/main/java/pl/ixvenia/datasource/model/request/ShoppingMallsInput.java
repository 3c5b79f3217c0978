/*
 * Holds the list of shopping-mall filters and offers edits for two kinds of filter,
 * additional-service filters and brand filters, each found by its type. Callers change the list
 * through these methods. The object can be passed as an Android Parcel, and toString hands the
 * whole object to a helper created in each constructor.
 */
package pl.ixvenia.datasource.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.DrawableUtils;
import o.fixDrawable;

public class ShoppingMallsInput implements Parcelable {
    private List<ShoppingMallsFilterInput> filters;
    /**
     * Transient and not parcelled, so every constructor builds it again; without it, toString
     * would fail.
     */
    private transient fixDrawable gson;

    /**
     * Copies the given entries into a new list, so later changes to source do not reach this
     * object; a null source throws.
     */
    public void setFilters(List<ShoppingMallsFilterInput> source) {
        this.filters = new ArrayList<>();
        this.filters.addAll(source);
    }

    public ShoppingMallsInput() {
        this.filters = new ArrayList<>();
        gson = new DrawableUtils().onNavigationEvent();
    }

    /**
     * Removes every additional-service filter and keeps all other filters. Comparing from the
     * constant's side lets entries with a null type pass, and the iterator's remove avoids
     * ConcurrentModificationException.
     */
    public void removeServiceFilters() {
        Iterator<ShoppingMallsFilterInput> iterator = this.filters.iterator();
        while (iterator.hasNext()) {
            ShoppingMallsFilterInput filter = iterator.next();
            if (ShoppingMallsFilterType.AdditionalServiceName.equals(filter.getFilterType()))
                iterator.remove();
        }
    }

    /**
     * Appends without checking for duplicates, so the same service can appear twice.
     */
    public void addServiceFilter(String serviceName, String displayText) {
        this.filters.add(new ShoppingMallsFilterInput(ShoppingMallsFilterType.AdditionalServiceName, serviceName, displayText));
    }

    public void removeServiceFilter(String serviceName) {
        // The empty label does not matter, because equality ignores it. List.remove drops only the
        // first equal entry, so a service added twice keeps one copy.
        ShoppingMallsFilterInput filerInput = new ShoppingMallsFilterInput(ShoppingMallsFilterType.AdditionalServiceName, serviceName, "");
        filters.remove(filerInput);
    }

    public List<String> getServiceFilters() {
        List<String> ret = new ArrayList<>();
        for (ShoppingMallsFilterInput filter : filters) {
            // Calls equals on each entry's type, so every entry must have a non-null type here.
            if (filter.getFilterType().equals(ShoppingMallsFilterType.AdditionalServiceName)) {
                ret.add(filter.getFilterValue());
            }
        }
        return ret;
    }

    public List<String> getBrandFilters() {
        List<String> ret = new ArrayList<>();
        for (ShoppingMallsFilterInput filter : filters) {
            if (filter.getFilterType().equals(ShoppingMallsFilterType.BrandName)) {
                ret.add(filter.getFilterValue());
            }
        }
        return ret;
    }

    /**
     * Replaces all brand filters: it first drops the existing ones, then adds one per name, using
     * the name as the label. For example, ["A","B"] yields two BrandName filters.
     */
    public void setBrandFilters(List<String> brands) {
        Iterator<ShoppingMallsFilterInput> iterator = this.filters.iterator();
        while (iterator.hasNext()) {
            ShoppingMallsFilterInput filter = iterator.next();
            if (ShoppingMallsFilterType.BrandName.equals(filter.getFilterType()))
                iterator.remove();
        }
        for (String brand : brands) {
            this.filters.add(new ShoppingMallsFilterInput(ShoppingMallsFilterType.BrandName, brand, brand));
        }
    }

    /**
     * Returns the live list, so changes the caller makes alter this object's filters.
     */
    public List<ShoppingMallsFilterInput> getFilters() {
        return filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.filters);
    }

    public static final Parcelable.Creator<ShoppingMallsInput> CREATOR = new Parcelable.Creator<ShoppingMallsInput>() {
        @Override
        public ShoppingMallsInput createFromParcel(Parcel source) {
            return new ShoppingMallsInput(source);
        }

        @Override
        public ShoppingMallsInput[] newArray(int size) {
            return new ShoppingMallsInput[size];
        }
    };

    protected ShoppingMallsInput(Parcel in) {
        // Rebuilds the list written by writeTypedList, using each entry's CREATOR.
        this.filters = in.createTypedArrayList(ShoppingMallsFilterInput.CREATOR);
        gson = new DrawableUtils().onNavigationEvent();
    }

    @Override
    public String toString() {
        return gson.ICustomTabsCallback(this);
    }
}
