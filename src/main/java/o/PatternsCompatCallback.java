/*
 * Two-argument factory callback that makes a PatternsCompat around a RangeDependency resolved from
 * the scope. invoke casts its arguments to scope and parameters and delegates to create.
 */
package o;

import o.MotionKeyTimeCycle;
import o.PatternsCompat;

final class PatternsCompatCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final PatternsCompatCallback INSTANCE = new PatternsCompatCallback();

    PatternsCompatCallback() {
        super(2);
    }

    public final PatternsCompat create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        // Parameters is checked for null but not read; the lookup passes no qualifier or
        // parameters.
        return new PatternsCompat((RangeDependency) scope.get(ClassReferences.kotlinClassOf(RangeDependency.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
