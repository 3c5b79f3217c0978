/*
 * Lazily supplies the ItemLovedStringMapper that BrandsSummaryFragment uses for its messages. Each
 * invoke asks the dependency lookup bound to the owning component for that class, passing the
 * stored qualifier and parameter source through unchanged.
 */
package app;

import android.content.ComponentCallbacks;

public final class BrandsSummaryFragment$activityViewModel$2 extends LambdaBase implements NoArgFunction {
    final ComponentCallbacks owner;
    final NoArgFunction parameters;
    final DependencyQualifier qualifier;

    public BrandsSummaryFragment$activityViewModel$2(ComponentCallbacks owner, DependencyQualifier qualifier,
            NoArgFunction parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // app.NoArgFunction
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        DependencyQualifier dependencyQualifier = this.qualifier;
        NoArgFunction parameterSource = this.parameters;
        // The fragment builds this with a null qualifier and null parameters, so the lookup
        // resolves by class alone.
        return DependencyLookup.forComponent(componentCallbacks).get(ClassRefs.of(o.ItemLovedStringMapper.class), dependencyQualifier, parameterSource);
    }
}
