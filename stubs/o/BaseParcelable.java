// Stand-in for the Facebook SDK's ShareContent (com.facebook.share.model.ShareContent, not served) under the
// protected name o.BaseParcelable, for o.LinkContent (ShareLinkContent). Only the called members: the Parcel
// constructor and writeToParcel; this part writes nothing, so both sides stay in step.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseParcelable<P extends BaseParcelable<P, E>, E> implements Parcelable {
    protected BaseParcelable(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
