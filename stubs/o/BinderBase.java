// Thin class over Install Referrer's AIDL stub base (BaseStub, com.google.android.a.b in installreferrer 2.2, served) under the release's protected name o.BinderBase, for o.InstallReferrerService.Stub: the served onTransact hands each transaction on to dispatchTransaction (its a(int, Parcel, Parcel)).
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.b;

public class BinderBase extends b {
    protected BinderBase() {
    }

    @Override
    protected final boolean a(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatchTransaction(code, data, reply);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
