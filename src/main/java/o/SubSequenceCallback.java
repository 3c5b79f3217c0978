/*
 * Two-argument factory callback that makes a SubSequenceComponent from the PropertyDependency
 * resolved in the scope. invoke only casts its arguments and calls create.
 */
package o;

import o.MotionKeyTimeCycle;

final class SubSequenceCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final SubSequenceCallback INSTANCE = new SubSequenceCallback();

    SubSequenceCallback() {
        super(2);
    }

    public final SubSequenceComponent create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        // Same dependency type as SystemPropertyCallback uses, fetched with no qualifier or
        // parameters.
        return new SubSequenceComponent((PropertyDependency) scope.get(ClassReferences.kotlinClassOf(PropertyDependency.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
