/*
 * Base for Kotlin property references that resolves its reflected member through the superclass
 * and hands it back cast to getP. The constructor folds a bit flag into the superclass's boolean
 * argument. Two references are equal when owner, name, signature and bound receiver all match.
 * Against any other getP, equality is delegated to the object returned by compute(). toString uses
 * that computed object, or a fixed fallback when compute() returns this reference itself.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
public abstract class ConstantPropertyReference extends KeyParser$Ids implements getP {
    public ConstantPropertyReference() {
    }

    public ConstantPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags matters here; for example flags 3 passes true and flags 2 passes
        // false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    protected KCallable getReflected() {
        return getReflectedProperty();
    }

    protected getP getReflectedProperty() {
        return (getP) super.getReflected();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ConstantPropertyReference) {
            ConstantPropertyReference that = (ConstantPropertyReference) obj;
            return getOwner().equals(that.getOwner())
                    && getName().equals(that.getName())
                    && getSignature().equals(that.getSignature())
                    && Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver());
        }

        if (obj instanceof getP) {
            // The comparison is reversed, so the other property's equals decides against the
            // computed reflected object.
            return obj.equals(compute());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Bound receiver is left out of the hash; equal references still hash alike because
        // equality also requires matching owner, name and signature.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable reflected = (KCallable) compute();
        // compute() returning this itself selects the fallback text.
        if (reflected != this) {
            return reflected.toString();
        }
        else {
            return "property " + getName() + " (Kotlin reflection is not available)";
        }
    }
}
