/*
 * Supplies Kotlin reflection objects and string forms of function objects. createContainer and
 * createClass wrap a Class in DifferentialInterpolator and ArcCurveFit$Arc. renderFunction names a
 * function by its first generic interface. The as* methods return their argument unchanged under
 * another declared type.
 */
package o;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public class HyperSpline {
    public KDeclarationContainer createContainer(Class cls, String str) {
        return new DifferentialInterpolator(cls, str);
    }

    public KClass createClass(Class cls) {
        return new ArcCurveFit$Arc(cls);
    }

    public String renderLambda(getLinearY lambda) {
        // A lambda is rendered the same way as any other function object.
        return renderFunction(lambda);
    }

    public String renderFunction(buildTable function) {
        // Only the first interface the class declares directly is used. A class declaring none
        // makes the index throw ArrayIndexOutOfBoundsException. Type arguments survive, giving for
        // example Function1<java.lang.String, kotlin.Unit>.
        String str = function.getClass().getGenericInterfaces()[0].toString();
        // Drops the "kotlin.jvm.functions." prefix (21 characters).
        return str.startsWith("kotlin.jvm.functions.") ? str.substring(21) : str;
    }

    public KProperty1 asFunc(Easing$CubicEasing value) {
        return value;
    }

    public Rect asRect(getDY value) {
        return value;
    }

    public SplineSet asSplineSet(getDiffX value) {
        return value;
    }

    public KCallable asHeight(KCallable value) {
        return value;
    }
}
