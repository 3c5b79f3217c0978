/*
 * Singleton Scope whose coroutine context is always ScopeContexts.EMPTY; the private constructor
 * leaves INSTANCE as the only instance.
 */
package app;

public final class EmptyContext implements Scope
{
    public static final EmptyContext INSTANCE;
    
    private EmptyContext() {
    }
    
    @Override
    public ScopeContext getCoroutineContext() {
        return ScopeContexts.EMPTY;
    }
    
    static {
        INSTANCE = new EmptyContext();
    }
}
