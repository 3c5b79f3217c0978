// Stands in for Kotlin's property reference base (kotlin.jvm.internal.PropertyReference: receiver, owner, name,
// signature, flags) under the release's name o.CurveFit$Constant.
package o;

public abstract class CurveFit$Constant extends kotlin.jvm.internal.PropertyReference {

    public CurveFit$Constant() {
        super();
    }

    public CurveFit$Constant(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
