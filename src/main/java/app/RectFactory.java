/*
 * Creates a RectSpec and lets the caller configure it through a callback before it is returned.
 */
package app;

import o.MotionKeyPosition;

public final class RectFactory {
    public static RectSpec create$default(boolean z, MotionKeyPosition motionKeyPosition, int mask, Object unused) {
        // Bit 1 of the mask defaults the flag to false.
        if ((mask & 1) != 0) {
            z = false;
        }
        return create(z, motionKeyPosition);
    }

    public static final RectSpec create(boolean z, MotionKeyPosition<? super RectSpec, NoValue> motionKeyPosition) {
        NullChecks.checkParameter(motionKeyPosition, "");
        RectSpec spec = new RectSpec(z);
        // The callback runs on the new spec before the return, so it can adjust the spec first.
        motionKeyPosition.invoke(spec);
        return spec;
    }
}
