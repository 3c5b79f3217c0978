/*
 * Routes Kotlin reflection requests through one shared HyperSpline instance chosen once at class
 * load. The static initializer tries to create the kotlin-reflect factory by class name and keeps
 * it if it is a HyperSpline; otherwise it falls back to a plain HyperSpline. Each static method
 * passes its argument straight to the matching method of that instance.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public class ReflectionFacade {
    private static final HyperSpline impl;
    private static final KClass[] EMPTY = new KClass[0];

    static {
        HyperSpline instance = null;
        // Any of the listed failures, including a loaded class that is not a HyperSpline, leaves
        // instance null.
        try {
            // Attempt to create the full implementation
            instance = (HyperSpline) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            // any exception means the impl was not available
        }
        // Fall back to the default implementation
        impl = (instance != null) ? instance : new HyperSpline();
    }

    @NonNull
    public static KDeclarationContainer lookup(@NonNull Class className) {
        // The one-argument form passes an empty string as the second argument.
        return impl.createContainer(className, "");
    }

    @Nullable
    public static KDeclarationContainer lookup(@NonNull Class className, @NonNull String c) {
        return impl.createContainer(className, c);
    }

    @NonNull
    public static KClass find(@NonNull Class className) {
        return impl.createClass(className);
    }

    @NonNull
    public static String describe(@NonNull getLinearY c) {
        return impl.renderLambda(c);
    }

    @NonNull
    public static String describe(@NonNull buildTable f) {
        return impl.renderFunction(f);
    }

    @NonNull
    public static Rect bounds(@NonNull getDY property) {
        return impl.asRect(property);
    }

    @NonNull
    public static SplineSet splineSet(@NonNull getDiffX property) {
        return impl.asSplineSet(property);
    }

    @NonNull
    public static KProperty1 toFunc(@NonNull Easing$CubicEasing mutableProperty) {
        return impl.asFunc(mutableProperty);
    }

    @NonNull
    public static KCallable toHeight(@NonNull KCallable mutableProperty) {
        return impl.asHeight(mutableProperty);
    }
}
