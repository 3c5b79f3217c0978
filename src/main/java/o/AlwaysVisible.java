/*
 * Visibility policy that answers true to every query it overrides (start, end, always and current)
 * and passes the element callback unchanged to BaseVisibility.
 */
package o;

public class AlwaysVisible<E> extends BaseVisibility<E>
{
    @Override
    protected final boolean isVisibleOnEnd() {
        return true;
    }
    
    public AlwaysVisible(final ElementCallback<? super E, CallbackResult> callback) {
        super(callback);
    }
    
    @Override
    protected final boolean isAlwaysVisible() {
        return true;
    }
    
    @Override
    protected final boolean isVisibleOnStart() {
        return true;
    }
    
    @Override
    protected final boolean isVisible() {
        return true;
    }
}
