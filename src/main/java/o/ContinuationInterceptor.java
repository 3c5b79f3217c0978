/*
 * A context element that wraps continuations, looked up under one shared key. DefaultImpls give
 * the lookup and removal used for it, and each handles both the plain key and a PolymorphicKey.
 */
package o;

public interface ContinuationInterceptor extends ExecutionContext.Element {
    public static final Key key = Key.INSTANCE;

    <T> Resumable<T> interceptContinuation(Resumable<? super T> continuation);

    void releaseInterceptedContinuation(Resumable<?> continuation);

    public static final class DefaultImpls {
        public static <E extends ExecutionContext.Element> E get(ContinuationInterceptor interceptor, ExecutionContext.Key<E> contextKey) {
            NullChecks.checkParameter(contextKey, "");
            if (!(contextKey instanceof PolymorphicKey)) {
                // A plain key matches only the singleton Key, compared by identity.
                if (ContinuationInterceptor.key != contextKey) {
                    return null;
                }
                return (E) interceptor;
            } else if (((PolymorphicKey) contextKey).isSubKey(interceptor.getKey())) {
                // A polymorphic key matches when the interceptor's key is its sub-key; tryCast can
                // still give null.
                return (E) ((PolymorphicKey) contextKey).tryCast(interceptor);
            } else {
                return null;
            }
        }

        public static ExecutionContext minusKey(ContinuationInterceptor interceptor, ExecutionContext.Key<?> contextKey) {
            NullChecks.checkParameter(contextKey, "");
            if (!(contextKey instanceof PolymorphicKey)) {
                // Removing the interceptor's own key leaves the empty context, since this element
                // is the only one.
                return ContinuationInterceptor.key == contextKey ? EmptyExecutionContext.INSTANCE : interceptor;
            }
            PolymorphicKey polymorphicKey = (PolymorphicKey) contextKey;
            // Removed only when the key is a sub-key and the cast succeeds; otherwise the
            // interceptor stays.
            return (!polymorphicKey.isSubKey(interceptor.getKey()) || polymorphicKey.tryCast(interceptor) == null) ? interceptor : EmptyExecutionContext.INSTANCE;
        }
    }

    public static final class Key implements ExecutionContext.Key<ContinuationInterceptor> {
        static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
