/*
 * Updates the current user through the REST service and turns the reply into an UpdateResult.
 * updateUser picks the endpoint from the update type: either a full profile update or an update of
 * just the cashback account number and name. It keeps only the first item of the returned stream,
 * or its error. The conversion stores the returned user with the user information manager, then
 * builds the result from the user, validation errors and error message.
 */
package o;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.request.UserCashbackUpdateInput;
import pl.ixvenia.datasource.model.request.UserUpdateInput;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.legacy.output.ValidationError;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;

public final class UserRepositoryImpl implements UserUpdater {
    private final GoodieRestService restService;
    private final UserInformationManager userInformationManager;

    public UserRepositoryImpl(GoodieRestService goodieRestService, UserInformationManager userInformationManager) {
        Intrinsics.checkNotNullParameter(goodieRestService, "");
        Intrinsics.checkNotNullParameter(userInformationManager, "");
        this.restService = goodieRestService;
        this.userInformationManager = userInformationManager;
    }

    @Override
    public setContentPadding<UserUpdater.UpdateResult> updateUser(UserUpdater.UpdateType updateType, String name, GenderType genderType, String extraInfo, String accountNumber, String accountName) {
        getContentPaddingTop observable;
        Intrinsics.checkNotNullParameter(updateType, "");
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(accountName, "");
        // The All case needs name, gender and extra info and throws if any is null. The Cashback
        // case ignores them and sends only the account fields.
        switch (updateType) {
            case All: {
                GoodieRestService goodieRestService = this.restService;
                Intrinsics.checkNotNull(name);
                Intrinsics.checkNotNull(genderType);
                Intrinsics.checkNotNull(extraInfo);
                observable = goodieRestService.updateUser(new UserUpdateInput(name, genderType, extraInfo, accountNumber, accountName));
                break;
            }
            case Cashback:
                observable = this.restService.updateUserCashbackAccount(new UserCashbackUpdateInput(accountNumber, accountName));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        UserRepositoryImpl repository = this;
        setContentPadding map = observable.firstOrError().extraCallback(output -> toResult(repository, (UserGetOutput) output));
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    private static final UserUpdater.UpdateResult toResult(UserRepositoryImpl userRepositoryImpl, UserGetOutput userGetOutput) {
        Intrinsics.checkNotNullParameter(userRepositoryImpl, "");
        Intrinsics.checkNotNullParameter(userGetOutput, "");
        // The user is saved before the result is built, even when the reply carries validation
        // errors or an error message.
        userRepositoryImpl.userInformationManager.saveUser(userGetOutput.getUser());
        User user = userGetOutput.getUser();
        // Validation errors and the error message are passed through unchanged for the caller to
        // inspect.
        List<ValidationError> validationErrors = userGetOutput.getCommonServiceOutput().getResultStatus().getValidationErrors();
        String errorMessage = userGetOutput.getCommonServiceOutput().getResultStatus().getErrorMessage();
        return new UserUpdater.UpdateResult(user, validationErrors, errorMessage);
    }
}
