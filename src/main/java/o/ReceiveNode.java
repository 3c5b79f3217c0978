/*
 * Base list node for channel receivers: offers resolve to the SUCCESS token by default, subclasses
 * implement onClosed, and no cancellation handler is supplied.
 */
package o;

public abstract class ReceiveNode<E> extends LinkedListNode implements ReceiveTarget<E>
{
    @Override
    public Object getOfferResult() {
        return this.successResult();
    }
    
    public ResultToken successResult() {
        return ChannelResults.SUCCESS;
    }
    
    public abstract void onClosed(final ClosedToken<?> closed);
    
    public ValueFunction<Throwable, NoValue> cancellationHandler(final E value) {
        return null;
    }
}
