/*
 * Parcelable holder for a list of setGroupCheckable entries, written under SafeParcelable field id
 * 1, with isExclusiveCheckable as its CREATOR. The constructor turns a null list into an empty
 * ArrayList, so the stored field is never null. extraCallbackWithResult returns a new ArrayList
 * with the same elements, so callers who change it do not alter the stored list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "MultiFactorInfoListCreator")
public final class requestsActionButton extends AbstractSafeParcelable {
    public static final Parcelable.Creator<requestsActionButton> CREATOR = new isExclusiveCheckable();
    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 1)
    private final List ICustomTabsCallback;

    @SafeParcelable.Constructor
    requestsActionButton(@SafeParcelable.Param(id = 1) List list) {
        this.ICustomTabsCallback = list == null ? new ArrayList() : list;
    }

    public final List extraCallbackWithResult() {
        ArrayList arrayList = new ArrayList();
        // Each element is cast to setGroupCheckable while it is copied, so an element of another
        // type throws ClassCastException here.
        for (setGroupCheckable checkable : (List<setGroupCheckable>) this.ICustomTabsCallback) {
            arrayList.add(checkable);
        }
        return arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.ICustomTabsCallback, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
