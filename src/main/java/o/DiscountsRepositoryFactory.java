package o;

import pl.ixvenia.datasource.legacy.api.DiscountsRestService;

/**
 * Two-argument factory for the discounts repository.
 */
final class DiscountsRepositoryFactory extends ArityFunction implements TwoArgFunction {
    public static final DiscountsRepositoryFactory INSTANCE = new DiscountsRepositoryFactory();

    DiscountsRepositoryFactory() {
        super(2);
    }

    /**
     * Wraps the rest service in a remote data source and resolves the app's event bus (the likes) from the scope.
     */
    public final app.DiscountRepository create(DependencyScope scope, InjectionParameters parameters) {
        // Both arguments must be non-null, even though the parameters are never read.
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        // The third constructor argument keeps its default value.
        return new DiscountRepositoryImpl(
                new PersonalizedDiscountsDataSource((DiscountsRestService) scope.get(TypeReferences.of(DiscountsRestService.class), null, null)),
                (MotionScene) scope.get(TypeReferences.of(MotionScene.class), null, null)
        );
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }
}
