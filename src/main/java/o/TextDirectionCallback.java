/*
 * Two-argument factory callback that builds a
 * TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal around the HtmlKt found in the
 * scope. invoke casts the scope and parameters and hands them to create.
 */
package o;

import o.HtmlKt;
import o.MotionKeyTimeCycle;
import o.TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal;

final class TextDirectionCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final TextDirectionCallback INSTANCE = new TextDirectionCallback();

    TextDirectionCallback() {
        super(2);
    }

    public final TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        // Shares the HtmlKt dependency type with StrikeThroughCallback, looked up with no
        // qualifier and no parameters.
        return new TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal((HtmlKt) scope.get(ClassReferences.kotlinClassOf(HtmlKt.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
