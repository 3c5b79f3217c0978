/*
 * Carries the result of receiving a loyalty reward: reward and stamp images, a stamp count and a
 * date string. Gson reads it from JSON, and Android components pass it as a parcel. Only these
 * four fields go into the parcel, in the fixed order string, string, int, string, which the Parcel
 * constructor reads back. Anything BaseOutput holds is not written.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public class LoyaltyRewardReceiveOutput extends BaseOutput implements Parcelable {

    @SerializedName("rewardImage")
    private String rewardImage;

    @SerializedName("stampImage")
    private String stampImage;

    /**
     * Primitive int, so a missing stampsCount reads as 0.
     */
    @SerializedName("stampsCount")
    private int stampsCount;

    /**
     * Kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("date")
    private String date;

    public String getRewardImage() {
        return this.rewardImage;
    }

    public String getStampImage() {
        return this.stampImage;
    }

    public int getStampsCount() {
        return this.stampsCount;
    }

    public String getDate() {
        return this.date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rewardImage);
        dest.writeString(this.stampImage);
        dest.writeInt(this.stampsCount);
        dest.writeString(this.date);
    }

    public LoyaltyRewardReceiveOutput() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping the two string reads would
     * silently swap the reward and stamp images.
     */
    protected LoyaltyRewardReceiveOutput(Parcel in) {
        this.rewardImage = in.readString();
        this.stampImage = in.readString();
        this.stampsCount = in.readInt();
        this.date = in.readString();
    }

    public static final Parcelable.Creator<LoyaltyRewardReceiveOutput> CREATOR = new Parcelable.Creator<LoyaltyRewardReceiveOutput>() {
        @Override
        public LoyaltyRewardReceiveOutput createFromParcel(Parcel source) {
            return new LoyaltyRewardReceiveOutput(source);
        }

        @Override
        public LoyaltyRewardReceiveOutput[] newArray(int size) {
            return new LoyaltyRewardReceiveOutput[size];
        }
    };
}
