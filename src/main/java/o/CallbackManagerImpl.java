/*
 * Routes activity results by request code to callbacks. onNavigationEvent first looks in this
 * instance's own map, and only when that map has nothing for the code does it consult the
 * process-wide static map through DEFAULT_REGISTRY. Instance registration replaces any earlier
 * entry for a code, while global registration keeps the first callback and ignores later ones.
 * RequestCodeOffset derives each feature's request code from a configured base plus a fixed
 * offset.
 */
package o;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements MediaSessionCompat$Token$1
{
    /**
     * Process-wide map shared by every instance and returned by getCallbacks; CallbackRegistry
     * reads and writes it while holding the registry's own lock.
     */
    private static final Map<Integer, Callback> CALLBACKS;
    public static final CallbackManagerImpl.CallbackRegistry DEFAULT_REGISTRY;
    /**
     * Consulted before the global map, so a local callback shadows a global one registered under
     * the same request code.
     */
    private final Map<Integer, Callback> callbacks;
    
    static {
        DEFAULT_REGISTRY = new CallbackManagerImpl.CallbackRegistry((ConstructorMarker)null);
        CALLBACKS = new HashMap<Integer, Callback>();
    }
    
    public CallbackManagerImpl() {
        this.callbacks = new HashMap<Integer, Callback>();
    }
    
    public static final Map getCallbacks() {
        return CallbackManagerImpl.CALLBACKS;
    }
    
    /**
     * Takes the class lock here, then register takes the registry lock; a code already present
     * globally keeps its first callback.
     */
    public static final void registerGlobalCallback(final int n, final Callback callback) {
        synchronized (CallbackManagerImpl.class) {
            CallbackManagerImpl.DEFAULT_REGISTRY.register(n, callback);
        }
    }
    
    /**
     * Unlike the global registry, a second registration for the same code replaces the first.
     */
    public final void registerCallback(final int n, final Callback callback) {
        NullChecks.checkParameter(callback, "");
        this.callbacks.put(n, callback);
    }
    
    @Override
    public boolean onNavigationEvent(final int n, final int resultCode, final Intent intent) {
        // Result is whatever the chosen callback returns, or false when neither map holds the
        // code.
        final Callback callback = this.callbacks.get(n);
        boolean b;
        if (callback != null) {
            b = callback.onActivityResult(resultCode, intent);
        }
        else {
            // fall back to the globally registered callbacks
            b = CallbackRegistry.dispatchOn(CallbackManagerImpl.DEFAULT_REGISTRY, n, resultCode, intent);
        }
        return b;
    }
    
    public enum RequestCodeOffset
    {
        Login(0),
        Share(1),
        Message(2),
        Like(3),
        GameRequest(4),
        AppGroupCreate(5),
        AppGroupJoin(6),
        AppInvite(7),
        DeviceShare(8),
        GamingFriendFinder(9),
        GamingGroupIntegration(10),
        Referral(11),
        GamingContextCreate(12),
        GamingContextSwitch(13),
        GamingContextChoose(14),
        TournamentShareDialog(15);
        
        private final int requestCodeOffset;
        
        RequestCodeOffset(final int requestCodeOffset) {
            this.requestCodeOffset = requestCodeOffset;
        }
        
        /**
         * Request code is the configured base plus this constant's offset, e.g. with base B,
         * GameRequest yields B + 4.
         */
        public final int getRequestCode() {
            return SdkSettings.callbackRequestCodeOffset() + this.requestCodeOffset;
        }
    }
    
    public interface Callback
    {
        boolean onActivityResult(final int p0, final Intent p1);
    }
    
    public static final class CallbackRegistry
    {
        private CallbackRegistry() {
        }
        
        /**
         * Only delegates to the private constructor; DEFAULT_REGISTRY is built through it with a
         * null marker.
         */
        public CallbackRegistry(final ConstructorMarker marker) {
            this();
        }
        
        public static final boolean dispatchOn(final CallbackRegistry registry, final int n, final int n2, final Intent intent) {
            return registry.dispatch(n, n2, intent);
        }
        
        private final Callback getCallback(final int n) {
            Callback callback;
            synchronized (this) {
                // Read under the same registry lock that register holds while writing.
                callback = (Callback) CallbackManagerImpl.getCallbacks().get(n);
            }
            return callback;
        }
        
        private final boolean dispatch(final int n, final int n2, final Intent intent) {
            final Callback callback = this.getCallback(n);
            return callback != null && callback.onActivityResult(n2, intent);
        }
        
        public final void register(final int n, final Callback callback) {
            synchronized (this) {
                NullChecks.checkParameter(callback, "");
                // First registration wins: a duplicate code returns early and leaves the stored
                // callback unchanged.
                if (CallbackManagerImpl.getCallbacks().containsKey(n)) {
                    return;
                }
                CallbackManagerImpl.getCallbacks().put(n, callback);
            }
        }
    }
}
