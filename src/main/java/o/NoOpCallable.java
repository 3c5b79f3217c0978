/*
 * Provides a single shared Callable whose call reads a static field of MobileVisionBase and
 * returns null; the private constructor leaves INSTANCE as the only instance.
 */
package o;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class NoOpCallable implements Callable<Object> {
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    private NoOpCallable() {
    }

    @Override
    public final Object call() {
        // reading the static field makes sure MobileVisionBase is initialized
        int moleculeReceiver = MobileVisionBase.extraCallback;
        return null;
    }
}
