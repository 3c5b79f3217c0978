/*
 * Declares the asynchronous login, registration, password-reset, consent and onboarding operations
 * used by the repository. Each single-value call returns an AsyncResult, while saving consents
 * returns an AsyncCompletion, which carries no value.
 */
package app;

import pl.ixvenia.datasource.model.request.RegistrationViaMailInput;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;
import pl.ixvenia.datasource.model.response.output.LoginOutput;
import pl.ixvenia.datasource.model.response.output.RegistrationViaMailOutput;
import pl.ixvenia.datasource.model.response.output.RequestResetPasswordOutput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;

public interface LoginRegisterRepositoryApi {
    AsyncResult<ConsentListOutput> getConsents(GoodieConsentScreenType screenType);

    /**
     * Takes six positional strings; the implementation passes them unchanged and in order to the
     * service's login call, so callers must keep that order.
     */
    AsyncResult<LoginOutput> loginUser(String first, String second, String third, String fourth, String fifth, String sixth);

    AsyncResult<RegistrationViaMailOutput> registerUserViaMail(RegistrationViaMailInput input);

    AsyncResult<UnseenOnboardings> getUnseenOnboardings();

    AsyncCompletion saveConsents(ConsentSaveInput input);

    /**
     * The implementation emits an error rather than a result when the fetched user is null.
     */
    AsyncResult<UserGetOutput> getUser();

    AsyncResult<RequestResetPasswordOutput> requestResetPassword(String email);
}
