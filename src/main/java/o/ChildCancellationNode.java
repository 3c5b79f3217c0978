/*
 * Connects a child to the job this node belongs to: cancelling that job reaches the child through
 * parentCancelled, and a child's cancellation goes up through cancelFromChild, whose boolean
 * childCancelled returns.
 */
package o;

public final class ChildCancellationNode extends CancellingNode implements ChildLink {

    public final CancellableChild child;

    @Override
    public Object invoke(Object cause) {
        // invoke expects a Throwable cause; any other argument type fails this cast.
        onCancellation((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    public ChildCancellationNode(CancellableChild child) {
        this.child = child;
    }

    @Override
    public JobHandle getParent() {
        return getJob();
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    // Propagates the parent's cancellation to the child.
    @Override
    public void onCancellation(Throwable cause) {
        child.parentCancelled(getJob());
    }
}
