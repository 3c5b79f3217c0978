/*
 * Groups static sequence helpers whose bodies live in getAcceleration, isStopped and
 * doubleQuickSort. Every method passes its arguments on unchanged and returns the callee's result.
 * Many overloads share a name and differ only in parameter types, so the argument types at the
 * call site decide which helper runs. The class extends getAcceleration, yet each call still names
 * its target class explicitly.
 */
package o;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SpringStopEngine extends getAcceleration {
    public static <T> Iterable<T> ICustomTabsCallback(SplineSet$Sort<? extends T> source) {
        return getAcceleration.onRelationshipValidationResult(source);
    }

    public static <T> SplineSet$Sort<T> ICustomTabsCallback(SplineSet$Sort<? extends T> source, int i) {
        return getAcceleration.extraCallback(source, i);
    }

    public static <T> SplineSet$Sort<T> ICustomTabsCallback(SplineSet$Sort<? extends T> source, MotionKeyPosition<? super T, Boolean> function) {
        return getAcceleration.extraCallback(source, function);
    }

    /**
     * Builds from a kotlin.jvm.functions.Function0 as the start, whereas the overload below starts from a
     * plain value.
     */
    public static <T> SplineSet$Sort<T> ICustomTabsCallback(kotlin.jvm.functions.Function0<? extends T> initial, MotionKeyPosition<? super T, ? extends T> next) {
        return isStopped.onMessageChannelReady(initial, next);
    }

    public static <T> T extraCallback(SplineSet$Sort<? extends T> source) {
        return getAcceleration.asBinder(source);
    }

    /**
     * This block type, built from a compute receiver and a Continuation, also appears in
     * onMessageChannelReady below. Here doubleQuickSort turns it into an Iterator, and there into
     * a SplineSet$Sort.
     */
    public static <T> Iterator<T> extraCallback(MotionKeyTimeCycle<? super compute<? super T>, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> block) {
        return doubleQuickSort.extraCallbackWithResult(block);
    }

    public static <T> SplineSet$Sort<T> extraCallback(T initial, MotionKeyPosition<? super T, ? extends T> next) {
        return isStopped.ICustomTabsCallback(initial, next);
    }

    /**
     * Accepts only a SplineSet$Sort of Integer and returns a primitive int.
     */
    public static int extraCallbackWithResult(SplineSet$Sort<Integer> source) {
        return getAcceleration.onPostMessage(source);
    }

    /**
     * Uses raw types and passes all nine arguments in their given order, including the trailing
     * flags and marker.
     */
    public static String extraCallbackWithResult(SplineSet$Sort source, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, MotionKeyPosition function, int flags, Object marker) {
        return getAcceleration.onNavigationEvent(source, charSequence, charSequence2, charSequence3, i, charSequence4, function, flags, marker);
    }

    public static <T, R> SplineSet$Sort<R> extraCallbackWithResult(SplineSet$Sort<? extends T> source, MotionKeyPosition<? super T, ? extends R> function) {
        return getAcceleration.onPostMessage(source, function);
    }

    public static <T> List<T> onMessageChannelReady(SplineSet$Sort<? extends T> source) {
        return getAcceleration.asInterface(source);
    }

    /**
     * Wraps an Iterator through isStopped, whereas the overloads around it take a SplineSet$Sort
     * or a block.
     */
    public static <T> SplineSet$Sort<T> onMessageChannelReady(Iterator<? extends T> iterator) {
        return isStopped.extraCallbackWithResult(iterator);
    }

    public static <T> SplineSet$Sort<T> onMessageChannelReady(MotionKeyTimeCycle<? super compute<? super T>, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> block) {
        return doubleQuickSort.onNavigationEvent(block);
    }

    public static <T> SplineSet$Sort<T> onNavigationEvent(SplineSet$Sort<? extends T> source) {
        return isStopped.ICustomTabsCallback$Default(source);
    }

    public static <T, R> SplineSet$Sort<R> onNavigationEvent(SplineSet$Sort<? extends T> source, MotionKeyPosition<? super T, ? extends R> function) {
        return getAcceleration.asBinder(source, function);
    }
}
