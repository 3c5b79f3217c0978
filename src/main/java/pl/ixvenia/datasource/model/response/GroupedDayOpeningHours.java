/*
 * Parcelable holder of one group of days with opening and closing times, kept as four strings.
 * Fields are set only by the Parcel constructor, so an instance made with the no-argument
 * constructor keeps all four null until something outside fills them. writeToParcel and the Parcel
 * constructor must move the strings in the same order.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupedDayOpeningHours implements Parcelable {

    private String daysOfWeekRange;
    private String openFrom;
    private String openTo;
    private String openFromTo;

    public String getDaysOfWeekRange() {
        return daysOfWeekRange;
    }

    public String getOpenFrom() {
        return openFrom;
    }

    public String getOpenTo() {
        return openTo;
    }

    public String getOpenFromTo() {
        return openFromTo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order daysOfWeekRange, openFrom, openTo, openFromTo must match the reads in
        // the Parcel constructor, and null strings come back as null.
        dest.writeString(this.daysOfWeekRange);
        dest.writeString(this.openFrom);
        dest.writeString(this.openTo);
        dest.writeString(this.openFromTo);
    }

    public GroupedDayOpeningHours() {
    }

    protected GroupedDayOpeningHours(Parcel in) {
        this.daysOfWeekRange = in.readString();
        this.openFrom = in.readString();
        this.openTo = in.readString();
        this.openFromTo = in.readString();
    }

    public static final Parcelable.Creator<GroupedDayOpeningHours> CREATOR = new Parcelable.Creator<GroupedDayOpeningHours>() {
        @Override
        public GroupedDayOpeningHours createFromParcel(Parcel source) {
            return new GroupedDayOpeningHours(source);
        }

        @Override
        public GroupedDayOpeningHours[] newArray(int size) {
            return new GroupedDayOpeningHours[size];
        }
    };
}
