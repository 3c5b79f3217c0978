/*
 * Bundles consent groups with the screen type they were gathered on, both as Gson fields and as a
 * Parcel with the list first and the screen type second.
 */
package pl.ixvenia.datasource.model.response.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConsentSaveInput implements Parcelable {

    @SerializedName("consents")
    @Expose
    private List<ConsentSaveGroupModel> consents;

    @SerializedName("screenType")
    @Expose
    private GoodieConsentScreenType screenType;

    public ConsentSaveInput(List<ConsentSaveGroupModel> consents, GoodieConsentScreenType screenType) {
        this.consents = consents;
        this.screenType = screenType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.consents);
        // The screen type goes as its ordinal, with -1 for null; LoyaltyProgram becomes 3, so
        // reordering GoodieConsentScreenType changes what stored ints mean.
        dest.writeInt(this.screenType == null ? -1 : this.screenType.ordinal());
    }

    protected ConsentSaveInput(Parcel in) {
        // readList appends into an existing list, so the list is created first; the group class
        // loader lets the parcel find that class's CREATOR.
        this.consents = new ArrayList<ConsentSaveGroupModel>();
        in.readList(this.consents, ConsentSaveGroupModel.class.getClassLoader());
        int tmpScreenType = in.readInt();
        this.screenType = tmpScreenType == -1 ? null : GoodieConsentScreenType.values()[tmpScreenType];
    }

    public static final Creator<ConsentSaveInput> CREATOR = new Creator<ConsentSaveInput>() {
        @Override
        public ConsentSaveInput createFromParcel(Parcel source) {
            return new ConsentSaveInput(source);
        }

        @Override
        public ConsentSaveInput[] newArray(int size) {
            return new ConsentSaveInput[size];
        }
    };
}
