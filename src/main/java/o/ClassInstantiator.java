/*
 * Collects objects built by reflection, then builds one aggregate from them. instantiate creates
 * one instance per entry of interceptors, passing the same className and that entry to a (String,
 * String) constructor, appends each to the shared objects list and returns this for chaining.
 * build turns the list into a Set with setTransformPivotTarget.setDefaultImpl and passes it to a
 * four-argument constructor of another resolved class. Call instantiate before build, since build
 * reads the list as it stands at that moment.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ClassInstantiator {
    /**
     * Accumulates across instantiate calls and is never cleared, so later builds also include
     * earlier entries.
     */
    private final List<Object> objects = new ArrayList<>();

    public final List<Object> getObjects() {
        return this.objects;
    }

    public final ClassInstantiator instantiate(String className, String... interceptors) {
        try {
            Intrinsics.checkNotNullParameter(className, "");
            Intrinsics.checkNotNullParameter(interceptors, "");
            // An empty interceptors array adds nothing and still returns this.
            for (String instantiate : interceptors) {
                List<Object> target = getObjects();
                Object instance;
                try {
                    // The instantiated class is resolved at runtime through the obfuscated class lookup.
                    char key = (char) (16974 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int offset = View.resolveSize(0, 0) + 11;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    instance = ((Class) ClassResolver.resolve(key, offset,
                            25 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getDeclaredConstructor(String.class, String.class)
                            .newInstance(new Object[]{className, instantiate});
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the constructor's own exception reaches
                    // the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Added only after construction succeeds; if a later entry fails, instances
                // already added in this call stay in the list.
                target.add(instance);
            }
            return this;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object build() {
        try {
            Set objectSet = setTransformPivotTarget.setDefaultImpl(this.objects);
            try {
                // The built class is resolved at runtime through the obfuscated class lookup.
                char key = (char) (TextUtils.indexOf("", '0') + 1);
                int offset = TextUtils.indexOf("", "");
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                return ((Class) ClassResolver.resolve(key, offset,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12))
                        .getDeclaredConstructor(Set.class, getAnimationRectangles.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                        .newInstance(new Object[]{objectSet, null, 2, null});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Rethrows the unwrapped failure unchecked; nothing is returned on this path.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
