/*
 * Two-argument factory callback producing a ContinuationConsumer. invoke casts the scope and
 * parameters arguments and calls create, which fetches a RangeDependency from the scope and passes
 * it to the constructor.
 */
package o;

import o.ContinuationConsumer;
import o.MotionKeyTimeCycle;

final class ContinuationConsumerCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final ContinuationConsumerCallback INSTANCE = new ContinuationConsumerCallback();

    ContinuationConsumerCallback() {
        super(2);
    }

    public final ContinuationConsumer create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        return new ContinuationConsumer((RangeDependency) scope.get(ClassReferences.kotlinClassOf(RangeDependency.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A wrongly typed argument fails here with ClassCastException before create runs.
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
