// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name,
// signature) under the release's protected name o.Easing; approxLength.onNavigationEvent hands it on as an o.getP.
// Extends the served class, so that it is a KCallable as o.getP is.
package o;

public class Easing extends kotlin.jvm.internal.MutablePropertyReference1Impl implements getP<Object> {
    private final Class<?> owner;
    private final String name;
    private final String signature;

    public Easing(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "property " + name + " of " + owner.getName() + " (" + signature + ")";
    }
}
