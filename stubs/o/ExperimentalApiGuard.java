// Stands in for ASM's Constants (package-private in the served ASM) under the protected name o.ExperimentalApiGuard:
// verify is checkAsmExperimental, run on the served one, for o.ForwardingVisitor (ASM's MethodVisitor copy).
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ExperimentalApiGuard {
    private ExperimentalApiGuard() {
    }

    /** checkAsmExperimental */
    static void verify(Object caller) {
        try {
            Method method = Class.forName("org.objectweb.asm.Constants").getDeclaredMethod("checkAsmExperimental", Object.class);
            method.setAccessible(true);
            method.invoke(null, caller);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
