/*
 * Use case that reports one user action, of the type fixed at construction, and yields whether the
 * service answered successfully. It resolves the service lazily from the dependency container,
 * using the platform's default lazy mode.
 */
package o;

import core.Container;
import core.DependencyComponent;
import core.PlatformDefaults;
import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class UserActionRequest extends UseCase<Boolean> implements DependencyComponent {
    private final LazyValue serviceLazy;
    private final UserActionType userActionType;

    @Override
    public Container getContainer() {
        // The container comes from the interface's default implementation; the service lookup uses
        // it unless the instance is a ScopedComponent.
        return DependencyComponent.DefaultImpls.containerOf(this);
    }

    public UserActionRequest(UserActionType userActionType) {
        Checks.checkParameter((Object) userActionType, "");
        this.userActionType = userActionType;
        this.serviceLazy = Lazies.lazyWithMode(PlatformDefaults.INSTANCE.lazyMode(), new UserActionRequest$service$1(this, null, null));
    }

    private final GoodieService getService() {
        return (GoodieService) this.serviceLazy.getValue();
    }

    public setContentPadding<Boolean> execute() {
        // onErrorReturn comes before map, so a failed call becomes a fresh BaseOutput and is
        // mapped like a real reply; errors from the call itself therefore surface as a flag rather
        // than as an error. The call is subscribed on the background scheduler.
        setContentPadding<Boolean> result = getService().sendUserAction(new UserActionInput(this.userActionType)).subscribeOn(AppSchedulers.background()).onErrorReturn(e -> fallbackOutput(e)).map(output -> toSuccessFlag(output));
        Checks.checkExpression((Object) result, "");
        return result;
    }

    private static final BaseOutput fallbackOutput(Throwable error) {
        Checks.checkParameter((Object) error, "");
        return new BaseOutput();
    }

    private static final Boolean toSuccessFlag(BaseOutput output) {
        Checks.checkParameter((Object) output, "");
        return Boolean.valueOf(output.isSuccessful());
    }
}
