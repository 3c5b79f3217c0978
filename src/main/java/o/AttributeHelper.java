/*
 * Exposes three static pass-throughs to suspension helpers: the suspended marker, intercepting a
 * resumable, and creating a coroutine from a two-argument block with a receiver and a completion.
 */
package o;

public final class AttributeHelper extends SuspendSupport {
    public static Object suspendedMarker() {
        return SuspendSupport.getSuspendedMarker();
    }

    public static <T> Resumable<T> intercept(Resumable<? super T> resumable) {
        return ContinuationSupport.intercept(resumable);
    }

    public static <R, T> Resumable<UnitValue> createCoroutine(TwoArgFunction<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion) {
        return ContinuationSupport.createCoroutine(block, receiver, completion);
    }
}
