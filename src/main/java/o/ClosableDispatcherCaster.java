/*
 * A stateless one-argument function used by the dispatcher key. It returns a coroutine context
 * element cast to ClosableDispatcher when it is one, and null otherwise; the constructor passes an
 * arity of 1.
 */
package o;

final class ClosableDispatcherCaster extends LambdaBase implements SingleArgFunction {
    public static final ClosableDispatcherCaster INSTANCE = new ClosableDispatcherCaster();

    @Override
    public Object invoke(Object obj) {
        return castToClosableDispatcher((kotlin.coroutines.CoroutineContext.Element) obj);
    }

    public final ClosableDispatcher castToClosableDispatcher(kotlin.coroutines.CoroutineContext.Element element) {
        if (element instanceof ClosableDispatcher) {
            return (ClosableDispatcher) element;
        }
        return null;
    }

    ClosableDispatcherCaster() {
        super(1);
    }
}
