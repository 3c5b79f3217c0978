// Stands in for kotlinx.coroutines' DispatchedContinuation (internal and final there) under the protected name
// o.$r8$lambda$jXM2vb2eju1USPXMc6tRUnJaYj0, for o.ObjectDescriptions (toDebugString): a type only, a continuation
// (kotlin.coroutines.Continuation) whose own toString describes it; no member called.
package o;

public interface $r8$lambda$jXM2vb2eju1USPXMc6tRUnJaYj0<T> extends kotlin.coroutines.Continuation<T> {
}
