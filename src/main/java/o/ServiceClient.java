/*
 * Binds to a remote service and turns its asynchronous answer into connected, disconnected and
 * failure callbacks handled on the main thread. connect() checks availability and binds with
 * ServiceConnectionImpl, and on connection the binder goes to the subclass's startServiceRequest.
 * The service answers through ServiceCallbacks, whose result is posted to MessageHandler as a
 * ConnectionResultTask; that task checks the returned binder's descriptor, creates the typed
 * service through createService and dispatches onConnected. The connecting flag, read by every
 * dispatch loop, stops delivery once disconnect() runs, and disconnect() also clears pending tasks
 * and unbinds.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public abstract class ServiceClient<T extends IInterface> implements ConnectableClient {
    /**
     * Callbacks already notified in the current dispatchConnected pass; dispatchConnected requires
     * it to be empty at the start and clears it at the end.
     */
    private final ArrayList<ConnectableClient.ConnectionCallbacks> connectedCallbacks;
    private final Context context;
    /**
     * Created in the constructor, which runs only on the main thread, so its no-argument Handler
     * constructor ties it to the main looper and every message is handled there.
     */
    final Handler handler;
    private ArrayList<ConnectableClient.ConnectionCallbacks> connectionCallbacks;
    /**
     * True while dispatchConnected or dispatchDisconnected is looping; dispatchConnected refuses
     * to start while it is set.
     */
    private boolean dispatching;
    private ServiceConnection connection;
    private ArrayList<ConnectableClient.ConnectionFailedListener> failureCallbacks;
    private boolean failing;
    /**
     * Set only after the returned binder passes the descriptor check; cleanup and
     * onServiceDisconnected reset it to null.
     */
    private T service;
    /**
     * Every ListenerTask adds itself here on construction so disconnect() can clear their
     * listeners before queued messages run.
     */
    private final ArrayList<ListenerTask<?>> pendingCallbacks;
    /**
     * Raised by connect() and lowered by disconnect(); the dispatch loops and the code 4 handling
     * check it to stop delivering callbacks after a disconnect.
     */
    private boolean connecting;

    protected ServiceClient(Context context, ConnectableClient.ConnectionCallbacks connectionCallback, ConnectableClient.ConnectionFailedListener failureCallback) {
        this.connectedCallbacks = new ArrayList();
        this.dispatching = false;
        this.failing = false;
        this.pendingCallbacks = new ArrayList();
        this.connecting = false;
        // Construction off the main thread throws IllegalStateException before any field that
        // depends on the arguments is set.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Clients must be created on the UI thread.");
        } else {
            this.context = Checks.checkNotNull(context);
            this.connectionCallbacks = new ArrayList();
            this.connectionCallbacks.add(Checks.checkNotNull(connectionCallback));
            this.failureCallbacks = new ArrayList();
            this.failureCallbacks.add(Checks.checkNotNull(failureCallback));
            this.handler = new MessageHandler();
        }
    }

    private void cleanup() {
        if(this.connection != null) {
            // unbindService throws IllegalArgumentException when the connection is not registered;
            // that case is only logged, so cleanup still resets both fields.
            try {
                this.context.unbindService(this.connection);
            } catch (IllegalArgumentException e) {
                Log.w("YouTubeClient", "Unexpected error from unbindService()", e);
            }
        }

        this.service = null;
        this.connection = null;
    }

    protected abstract String getServiceAction();

    protected abstract String getServiceDescriptor();

    protected final void checkConnected() {
        if(!this.isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    protected abstract T createService(IBinder binder);

    protected final void dispatchConnected() {
        synchronized(this.connectionCallbacks) {
            // A nested call from inside an onConnected callback fails this check instead of
            // restarting the loop.
            Checks.checkState(!this.dispatching);
            // Drops any queued code 4 message, since the callbacks are about to be notified
            // directly.
            this.handler.removeMessages(4);
            this.dispatching = true;
            Checks.checkState(this.connectedCallbacks.size() == 0);
            ArrayList connectionCallbacks = this.connectionCallbacks;
            // The size is read once, and the loop also stops as soon as connecting turns false or
            // the service is lost, so a disconnect() inside onConnected halts the remaining
            // callbacks.
            int i = connectionCallbacks.size();

            for(int i1 = 0; i1 < i && this.connecting && this.isConnected(); ++i1) {
                if(!this.connectedCallbacks.contains(connectionCallbacks.get(i1))) {
                    ((ConnectableClient.ConnectionCallbacks)connectionCallbacks.get(i1)).onConnected();
                }
            }

            this.connectedCallbacks.clear();
            this.dispatching = false;
        }
    }

    protected final void dispatchDisconnected() {
        this.handler.removeMessages(4);
        synchronized(this.connectionCallbacks) {
            this.dispatching = true;
            ArrayList connectionCallbacks = this.connectionCallbacks;
            int i = connectionCallbacks.size();

            // The loop ends once connecting is false, which is why disconnect() calls this before
            // lowering the flag.
            for(int i1 = 0; i1 < i && this.connecting; ++i1) {
                if(this.connectionCallbacks.contains(connectionCallbacks.get(i1))) {
                    ((ConnectableClient.ConnectionCallbacks)connectionCallbacks.get(i1)).onDisconnected();
                }
            }

            this.dispatching = false;
        }
    }

    @Override
    public final void connect() {
        this.connecting = true;
        // An unavailable service is reported through code 3, so failure listeners run from the
        // handler after connect() returns rather than inside it.
        ConnectionStatus connectionStatus = ServiceAvailability.check(this.context);
        if(connectionStatus != ConnectionStatus.SUCCESS) {
            this.handler.sendMessage(this.handler.obtainMessage(3, connectionStatus));
        } else {
            // The intent names the subclass's action and is limited to the package from
            // ServicePackage, so only that package's service can match.
            Intent startServiceIntent = (new Intent(this.getServiceAction())).setPackage(ServicePackage.getPackageName(this.context));
            // A leftover connection is unbound and dropped first, so the old binding is released
            // before a new one is made.
            if(this.connection != null) {
                Log.e("YouTubeClient", "Calling connect() while still connected, missing disconnect().");
                this.cleanup();
            }

            this.connection = new ServiceConnectionImpl();
            // 129 = BIND_AUTO_CREATE | BIND_ADJUST_WITH_ACTIVITY
            if(!this.context.bindService(startServiceIntent, this.connection, 129)) {
                // A refused bind is reported as ERROR_CONNECTING_TO_SERVICE through the same
                // asynchronous path.
                this.handler.sendMessage(this.handler.obtainMessage(3, ConnectionStatus.ERROR_CONNECTING_TO_SERVICE));
            }
        }
    }

    /**
     * Maps the service's status name to ConnectionStatus: "SUCCESS" becomes SUCCESS, while an
     * unknown name (IllegalArgumentException) or null (NullPointerException) becomes
     * UNKNOWN_ERROR.
     */
    private static ConnectionStatus parseErrorCode(String errorCode) {
        try {
            return ConnectionStatus.valueOf(errorCode);
        } catch (IllegalArgumentException e) {
            return ConnectionStatus.UNKNOWN_ERROR;
        } catch (NullPointerException e) {
            return ConnectionStatus.UNKNOWN_ERROR;
        }
    }

    /**
     * Called from onServiceConnected; a RemoteException here is only logged, and no failure
     * callback fires.
     */
    protected final void handleBinder(IBinder service) {
        try {
            this.startServiceRequest(ServiceProvider.Stub.asInterface(service), new ServiceCallbacks());
        } catch (RemoteException e) {
            Log.w("YouTubeClient", "service died");
        }

    }

    protected abstract void startServiceRequest(ServiceProvider provider, ServiceCallbacks callbacks) throws RemoteException;

    @Override
    public void disconnect() {
        // Disconnect callbacks run first, while connecting is still true, because the loop in
        // dispatchDisconnected stops once it is false.
        this.dispatchDisconnected();
        this.connecting = false;
        synchronized(this.pendingCallbacks) {
            int i = this.pendingCallbacks.size();

            // Clearing each task's listener makes queued deliveries receive null;
            // ConnectionResultTask then does nothing, so a result arriving after disconnect()
            // cannot connect the client.
            for(int i1 = 0; i1 < i; ++i1) {
                ((ListenerTask)this.pendingCallbacks.get(i1)).clear();
            }

            this.pendingCallbacks.clear();
        }
        this.cleanup();
    }

    public final boolean isConnected() {
        return this.service != null;
    }

    protected final void notifyConnectionFailed(ConnectionStatus errorCode) {
        this.handler.removeMessages(4);
        synchronized(this.failureCallbacks) {
            this.failing = true;
            ArrayList connectionFailureCallbacks = this.failureCallbacks;
            int i = connectionFailureCallbacks.size();

            for(int i1 = 0; i1 < i; ++i1) {
                // Stops as soon as connecting is false, for example after disconnect(), leaving
                // later listeners unnotified.
                if(!this.connecting) {
                    return;
                }

                if(this.failureCallbacks.contains(connectionFailureCallbacks.get(i1))) {
                    ((ConnectableClient.ConnectionFailedListener)connectionFailureCallbacks.get(i1)).onConnectionFailed(errorCode);
                }
            }

            this.failing = false;
        }
    }

    protected final T getService() {
        // Throws IllegalStateException unless a service is set, so subclasses can call this only
        // after onConnected.
        this.checkConnected();
        return this.service;
    }


    // Message codes: 1 and 2 deliver a ListenerTask, 3 reports a connection failure, 4 notifies a connected callback.
    final class MessageHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            if(message.what == 3) {
                ServiceClient.this.notifyConnectionFailed((ConnectionStatus)message.obj);
            } else if(message.what == 4) {
                synchronized(ServiceClient.this.connectionCallbacks) {
                    // A queued per-callback notice is delivered only if the client is still
                    // connecting and connected and the callback is still registered.
                    if(ServiceClient.this.connecting && ServiceClient.this.isConnected() && ServiceClient.this.connectionCallbacks.contains(message.obj)) {
                        ((ConnectableClient.ConnectionCallbacks)message.obj).onConnected();
                    }
                }
            } else if(message.what != 2 || ServiceClient.this.isConnected()) {
                // Code 2 tasks reach here only while connected, whereas code 1 tasks, such as
                // connection results, are delivered even before the service exists.
                if(message.what == 2 || message.what == 1) {
                    ((ListenerTask)message.obj).deliver();
                }

            }
        }
    }

    protected abstract class ListenerTask<TListener> {
        private TListener listener;

        public ListenerTask(TListener listener) {
            this.listener = listener;
            // Registration is locked on pendingCallbacks because disconnect() walks and clears the
            // same list.
            synchronized(pendingCallbacks) {
                pendingCallbacks.add(this);
            }
        }

        protected abstract void deliver(TListener listener);

        public final void clear() {
            synchronized(this) {
                this.listener = null;
            }
        }

        public final void deliver() {
            TListener listener;
            synchronized(this) {
                // The listener is copied under the lock and the subclass hook runs outside it, so
                // the hook receives null when clear() ran first.
                listener = this.listener;
            }

            this.deliver(listener);
        }
    }

    protected final class ConnectionResultTask extends ListenerTask<Boolean> {
        public final ConnectionStatus errorCode;
        public final IBinder binder;

        public ConnectionResultTask(String errorCode, IBinder binder) {
            // Boolean.TRUE only serves as a non-null listener; disconnect() clearing it to null is
            // what suppresses this result.
            super(Boolean.TRUE);
            this.errorCode = ServiceClient.parseErrorCode(errorCode);
            this.binder = binder;
        }

        @Override
        protected final void deliver(Boolean delivered) {
            if((delivered) != null) {
                switch(this.errorCode) {
                    case SUCCESS:
                        try {
                            String descriptor = this.binder.getInterfaceDescriptor();
                            // The binder's descriptor must equal getServiceDescriptor(); a
                            // mismatch, a null from createService or a RemoteException all fall
                            // through to cleanup and INTERNAL_ERROR.
                            if(ServiceClient.this.getServiceDescriptor().equals(descriptor)) {
                                ServiceClient.this.service = ServiceClient.this.createService(this.binder);
                                if(ServiceClient.this.service != null) {
                                    ServiceClient.this.dispatchConnected();
                                    return;
                                }
                            }
                        } catch (RemoteException e) {
                            ;
                        }

                        ServiceClient.this.cleanup();
                        ServiceClient.this.notifyConnectionFailed(ConnectionStatus.INTERNAL_ERROR);
                        break;
                    default:
                        // Any other status, including UNKNOWN_ERROR from an unparseable name, is
                        // passed to the failure listeners unchanged.
                        ServiceClient.this.notifyConnectionFailed(this.errorCode);
                }

            }
        }
    }

    protected final class ServiceCallbacks extends ServiceResultCallback.Stub {
        @Override
        public final void onResult(String errorCode, IBinder binder) {
            Handler handler = ServiceClient.this.handler;
            // onResult may arrive on a binder thread, so the result is wrapped in a task and
            // posted as code 1 to be processed on the main thread.
            handler.sendMessage(handler.obtainMessage(1, new ConnectionResultTask(errorCode, binder)));
        }
    }

    final class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            ServiceClient.this.handleBinder(service);
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
            // Clearing service first makes isConnected() false, so dispatchConnected loops and
            // code 2 messages stop before the disconnect callbacks run.
            ServiceClient.this.service = null;
            ServiceClient.this.dispatchDisconnected();
        }
    }
}
