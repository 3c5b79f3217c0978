package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.state.manager.Settings;

import common.FilterOption;
import common.OptionList;
import internal.FilterItem;
import internal.ParcelableList;

/**
 * Keeps a list of filter items as Settings state keyed by a single CONFIG_DIRTY key. The list is
 * parceled right after the superclass state, and the parcel constructor reads it back in that same
 * order. getFilterOptions builds a fresh list on each call from the stored items. The no-argument
 * constructor starts with an empty list.
 */
public class UiConfigFilter extends Settings<UiConfigFilter.StateKey> implements Parcelable {

    public static final Parcelable.Creator<UiConfigFilter> CREATOR = new Parcelable.Creator<UiConfigFilter>() {
        @Override
        public UiConfigFilter createFromParcel(Parcel in) {
            return new UiConfigFilter(in);
        }

        @Override
        public UiConfigFilter[] newArray(int size) {
            return new UiConfigFilter[size];
        }
    };

    private ParcelableList<FilterItem> filters = new ParcelableList<>();

    public UiConfigFilter() {
        super(StateKey.class);
    }

    protected UiConfigFilter(Parcel in) {
        super(in);
        // Must run after super(in), matching writeToParcel, which writes the superclass state
        // first and the list second.
        filters = ParcelableList.readFromParcel(in, FilterItem.class.getClassLoader());
    }

    public ParcelableList<FilterItem> getFilters() {
        return filters;
    }

    /** The filters as the filter panel lists them. */
    public OptionList<FilterOption> getFilterOptions() {
        OptionList<FilterOption> options = new OptionList<>();
        // Keeps only the items that are FilterOption instances, in their stored order, and skips
        // the rest. An empty filter list gives an empty result.
        for (FilterItem filter : filters) {
            if (filter instanceof FilterOption) {
                options.add((FilterOption) filter);
            }
        }
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.filters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    enum StateKey {
        CONFIG_DIRTY
    }
}
