// Stands in for Kotlin's DropTakeSequence (kotlin.sequences, internal there) under the release's protected name
// o.SplineSet$CustomSpline: a sequence that can skip its first items in one step (drop is ICustomTabsCallback).
package o;

public interface SplineSet$CustomSpline<T> extends SplineSet$Sort<T> {

    SplineSet$Sort<T> ICustomTabsCallback(int count);
}
