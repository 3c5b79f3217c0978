/*
 * A two-argument function singleton that builds a ScreenViewModel from a DI scope. Each call
 * resolves ScreenRepository and UserInformationManager from the scope with no qualifier and passes
 * both to a new view model.
 */
package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class TriggerMapper extends AbstractLambda implements TwoArgFunction {

    public static final TriggerMapper INSTANCE = new TriggerMapper();

    TriggerMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return map((DiScope) obj, (DiParameters) obj2);
    }

    public final ScreenViewModel map(DiScope scope, DiParameters params) {
        RuntimeChecks.checkNotNullParameter(scope, "");
        RuntimeChecks.checkNotNullParameter(params, "");
        // The scope is queried on every call, so each view model gets whatever instances the scope
        // returns at that moment.
        return new ScreenViewModel((ScreenRepository) scope.get(KotlinClasses.of(ScreenRepository.class), null, null), (UserInformationManager) scope.get(KotlinClasses.of(UserInformationManager.class), null, null));
    }
}
