/*
 * Reference subclass carrying a MotionKeyPosition handler: checkAndPost runs the handler only when
 * the superclass check passes, giving HandlerCalls.invoke the held element and the owner's
 * context.
 */
package o;

public final class Interpolator<E> extends Reference<E> {
    public final MotionKeyPosition<E, NoValue> keyPosition;

    public Interpolator(E e, ContextOwner<? super NoValue> contextOwner, MotionKeyPosition<? super E, NoValue> motionKeyPosition) {
        super(e, contextOwner);
        this.keyPosition = (MotionKeyPosition<E, NoValue>) motionKeyPosition;
    }

    @Override
    public boolean checkAndPost() {
        if (!super.checkAndPost()) {
            return false;
        }
        invokeHandler();
        return true;
    }

    @Override
    public void invokeHandler() {
        HandlerCalls.invoke(this.keyPosition, getElement(), owner.getContext());
    }
}
