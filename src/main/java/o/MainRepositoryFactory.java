/*
 * Builds a MainRepository as a DefaultMainRepository from the GoodieService, SessionStore and
 * PreferencesStore looked up by type in the DependencyScope. invoke casts its two arguments and
 * forwards them to create; parameters is checked but otherwise unused.
 */
package o;

import pl.ixvenia.datasource.repository.GoodieService;

final class MainRepositoryFactory extends ArityFunction implements TwoArgFunction {
    public static final MainRepositoryFactory INSTANCE = new MainRepositoryFactory();

    MainRepositoryFactory() {
        super(2);
    }

    public final MainRepository create(DependencyScope scope, InjectionParameters parameters) {
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        return new DefaultMainRepository(
                (GoodieService) scope.get(TypeReferences.of(GoodieService.class), null, null),
                (SessionStore) scope.get(TypeReferences.of(SessionStore.class), null, null),
                (PreferencesStore) scope.get(TypeReferences.of(PreferencesStore.class), null, null)
        );
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }
}
