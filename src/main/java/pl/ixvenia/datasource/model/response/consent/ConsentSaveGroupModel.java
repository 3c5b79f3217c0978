/*
 * Models one consent group to save: the inherited approval flag and object id, plus child item
 * decisions under the Gson key "items", and it can be passed through an Android Parcel. The parcel
 * layout is the parent's byte and string, then the typed item list, then the approval byte and id
 * once more, and the reading constructor consumes exactly that sequence.
 */
package pl.ixvenia.datasource.model.response.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsentSaveGroupModel extends ConsentSaveItemModel implements Parcelable {

    @SerializedName("items")
    @Expose
    private List<ConsentSaveItemModel> items;

    /**
     * Copies only the approval flag and id from the given item; items stay null until setItems is
     * called.
     */
    public ConsentSaveGroupModel(ConsentSaveItemModel itemModel) {
        super(itemModel.getIsApproved(), itemModel.getObjectId());
    }

    public ConsentSaveGroupModel() {
    }

    public void setItems(List<ConsentSaveItemModel> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
        dest.writeByte(this.getIsApproved() ? (byte) 1 : (byte) 0);
        dest.writeString(getObjectId());
    }

    /**
     * Must read in the same order writeToParcel wrote, or every later field shifts.
     */
    protected ConsentSaveGroupModel(Parcel in) {
        super(in);
        this.items = in.createTypedArrayList(ConsentSaveItemModel.CREATOR);
        setApproved(in.readByte() != 0);
        setObjectId(in.readString());
    }

    public static final Parcelable.Creator<ConsentSaveGroupModel> CREATOR = new Parcelable.Creator<ConsentSaveGroupModel>() {
        @Override
        public ConsentSaveGroupModel createFromParcel(Parcel source) {
            return new ConsentSaveGroupModel(source);
        }

        @Override
        public ConsentSaveGroupModel[] newArray(int size) {
            return new ConsentSaveGroupModel[size];
        }
    };
}
