// Thin class: kotlinx.coroutines' CompletedExceptionally (internal there) under the release's name
// o.CompletedExceptionally: a served one; the four-argument form is Kotlin's default-argument call (mask bit 2: not
// handled).
package o;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause, boolean handled, int mask, Object marker) {
        super(cause, (mask & 2) == 0 && handled);
    }
}
