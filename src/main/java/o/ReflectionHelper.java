/*
 * Caches objects keyed by name in a map obtained by reflection, and creates entries on demand.
 * Each map access resolves a class through ClassResolver and calls its static
 * extraCallbackWithResult method. New entries are built through a constructor that takes a String
 * and a ConstructorMarker. lookup checks the map for the exact name, then for the same name with
 * its TLS_ or SSL_ prefix swapped, and only then constructs a new instance, storing the result
 * under the requested name. Reflection failures are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Comparator;
import java.util.Map;

public final class ReflectionHelper {
    // Swaps a "TLS_" prefix for "SSL_" and the other way round.
    private final java.lang.String swapTlsSsl(java.lang.String str) {
        if (TextHelpers.startsWith(str, "TLS_", false, 2, null)) {
            // Drops the four-character prefix; for example, TLS_AES_128_GCM_SHA256 becomes
            // AES_128_GCM_SHA256 and then SSL_AES_128_GCM_SHA256.
            str = str.substring(4);
            Checks.checkValue(str, "");
            str = Checks.concat("SSL_", str);
        } else if (TextHelpers.startsWith(str, "SSL_", false, 2, null)) {
            str = str.substring(4);
            Checks.checkValue(str, "");
            str = Checks.concat("TLS_", str);
        }
        // Names with neither prefix come back unchanged.
        return str;
    }

    // Creates a new instance for the name and registers it in the shared instance map.
    private final Object create(String str, int i) {
        // Unlike lookup, this takes no lock and overwrites any entry already stored under the
        // name.
        try {
            Object newInstance;
            try {
                Object[] args = new Object[2];
                // The second constructor argument, the ConstructorMarker, is passed as null.
                args[1] = null;
                args[0] = str;
                char c = (char) TextUtils.getCapsMode("", 0, 0);
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 36;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                newInstance = ((Class) ClassResolver.resolve(c, offset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13))
                        .getDeclaredConstructor(String.class, ConstructorMarker.class).newInstance(args);
            } catch (Throwable th) {
                // Reflective calls wrap exceptions thrown by the target, so the cause, when
                // present, is rethrown to surface the real failure.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Map map;
            try {
                char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                map = (Map) ((Class) ClassResolver.resolve(c,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 36,
                        14 - Color.blue(0))).getMethod("extraCallbackWithResult", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The instance is registered before it is returned, so a later lookup of the same name
            // finds it.
            map.put(str, newInstance);
            return newInstance;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Static entry point that forwards to the private create method on the given helper.
     */
    public static final Object invokeCreate(ReflectionHelper helper, String str, int i) {
        return helper.create(str, i);
    }

    // Returns the cached instance for the name, trying the alternate TLS_/SSL_ prefix before creating a new one.
    public final Object lookup(String str) {
        try {
            Object instance;
            // The lock on this helper makes the get, the fallback and the put one step, so two
            // lookups on the same helper do not both create an instance for one name.
            synchronized (this) {
                Checks.checkParameter(str, "");
                Map map;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    map = (Map) ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            36 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 14))
                            .getMethod("extraCallbackWithResult", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A hit under the exact name returns at once, without touching the fallback path.
                instance = map.get(str);
                if (instance == null) {
                    Map cache;
                    try {
                        cache = (Map) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                View.combineMeasuredStates(0, 0) + 36,
                                14 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("extraCallbackWithResult", null).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Fallback: for example, a miss on TLS_X retries as SSL_X and reuses an entry
                    // made under the other prefix.
                    instance = cache.get(swapTlsSsl(str));
                    // A new instance is constructed, with the requested name, only when both names
                    // miss.
                    if (instance == null) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = null;
                            args[0] = str;
                            char c = (char) View.resolveSize(0, 0);
                            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36;
                            float minVolume = AudioTrack.getMinVolume();
                            instance = ((Class) ClassResolver.resolve(c, offset,
                                    14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getDeclaredConstructor(String.class, ConstructorMarker.class).newInstance(args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    Map target;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        target = (Map) ((Class) ClassResolver.resolve((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 36,
                                14 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("extraCallbackWithResult", null).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stores the instance under the requested name even when it came from the
                    // swapped name, so the next lookup hits directly.
                    target.put(str, instance);
                }
            }
            return instance;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only lets the compiler see that this path ends.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a String Comparator produced by the static extraCallback method of a reflectively
     * resolved class; the cast is unchecked.
     */
    public final Comparator<String> comparator() {
        try {
            try {
                return (Comparator) ((Class) ClassResolver.resolve((char) (android.os.Process.myTid() >> 22),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 37, 14 - TextUtils.getTrimmedLength("")))
                        .getMethod("extraCallback", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private ReflectionHelper() {
    }

    /**
     * Public constructor that takes a ConstructorMarker and delegates to the private one; the
     * marker is not stored.
     */
    public ReflectionHelper(ConstructorMarker marker) {
        this();
    }

    /**
     * Because of erasure, the cast to T performs no check, so any Throwable, checked or not, is
     * thrown without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
