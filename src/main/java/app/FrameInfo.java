/*
 * Mutable holder for one keyframe interval: start and end frames, start and end values and three
 * progress figures. set overwrites every field at once and returns the same instance, so one
 * object can be filled again for each frame instead of allocating a new one. Anyone who keeps a
 * reference sees the values of the latest set call.
 */
package app;

import androidx.annotation.RestrictTo;

public class FrameInfo<T> {
    private T endValue;
    private T startValue;
    private float startFrame;
    private float interpolatedProgress;
    private float endFrame;
    private float linearProgress;
    private float overallProgress;

    /**
     * Values are stored as given, with no check that the frames are ordered or that the progress
     * values lie between 0 and 1.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public FrameInfo<T> set(float startFrame, float endFrame, T startValue, T endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.linearProgress = linearProgress;
        this.interpolatedProgress = interpolatedProgress;
        this.overallProgress = overallProgress;
        return this;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public T getStartValue() {
        return this.startValue;
    }

    public T getEndValue() {
        return this.endValue;
    }

    public float getLinearProgress() {
        return this.linearProgress;
    }

    public float getInterpolatedProgress() {
        return this.interpolatedProgress;
    }

    public float getOverallProgress() {
        return this.overallProgress;
    }
}
