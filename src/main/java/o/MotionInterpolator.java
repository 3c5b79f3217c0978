/*
 * Builds identifiers from an object's runtime class. instanceId joins the string that
 * getConstraintSetNames.extraCallback gives for the class, the character with code 64 and the hash
 * code, so equal-hash objects of one class get equal ids. typeKey wraps the class in an
 * addTransitionListener.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MotionInterpolator {
    public static final <T> String instanceId(T t) {
        Intrinsics.checkNotNullParameter(t, "");
        String simpleName = getConstraintSetNames.extraCallback(approxLength.onNavigationEvent(t.getClass()));
        int hashCode = t.hashCode();
        return simpleName + (char) 64 + hashCode;
    }

    public static final <T> addTransitionListener typeKey(T t) {
        Intrinsics.checkNotNullParameter(t, "");
        return new addTransitionListener(approxLength.onNavigationEvent(t.getClass()));
    }
}
