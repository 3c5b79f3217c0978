// Thin class over the Facebook SDK's ShareOpenGraphAction (com.facebook.share.model, served: facebook-common 13.2.0;
// final, so held) under the release's name app.OpenGraphHint, for app.HintState (ShareOpenGraphContent): its parcel
// form, CREATOR and Builder (build, readFrom(Parcel)) hand on to the served ones. readFrom(Parcel) reads the parcelled
// hint and merges its action as the served (package-private) one does with a parcelled action.
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareOpenGraphAction;

public final class OpenGraphHint implements Parcelable {
    public static final Parcelable.Creator<OpenGraphHint> CREATOR = new Parcelable.Creator<OpenGraphHint>() {
        @Override
        public OpenGraphHint createFromParcel(Parcel in) {
            return new OpenGraphHint(ShareOpenGraphAction.CREATOR.createFromParcel(in));
        }

        @Override
        public OpenGraphHint[] newArray(int size) {
            return new OpenGraphHint[size];
        }
    };

    private final ShareOpenGraphAction action;

    private OpenGraphHint(ShareOpenGraphAction action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return action.describeContents();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        action.writeToParcel(out, flags);
    }

    public static final class Builder {
        private final ShareOpenGraphAction.Builder builder = new ShareOpenGraphAction.Builder();

        /** readFrom(Parcel) */
        public Builder readFrom(Parcel in) {
            OpenGraphHint hint = in.readParcelable(OpenGraphHint.class.getClassLoader());
            builder.readFrom(hint == null ? null : hint.action);
            return this;
        }

        public OpenGraphHint build() {
            return new OpenGraphHint(builder.build());
        }
    }
}
