package o;

import kotlin.reflect.KProperty0;

/**
 * Both constructors pass straight through. The class only adds the KProperty0 interface.
 */
public abstract class ConstantBase extends CurveFit$Constant implements KProperty0 {
    public ConstantBase() {
        super();
    }

    public ConstantBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
