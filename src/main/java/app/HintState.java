/*
 * Parcelable state that carries an OpenGraphHint and a label after the base class data. The
 * constructor and writeToParcel both use the order base data, hint, label, and they must keep
 * matching.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class HintState extends BaseParcelable<HintState, Object> {

    private final String label;

    private final OpenGraphHint hint;

    HintState(Parcel in) {
        super(in);
        this.hint = new OpenGraphHint.Builder().readFrom(in).build();
        this.label = in.readString();
    }

    @Nullable
    public OpenGraphHint getHint() {
        return hint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(hint, 0);
        out.writeString(label);
    }

    /**
     * Creator that Android uses to rebuild instances through the package-private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<HintState> CREATOR = new Parcelable.Creator<HintState>() {
        @Override
        public HintState createFromParcel(Parcel in) {
            return new HintState(in);
        }

        @Override
        public HintState[] newArray(int size) {
            return new HintState[size];
        }
    };
}
