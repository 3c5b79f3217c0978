/*
 * Keeps one process-wide record of the current network type and pushes changes to weakly held
 * listeners. The first getInstance call creates the monitor, which registers a connectivity
 * broadcast receiver. Each broadcast derives a type from the active NetworkInfo and stores it
 * through setNetworkType, except that on SDK 31 and above a 4G result goes to the telephony
 * registrar, which settles on 5 or 10. setNetworkType updates the value under a lock and then
 * calls listeners on the calling thread; because listeners are held weakly, callers must keep
 * their own strong reference to keep receiving updates.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks the network type. Values: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G,
 * 6 other cellular, 7 Ethernet, 8 other, 9 5G, 10 5G NSA.
 */
public final class NetworkStateMonitor {

    /**
     * Reached only when SDK_INT is at least 31, which matches the API level this class requires.
     */
    @androidx.annotation.RequiresApi(31)
    static final class TelephonyCallbackRegistrar {

        /**
         * Tells whether the current 4G connection is actually 5G NSA.
         */
        public static void register(Context context, final NetworkStateMonitor networkStateMonitor) {
            // Any RuntimeException from the service lookup or the callback registration falls back
            // to plain 4G (5), so the type is still updated.
            try {
                TelephonyManager telephonyManager =
                        NullGuard.requireNonNull((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

                DisplayInfoCallback callback = new DisplayInfoCallback(networkStateMonitor);
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                telephonyManager.unregisterTelephonyCallback(callback);
            } catch (RuntimeException e) {
                networkStateMonitor.setNetworkType(5);
            }
        }

        static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            private final NetworkStateMonitor monitor;

            public DisplayInfoCallback(NetworkStateMonitor monitor) {
                this.monitor = monitor;
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                // NR_NSA, NR_NSA_MMWAVE and NR_ADVANCED overrides report 10; any other override,
                // such as none, keeps 5.
                boolean is5gNsa;
                int networkType = telephonyDisplayInfo.getOverrideNetworkType();
                switch (networkType) {
                    case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA:
                    case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE:
                    case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED:
                        is5gNsa = true;
                        break;
                    default:
                        is5gNsa = false;
                }
                monitor.setNetworkType(is5gNsa ? 10 : 5);
            }
        }
    }

    /**
     * Locking on the class means concurrent first calls build a single instance; the context
     * passed on later calls is ignored.
     */
    public static NetworkStateMonitor getInstance(Context context) {
        synchronized (NetworkStateMonitor.class) {
            if (instance == null) {
                instance = new NetworkStateMonitor(context);
            }

            return instance;
        }
    }

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    @Nullable
    private static NetworkStateMonitor instance;

    /**
     * Copy-on-write lets setNetworkType and cleanupListeners remove dead entries while they
     * iterate, because each loop walks a snapshot; the weak references stop the monitor from
     * keeping listeners alive.
     */
    private final CopyOnWriteArrayList<WeakReference<Listener>> listeners;
    private final Object lock;
    private final Handler handler;

    @androidx.annotation.GuardedBy("networkTypeLock")
    private int networkType;


    private NetworkStateMonitor(Context context) {
        this.lock = new Object();
        this.listeners = new CopyOnWriteArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());

        // Stays 0 (unknown) until the first connectivity broadcast is handled.
        this.networkType = 0;

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new ConnectivityReceiver(), filter);
    }

    /**
     * Registers a listener to be notified of network type changes. The listener is also
     * told the current network type on the main thread.
     */
    public void addListener(Listener listener) {
        // Dead references are pruned on each add; adding the same listener twice stores two
        // entries, so it is notified twice.
        cleanupListeners();
        listeners.add(new WeakReference<>(listener));
        // This is posted to the main looper, so the listener gets the value that is current when
        // the post runs, not the value at the time it was added.
        handler.post(() -> notifyListener(listener));
    }

    /**
     * Calls {@link Listener#onNetworkTypeChanged(int)} with the current network type.
     *
     * @param listener The listener to notify.
     */
    private void notifyListener(Listener listener) {
        listener.onNetworkTypeChanged(getNetworkType());
    }

    /**
     * Returns the last known network type.
     */
    public int getNetworkType() {
        synchronized (lock) {
            return networkType;
        }
    }

    private void cleanupListeners() {
        for (WeakReference<Listener> listener : listeners) {
            if (listener.get() == null) {
                // WeakReference keeps identity equality, so this removes only this entry.
                listeners.remove(listener);
            }
        }
    }

    private void setNetworkType(int networkType) {
        synchronized (lock) {
            // An unchanged value returns here, so repeated broadcasts that report the same type
            // notify no one.
            if (this.networkType == networkType) {
                // 网络连接状态没变
                return;
            }
            this.networkType = networkType;
        }
        // The lock is released before this loop, so listeners run on the caller's thread without
        // holding it.
        for (WeakReference<Listener> listenerReference : listeners) {
            Listener listener = listenerReference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
            } else {
                // The weak reference is no longer valid.
                listeners.remove(listenerReference);
            }
        }
    }

    /**
     * Populate the current network type.
     * 填充当前网络类型。
     */
    @SuppressWarnings("deprecation")
    private static int computeNetworkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a SecurityException while reading the active network both give 0
        // (unknown).
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return 0;
        }

        // No active network, or one that is not connected, counts as offline (1).
        if (networkInfo == null || !networkInfo.isConnected()) {
            // Offline
            return 1;
        }

        // Mobile types defer to the subtype; WiMAX is reported as 4G (5), and types not listed
        // here as other (8).
        switch (networkInfo.getType()) {
            // SIM卡
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return mapSubtype(networkInfo);
            // Wi-Fi
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }

    /**
     * Example: HSPAP gives 4 (3G), and IWLAN gives 2 like Wi-Fi; NR gives 9 only when SDK_INT is
     * 29 or above and 0 otherwise; subtypes not listed give 6.
     */
    private static int mapSubtype(NetworkInfo networkInfo) {
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return 3;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_NR:
                return Strings.SDK_INT >= 29 ? 9 : 0;
            default:
                return 6;
        }
    }

    /**
     * {@link ConnectivityManager#CONNECTIVITY_ACTION} listener for connectivity type changes.
     * {@link ConnectivityManager#CONNECTIVITY_ACTION}网络连接类型变化侦听器。
     */
    final class ConnectivityReceiver extends BroadcastReceiver {
        private ConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Example: an LTE connection yields 5; on SDK 31 the registrar then chooses between 5
            // and 10, while on SDK 30 the value 5 is stored directly.
            int networkType = computeNetworkType(context);
            if (Strings.SDK_INT >= 31 && networkType == 5) {
                // On Android 12+ a 4G connection may be 5G NSA, which only the display info tells.
                TelephonyCallbackRegistrar.register(context, NetworkStateMonitor.this);
            } else {
                setNetworkType(networkType);
            }
        }
    }
}
