// Thin class over the Facebook SDK's ShareContent (com.facebook.share.model.ShareContent, served: facebook-common
// 13.2.0) under the protected name o.BaseParcelable, for o.LinkContent (ShareLinkContent). Only the called members:
// the Parcel constructor (reads the served content fields) and writeToParcel (inherited: writes them in the same order).
package o;

import android.os.Parcel;

import com.facebook.share.model.ShareContent;

public abstract class BaseParcelable<P extends BaseParcelable<P, E>, E> extends ShareContent {
    protected BaseParcelable(Parcel in) {
        super(in);
    }
}
