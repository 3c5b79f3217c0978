/*
 * Static wrappers over GoodieService's profile and Visa card calls. Each call fetches the service
 * from Injector and returns the service's reactive result without subscribing to it, so the caller
 * chooses the threads and starts the request. The return types are passed through exactly as the
 * service declares them.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.request.UserUpdateInput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.datasource.model.response.visa.VisaCardModel;
import pl.ixvenia.datasource.model.response.visa.VisaDeleteCardInput;
import pl.ixvenia.datasource.repository.GoodieService;

/** The signed-in account's profile calls, made through the app's GoodieService. */
public final class UserApi {
    /**
     * Only static calls; the class has no instances.
     */
    private UserApi() {
    }

    private static GoodieService service() {
        // The service is looked up on every call, not kept in a field.
        return Injector.<GoodieService>inject(GoodieService.class).getValue();
    }

    public static setContentPadding<UserGetOutput> getUser() {
        // Goes through the service's Rx2 user call.
        return service().getUserRx2();
    }

    public static getContentPaddingTop<UserGetOutput> updateUser(UserUpdateInput input) {
        return service().updateUser(input);
    }

    public static setContentPadding<BaseOutput> sendValidationEmail() {
        return service().sendValidationEmail();
    }

    public static setContentPadding<BaseOutput> deleteVisaCard(VisaDeleteCardInput input) {
        return service().deleteVisaCard(input);
    }

    public static setContentPadding<BaseOutput> validateUserMayAddCard() {
        return service().validateUserMayAddCard();
    }

    public static getContentPaddingTop<List<VisaCardModel>> getVisaCards() {
        return service().getVisaCardsList();
    }
}
