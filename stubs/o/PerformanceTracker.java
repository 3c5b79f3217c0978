// Stands in for Lottie's PerformanceTracker (com.airbnb.lottie.PerformanceTracker) under the release's name
// o.PerformanceTracker: setEnabled, package-private in the served Lottie 5.2.0, is handed on to the served method.
package o;

import java.lang.reflect.Method;

public class PerformanceTracker extends com.airbnb.lottie.PerformanceTracker {
    public void setEnabled(boolean enabled) {
        try {
            Method served = com.airbnb.lottie.PerformanceTracker.class.getDeclaredMethod("setEnabled", boolean.class);
            served.setAccessible(true);
            served.invoke(this, enabled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
