/*
 * Two-argument factory callback producing a SystemPropertyComponent. create checks both arguments
 * for null, resolves a PropertyDependency from the scope and wraps it, and invoke casts its
 * untyped arguments to reach create.
 */
package o;

import o.MotionKeyTimeCycle;

final class SystemPropertyCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final SystemPropertyCallback INSTANCE = new SystemPropertyCallback();

    SystemPropertyCallback() {
        super(2);
    }

    public final SystemPropertyComponent create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        return new SystemPropertyComponent((PropertyDependency) scope.get(ClassReferences.kotlinClassOf(PropertyDependency.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException.
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
