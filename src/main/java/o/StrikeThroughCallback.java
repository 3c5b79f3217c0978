/*
 * Two-argument factory callback creating a StrikeThroughComponent. invoke casts its arguments, and
 * create resolves the HtmlKt instance from the scope and passes it to the constructor.
 */
package o;

import o.HtmlKt;
import o.MotionKeyTimeCycle;

final class StrikeThroughCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final StrikeThroughCallback INSTANCE = new StrikeThroughCallback();

    StrikeThroughCallback() {
        super(2);
    }

    public final StrikeThroughComponent create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        // Lookup is by class alone, with a null qualifier and null parameters.
        return new StrikeThroughComponent((HtmlKt) scope.get(ClassReferences.kotlinClassOf(HtmlKt.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
