package o;

public abstract class ConstantBaseReflected extends CurveFit$Constant implements SplineSet {
    public ConstantBaseReflected() {
        super();
    }

    public ConstantBaseReflected(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    @Override
    protected addPoint computeReflected() {
        return approxLength.onNavigationEvent(this);
    }

    @Override
    public Object invoke() {
        // Delegates to the no-argument extraCallbackWithResult.
        return extraCallbackWithResult();
    }

    @Override // o.SplineSet
    public onMessageChannelReady extraCallback() {
        // onMessageChannelReady() must return a SplineSet, or this cast throws ClassCastException.
        return ((SplineSet) onMessageChannelReady()).extraCallback();
    }
}
