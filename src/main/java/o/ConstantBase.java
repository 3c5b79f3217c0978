package o;

/**
 * Both constructors pass straight through. The class only adds the normalize interface.
 */
public abstract class ConstantBase extends CurveFit$Constant implements normalize {
    public ConstantBase() {
        super();
    }

    public ConstantBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
