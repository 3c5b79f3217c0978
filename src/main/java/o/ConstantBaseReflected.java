package o;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class ConstantBaseReflected extends CurveFit$Constant implements SplineSet {
    public ConstantBaseReflected() {
        super();
    }

    public ConstantBaseReflected(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    @Override
    protected KCallable computeReflected() {
        return approxLength.onNavigationEvent(this);
    }

    @Override
    public Object invoke() {
        // Delegates to the no-argument get().
        return get();
    }

    @Override // o.SplineSet
    public KProperty0.Getter extraCallback() {
        // getReflected() must return a SplineSet, or this cast throws ClassCastException.
        return ((SplineSet) getReflected()).extraCallback();
    }
}
