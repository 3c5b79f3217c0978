/*
 * Defines a six-method Binder interface with the usual stub and proxy pair for calling it across
 * processes. A client wraps an IBinder with Stub.asInterface. If the binder carries a matching
 * local object, the client gets that object back. Otherwise it gets a Proxy, which writes each
 * call into a Parcel, sends it under a fixed transaction code and rethrows any exception the
 * remote side reported. On the receiving side, onTransact checks the descriptor, reads the
 * arguments and calls the matching method. Codes and argument order must agree on both sides.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ThumbnailLoaderService extends IInterface {
    void clear() throws RemoteException;

    void load(String value) throws RemoteException;

    void load(String value, int index) throws RemoteException;

    void next() throws RemoteException;

    void previous() throws RemoteException;

    void release() throws RemoteException;

    abstract class Stub extends Binder implements ThumbnailLoaderService {

        /**
         * The client side holds only the remote binder, and each method becomes one transaction.
         */
        static final class Proxy implements ThumbnailLoaderService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void release() throws RemoteException {
                // Both parcels come from a pool and go back to it in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    // Code 3 is matched by the release case in onTransact. Flags 0 makes this a
                    // blocking call that waits for the reply.
                    this.remote.transact(3, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, so a failure in
                    // the callee surfaces in the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void load(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    data.writeString(value);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void load(String value, int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    // The value is written before the index, and case 2 of onTransact reads them
                    // back in that same order.
                    data.writeString(value);
                    data.writeInt(index);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void clear() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    // Codes don't follow the declaration order: clear is 5, next is 6 and previous
                    // is 4. Each must match its case below.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void previous() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static ThumbnailLoaderService asInterface(IBinder binder) {
            // A null binder gives null rather than a Proxy, so callers must handle the absent
            // case.
            if (binder == null) {
                return null;
            }
            // This returns an object only when one is attached to this binder under the same
            // descriptor in this process; otherwise calls go through a Proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            // The instanceof check also sends a local object of another type to a Proxy instead of
            // a failing cast.
            if (localInterface == null || !(localInterface instanceof ThumbnailLoaderService)) {
                return new Proxy(binder);
            }
            return (ThumbnailLoaderService) localInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor transaction
            if (code == 1598968902) {
                // Replies with the descriptor so the caller can tell which interface this binder
                // implements.
                reply.writeString("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                return true;
            }
            switch (code) {
                case 1:
                    // enforceInterface compares the token written by writeInterfaceToken and
                    // throws SecurityException on a mismatch, before any argument is read.
                    data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    load(data.readString());
                    break;
                case 2:
                    data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    load(data.readString(), data.readInt());
                    break;
                case 3:
                    data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    release();
                    break;
                case 4:
                    data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    previous();
                    break;
                case 5:
                    data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    clear();
                    break;
                case 6:
                    data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                    next();
                    break;
                default:
                    // Any other code goes to Binder's default handling, which covers framework
                    // codes and returns false otherwise.
                    return super.onTransact(code, data, reply, flags);
            }
            // Marks success in the reply; the proxy's readException consumes this header before it
            // returns.
            reply.writeNoException();
            return true;
        }
    }
}
