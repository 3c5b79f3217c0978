// Thin class over the Facebook SDK's ShareContent (com.facebook.share.model.ShareContent, served: facebook-common
// 13.2.0) under the release's name app.BaseParcelable, for app.HintState (ShareOpenGraphContent). Only the called
// members: the Parcel constructor (reads the served content fields) and writeToParcel (inherited: writes them in the
// same order).
package app;

import android.os.Parcel;

import com.facebook.share.model.ShareContent;

public abstract class BaseParcelable<P extends BaseParcelable<P, E>, E> extends ShareContent {
    protected BaseParcelable(Parcel in) {
        super(in);
    }
}
