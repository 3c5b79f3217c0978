/*
 * Parcelable group of opening hours for one ServiceType, with a description and a list of
 * GroupedDayOpeningHours entries. writeToParcel flattens the enum to its ordinal and writes the
 * list with writeList. The Parcel constructor reads them back in the same order.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupedOpeningHours implements Parcelable {

    private ServiceType serviceType;
    private String serviceTypeDescription;
    private List<GroupedDayOpeningHours> groupedDaysOpeningHours;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getServiceTypeDescription() {
        return serviceTypeDescription;
    }

    public List<GroupedDayOpeningHours> getGroupedDaysOpeningHours() {
        return groupedDaysOpeningHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null serviceType is written as -1, which no ordinal can be, so the reader can restore
        // null. Otherwise the ordinal indexes ServiceType.values() on read, so writer and reader
        // need the same enum order.
        dest.writeInt(this.serviceType == null ? -1 : this.serviceType.ordinal());
        dest.writeString(this.serviceTypeDescription);
        dest.writeList(this.groupedDaysOpeningHours);
    }

    public GroupedOpeningHours() {
    }

    protected GroupedOpeningHours(Parcel in) {
        int tmpServiceType = in.readInt();
        this.serviceType = tmpServiceType == -1 ? null : ServiceType.values()[tmpServiceType];
        this.serviceTypeDescription = in.readString();
        // readList adds into the list it is given, so a fresh ArrayList is created first. The
        // class loader lets it rebuild the GroupedDayOpeningHours items.
        this.groupedDaysOpeningHours = new ArrayList<>();
        in.readList(this.groupedDaysOpeningHours, GroupedDayOpeningHours.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupedOpeningHours> CREATOR = new Parcelable.Creator<GroupedOpeningHours>() {
        @Override
        public GroupedOpeningHours createFromParcel(Parcel source) {
            return new GroupedOpeningHours(source);
        }

        @Override
        public GroupedOpeningHours[] newArray(int size) {
            return new GroupedOpeningHours[size];
        }
    };
}
