/*
 * A binder interface with one call that sends a Bundle and gets a Bundle back. Stub.asInterface
 * gives callers the local implementation when the binder is in the same process, and otherwise a
 * Proxy that writes the request into a parcel, makes the transaction and reads the reply. On the
 * service side, dispatchTransaction unpacks a request and passes it to getInstallReferrer.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BinderBase implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder gives a null service rather than a Proxy around null.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return queryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) queryLocalInterface : new Proxy(iBinder);
        }

        public static class Proxy extends ProxyBase implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtainParcel = obtainParcel();
                Parcels.writeBundle(obtainParcel, bundle);
                Parcel transact = transact(obtainParcel);
                // The result is read before the reply parcel is recycled; reading after recycle
                // would use a released parcel.
                Bundle bundle2 = Parcels.read(transact, Bundle.CREATOR);
                transact.recycle();
                return bundle2;
            }
        }

        @Override
        protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
            // Only transaction code 1 is handled; any other code returns false.
            if (i != 1) {
                return false;
            }
            Bundle installReferrer = getInstallReferrer(Parcels.read(parcel, Bundle.CREATOR));
            // The no-exception marker is written before the result, the order in which the proxy
            // side reads them.
            parcel2.writeNoException();
            Parcels.writeReply(parcel2, installReferrer);
            return true;
        }
    }
}
