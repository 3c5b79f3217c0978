/*
 * Reaches the platform CloseGuard through reflection, so callers can open a guard and later ask it
 * to warn if it was never closed. Factory.create looks up the three methods. When the class or a
 * method was not found, or an invocation throws, each operation gives null or false instead.
 * Callers pass the object returned by open back into warnIfOpen.
 */
package o;

import java.lang.reflect.Method;

public final class CloseGuardHelper {
    public static final Factory FACTORY = new Factory(null);
    private final Method getMethod;
    private final Method openMethod;
    private final Method warnIfOpenMethod;

    public CloseGuardHelper(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public final Object open(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // When built by Factory.create, the three methods are either all found or all null, so a
        // non-null get implies that open is set too.
        Method method = this.getMethod;
        if (method == null) {
            return null;
        }
        try {
            // get is static, hence the null receiver.
            Object closeGuard = method.invoke(null, new Object[0]);
            Method open = this.openMethod;
            Intrinsics.checkNotNull(open);
            open.invoke(closeGuard, str);
            return closeGuard;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns true only when the warn call ran without throwing. A null guard, which open returns
     * on failure, gives false.
     */
    public final boolean warnIfOpen(Object obj) {
        boolean warned = false;
        if (obj != null) {
            try {
                Method method = this.warnIfOpenMethod;
                Intrinsics.checkNotNull(method);
                method.invoke(obj, new Object[0]);
                warned = true;
                return true;
            } catch (Exception ignored) {
            }
        }
        return warned;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Looks up dalvik.system.CloseGuard reflectively; the methods stay null if it is unavailable.
        public final CloseGuardHelper create() {
            Method warnIfOpenMethod;
            Method openMethod;
            Method getMethod;
            try {
                Class<?> cls = Class.forName("dalvik.system.CloseGuard");
                getMethod = cls.getMethod("get", new Class[0]);
                openMethod = cls.getMethod("open", String.class);
                warnIfOpenMethod = cls.getMethod("warnIfOpen", new Class[0]);
            } catch (Exception ignored) {
                warnIfOpenMethod = null;
                openMethod = null;
                getMethod = null;
            }
            // Any lookup failure nulls all three fields together.
            return new CloseGuardHelper(getMethod, openMethod, warnIfOpenMethod);
        }
    }
}
