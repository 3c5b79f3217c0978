/*
 * Builds a SpecialEventsRepository over the SpecialEventsRestService looked up by type in the
 * DependencyScope. invoke casts its two arguments and forwards them to create; parameters is
 * checked but not otherwise used.
 */
package o;

import pl.ixvenia.datasource.legacy.api.SpecialEventsRestService;

final class SpecialEventsServiceFactory extends ArityFunction implements TwoArgFunction {
    public static final SpecialEventsServiceFactory INSTANCE = new SpecialEventsServiceFactory();

    SpecialEventsServiceFactory() {
        super(2);
    }

    public final SpecialEventsRepository create(DependencyScope scope, InjectionParameters parameters) {
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        return new SpecialEventsRepository((SpecialEventsRestService) scope.get(TypeReferences.of(SpecialEventsRestService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }
}
