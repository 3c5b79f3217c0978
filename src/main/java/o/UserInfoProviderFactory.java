/*
 * Builds a UserInfoProviderImpl for the dependency container. create checks both arguments with
 * NullChecks, fetches the UserInformationManager from the scope by its class reference and injects
 * it. The generic invoke casts its two untyped arguments and forwards them to create.
 */
package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class UserInfoProviderFactory extends LambdaBase implements TwoArgFunction {
    public static final UserInfoProviderFactory INSTANCE = new UserInfoProviderFactory();

    UserInfoProviderFactory() {
        super(2);
    }

    public final UserInfoProvider create(DependencyScope scope, DefinitionParams params) {
        NullChecks.checkNotNull(scope, "");
        NullChecks.checkNotNull(params, "");
        return new UserInfoProviderImpl((UserInformationManager) scope.get(ClassReferences.of(UserInformationManager.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (DefinitionParams) p2);
    }
}
