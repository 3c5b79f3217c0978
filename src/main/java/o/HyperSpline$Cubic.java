/*
 * Casts objects to Iterable, Collection, List and Map, and checks the arity of function objects.
 * Each as* method first rejects an object carrying KMappedMarker unless it also carries that
 * method's mutable type, then delegates to the matching castTo* method for the plain Java cast.
 * Failures go through throwCastException or rethrowSanitized, so a rejected marker reads "<class>
 * cannot be cast to <type>". getFunctionArity maps a function object to its parameter count by
 * instanceof checks, and isFunctionOfArity and checkFunctionOfArity build on it.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.IntrinsicsBridge;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableIterable;

/**
 * These cast helpers reject some types before casting. Every failure surfaces as a
 * ClassCastException whose stack trace has passed through IntrinsicsBridge.sanitizeStackTrace with this
 * class's name.
 */
public class HyperSpline$Cubic {
    /**
     * Generic, so callers get back the exception type they passed in and can throw it directly.
     */
    private static <T extends Throwable> T sanitizeStackTrace(T t) {
        return IntrinsicsBridge.sanitizeStackTrace(t, HyperSpline$Cubic.class.getName());
    }

    /**
     * Always throws. A null obj is reported by the text "null" instead of dereferencing it, giving
     * for example "java.lang.String cannot be cast to kotlin.collections.MutableList".
     */
    public static void throwCastException(Object obj, String str) {
        String str2;
        if (obj == null) {
            str2 = "null";
        } else {
            str2 = obj.getClass().getName();
        }
        throwClassCastException(str2 + " cannot be cast to " + str);
    }

    public static void throwClassCastException(String str) {
        throw rethrowSanitized(new ClassCastException(str));
    }

    /**
     * Declared to return a ClassCastException but always throws, so callers write throw
     * rethrowSanitized(e) to make the compiler see the path end there.
     */
    public static ClassCastException rethrowSanitized(ClassCastException classCastException) {
        throw sanitizeStackTrace(classCastException);
    }

    public static Iterable asMutableIterable(Object obj) {
        // An object that is a KMappedMarker but not a KMutableIterable fails here even if it
        // implements Iterable. The other as* methods apply the same rule with their own types.
        if ((obj instanceof KMappedMarker) && !(obj instanceof KMutableIterable)) {
            throwCastException(obj, "kotlin.collections.MutableIterable");
        }
        // A null obj passes both the marker check and the cast, so null comes back as null.
        return castToIterable(obj);
    }

    /**
     * A Java cast of null succeeds, so null is returned. Any other mismatch is rethrown after
     * sanitizing. The other castTo* methods work the same way.
     */
    public static Iterable castToIterable(Object obj) {
        try {
            return (Iterable) obj;
        } catch (ClassCastException e) {
            throw rethrowSanitized(e);
        }
    }

    public static Collection asMutableCollection(Object obj) {
        if ((obj instanceof KMappedMarker) && !(obj instanceof KMutableCollection)) {
            throwCastException(obj, "kotlin.collections.MutableCollection");
        }
        return castToCollection(obj);
    }

    public static Collection castToCollection(Object obj) {
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            throw rethrowSanitized(e);
        }
    }

    public static List asMutableList(Object obj) {
        // A KMappedMarker object passes only if it is also a KeyCache.
        if ((obj instanceof KMappedMarker) && !(obj instanceof KeyCache)) {
            throwCastException(obj, "kotlin.collections.MutableList");
        }
        return castToList(obj);
    }

    public static List castToList(Object obj) {
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            throw rethrowSanitized(e);
        }
    }

    public static Map asMutableMap(Object obj) {
        // A KMappedMarker object passes only if it is also a KeyCycleOscillator.
        if ((obj instanceof KMappedMarker) && !(obj instanceof KeyCycleOscillator)) {
            throwCastException(obj, "kotlin.collections.MutableMap");
        }
        return castToMap(obj);
    }

    public static Map castToMap(Object obj) {
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            throw rethrowSanitized(e);
        }
    }

    // Returns the number of parameters of a function object, or -1 if it is none.
    public static int getFunctionArity(Object obj) {
        // The checks run in order and the first match wins. A buildTable reports its own
        // getArity() even if it also has one of the fixed-arity types, and an object that is both
        // a Function0 and a Function6 gives 0.
        if (obj instanceof buildTable) {
            return ((buildTable) obj).getArity();
        }
        if (obj instanceof kotlin.jvm.functions.Function0) {
            return 0;
        }
        if (obj instanceof MotionKeyPosition) {
            return 1;
        }
        if (obj instanceof MotionKeyTimeCycle) {
            return 2;
        }
        if (obj instanceof KeyParser) {
            return 3;
        }
        if (obj instanceof kotlin.jvm.functions.Function4) {
            return 4;
        }
        if (obj instanceof KeyParser$$ExternalSyntheticLambda0) {
            return 5;
        }
        if (obj instanceof Function6) {
            return 6;
        }
        if (obj instanceof Function7) {
            return 7;
        }
        if (obj instanceof KeyParser$$ExternalSyntheticLambda1) {
            return 8;
        }
        if (obj instanceof KeyParser$DataType) {
            return 9;
        }
        if (obj instanceof Function10) {
            return 10;
        }
        if (obj instanceof Function11) {
            return 11;
        }
        if (obj instanceof Function12) {
            return 12;
        }
        if (obj instanceof Function13) {
            return 13;
        }
        if (obj instanceof Function14) {
            return 14;
        }
        if (obj instanceof Function15) {
            return 15;
        }
        if (obj instanceof Function16) {
            return 16;
        }
        if (obj instanceof Function17) {
            return 17;
        }
        if (obj instanceof Function18) {
            return 18;
        }
        if (obj instanceof Function19) {
            return 19;
        }
        if (obj instanceof MotionKeyTrigger) {
            return 20;
        }
        if (obj instanceof Function21) {
            return 21;
        }
        // An object matching none of the types, null included, gives -1.
        return obj instanceof Function22 ? 22 : -1;
    }

    public static boolean isFunctionOfArity(Object obj, int i) {
        // The object must also be a kotlin.Function, so a matching arity alone is not enough.
        return (obj instanceof kotlin.Function) && getFunctionArity(obj) == i;
    }

    public static Object checkFunctionOfArity(Object obj, int i) {
        // Null passes for any arity. Otherwise the object must pass isFunctionOfArity, so a
        // Function7 checked against 3 fails with a message naming kotlin.jvm.functions.Function3.
        if (obj == null || isFunctionOfArity(obj, i)) {
            return obj;
        }
        throwCastException(obj, "kotlin.jvm.functions.Function" + i);
        // throwCastException always throws, so this return exists only for the compiler.
        return obj;
    }
}
