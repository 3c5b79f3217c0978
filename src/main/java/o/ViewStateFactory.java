/*
 * Two-argument function that builds a ViewState by resolving its repository, interactor and mapper
 * from the given DependencyScope. invoke casts its arguments and delegates to create.
 */
package o;

final class ViewStateFactory extends ArityLambda implements TwoArgFunction {
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    ViewStateFactory() {
        super(2);
    }

    public final ViewState create(DependencyScope scope, DefinitionParameters parameters) {
        NullChecks.checkParameterNotNull(scope, "");
        NullChecks.checkParameterNotNull(parameters, "");
        // Each dependency is looked up by class alone, with no qualifier and no parameters. The
        // parameters argument is null-checked but not passed on.
        return new ViewState((StateRepository) scope.resolve(ClassReferences.forClass(StateRepository.class), null, null), (StateInteractor) scope.resolve(ClassReferences.forClass(StateInteractor.class), null, null), (StateMapper) scope.resolve(ClassReferences.forClass(StateMapper.class), null, null));
    }

    @Override // app.TwoArgFunction
    public Object invoke(Object o1, Object o2) {
        return create((DependencyScope) o1, (DefinitionParameters) o2);
    }
}
