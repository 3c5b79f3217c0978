/*
 * Two-argument factory callback that creates a ClosedRangeComponent from a RangeDependency taken
 * from the scope. It is reached through invoke, which casts its untyped arguments.
 */
package o;

import o.MotionKeyTimeCycle;

final class ToClosedRangeCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final ToClosedRangeCallback INSTANCE = new ToClosedRangeCallback();

    ToClosedRangeCallback() {
        super(2);
    }

    public final ClosedRangeComponent create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        // The null checks run first, so a null scope or parameters never reaches the lookup.
        return new ClosedRangeComponent((RangeDependency) scope.get(ClassReferences.kotlinClassOf(RangeDependency.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
