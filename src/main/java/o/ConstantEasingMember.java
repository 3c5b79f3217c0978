/*
 * Holds an owner class, a name and a signature with no bound receiver: the first constructor takes
 * the owner class from a getSlope container and derives the flags itself, while the second takes
 * both as given.
 */
package o;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ConstantEasingMember extends Easing$CubicEasing {
    public ConstantEasingMember(KDeclarationContainer owner, String name, String signature) {
        // owner must be a getSlope. Flags are 0 for a KClass owner and 1 otherwise.
        super(KeyParser$Ids.NO_RECEIVER, ((getSlope) owner).extraCallbackWithResult(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    public ConstantEasingMember(Class ownerClass, String name, String signature, int flags) {
        super(KeyParser$Ids.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    /**
     * Calls the callable returned by ICustomTabsCallback() with the receiver as its only argument.
     */
    @Override
    public Object onNavigationEvent(Object receiver) {
        return ICustomTabsCallback().call(receiver);
    }
}
