// Stands in for Guava's Floats.hashCode (com.google.common.primitives.Floats) under the release's name
// o.dispatchSaveInstanceState, for o.FrameRateInfo.
package o;

import com.google.common.primitives.Floats;

public final class dispatchSaveInstanceState {

    public static int onNavigationEvent(float value) {
        return Floats.hashCode(value);
    }

    private dispatchSaveInstanceState() {
    }
}
