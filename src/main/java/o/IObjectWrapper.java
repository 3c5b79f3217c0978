/*
 * Declares a binder interface with no methods of its own, identified across processes by one
 * descriptor string, plus the Stub and Proxy pair that turns a raw IBinder into it.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IObjectWrapper extends IInterface {

    class Stub extends Binder implements IObjectWrapper {

        /**
         * Registering itself under the descriptor lets queryLocalInterface return this object to
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, "com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a Proxy wrapping the remote binder.
         */
        public static IObjectWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
                return iInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterface : new Stub.Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION
            if (code == 1598968902) {
                // Answers the interface query with the descriptor; every other code falls through
                // to the Binder default.
                reply.writeString("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Only keeps the remote binder and returns it from asBinder; it issues no transactions.
         */
        static final class Proxy implements IObjectWrapper {
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            private IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

    }

}
