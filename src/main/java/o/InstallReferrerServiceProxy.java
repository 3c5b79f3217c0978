/*
 * Wraps a remote IBinder as a client for the interface named by the descriptor string. Callers
 * build a request with newRequestParcel, which writes that interface token first, then fill it and
 * send it through transactAndReadException, which uses transaction code 1 and rethrows any
 * exception the remote side wrote into the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * The request parcel is recycled in the finally block in every case. The reply is recycled
     * here only when a RuntimeException escapes; on success the caller owns the returned reply and
     * must recycle it.
     */
    protected final Parcel transactAndReadException(Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
