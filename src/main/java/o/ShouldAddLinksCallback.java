/*
 * Two-argument factory callback that builds a ShouldAddLinksComponent from the LinksDependency
 * found in the scope. invoke casts its untyped arguments and forwards them to create.
 */
package o;

import o.MotionKeyTimeCycle;

final class ShouldAddLinksCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final ShouldAddLinksCallback INSTANCE = new ShouldAddLinksCallback();

    ShouldAddLinksCallback() {
        super(2);
    }

    public final ShouldAddLinksComponent create(DependencyScope scope, DefinitionParameters parameters) {
        // Both arguments must be non-null, though only the scope is used.
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        return new ShouldAddLinksComponent((LinksDependency) scope.get(ClassReferences.kotlinClassOf(LinksDependency.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
