package o;

import pl.ixvenia.datasource.legacy.api.DiscountsRestService;

/**
 * Two-argument factory for the discounts repository.
 */
final class DiscountsServiceFactory extends ArityFunction implements TwoArgFunction {
    public static final DiscountsServiceFactory INSTANCE = new DiscountsServiceFactory();

    DiscountsServiceFactory() {
        super(2);
    }

    /**
     * Wraps the rest service in a remote data source and resolves the local cache from the scope.
     */
    public final DiscountsRepository create(DependencyScope scope, InjectionParameters parameters) {
        // Both arguments must be non-null, even though the parameters are never read.
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        // The mask 4 leaves the third constructor argument at its default value.
        return new DefaultDiscountsRepository(
                new DiscountsRemoteDataSource((DiscountsRestService) scope.get(TypeReferences.of(DiscountsRestService.class), null, null)),
                (LocalCache) scope.get(TypeReferences.of(LocalCache.class), null, null),
                null, 4, null
        );
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }
}
