// Thin class over Install Referrer's AIDL proxy base (BaseProxy, com.google.android.a.a in installreferrer 2.2, served) under the release's protected name o.ProxyBase, for o.InstallReferrerService.Stub.Proxy: obtainParcel is its a() (a request with the interface token), transact its b(Parcel) (transaction 1, the reply with its exception read).
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.a;

public class ProxyBase extends a {
    protected ProxyBase(IBinder remote) {
        super(remote);
    }

    protected final Parcel obtainParcel() {
        return a();
    }

    protected final Parcel transact(Parcel request) throws RemoteException {
        return b(request);
    }
}
