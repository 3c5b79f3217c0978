/*
 * Static helpers that build short text labels for objects: a hex identity hash, a description of a
 * continuation that falls back to the class name, and a simple class name.
 */
package o;

public final class ObjectDescriptions
{
    public static final String identityHex(final Object o) {
        // Uses the identity hash rather than hashCode, so an overridden hashCode does not change
        // the label. For example, an identity hash of 255 gives "ff".
        return Integer.toHexString(System.identityHashCode(o));
    }
    
    public static final String describe(final kotlin.coroutines.Continuation<?> value) {
        // A continuation of the $r8$lambda$ type is described by its own toString, unchanged.
        if (value instanceof $r8$lambda$jXM2vb2eju1USPXMc6tRUnJaYj0) {
            return value.toString();
        }
        Object result;
        try {
            // The string concatenation calls value.toString(), which may throw. The catch wraps
            // that error as a failure result instead of letting it propagate.
            result = getKeyFrame.onNavigationEvent(value + "@" + identityHex(value));
        }
        catch (Throwable t) {
            result = getKeyFrame.onNavigationEvent(kotlin.ResultKt.createFailure(t));
        }
        // Falls back to the class name when building the description failed.
        String s;
        if (getKeyFrame.onMessageChannelReady(result) == null) {
            s = (String)result;
        }
        else {
            s = value.getClass().getName() + "@" + identityHex(value);
        }
        return s;
    }
    
    public static final String simpleName(final Object o) {
        // o must be non-null, since calling getClass on null throws NullPointerException.
        return o.getClass().getSimpleName();
    }
}
