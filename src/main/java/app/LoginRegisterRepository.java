/*
 * Implements the login and registration repository by wrapping remote service calls as AsyncResult
 * or AsyncCompletion values subscribed on the background scheduler. Calls go either straight to
 * GoodieService or to the onboarding and consent services obtained from the ServiceProvider. Most
 * methods only wrap a single call and reschedule it. getUser alone adds logic: it saves a non-null
 * user through the session store, and reports and errors otherwise.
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
import pl.ixvenia.datasource.repository.GoodieService;
import o.AsyncSource;
import o.WorkSchedulers;

public final class LoginRegisterRepository implements LoginRegisterRepositoryApi {
    private final GoodieService apiService;
    private final ServiceProvider dataSource;
    private final UserSessionStore userFlow;

    @Override
    public AsyncResult<UnseenOnboardings> getUnseenOnboardings() {
        // Onboarding data comes from the provider's onboarding service, not from apiService.
        final AsyncResult<UnseenOnboardings> result = AsyncResult.wrap(this.dataSource.onboardingService().getUnseenOnboardings()).subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    @Override
    public AsyncResult<UserGetOutput> getUser() {
        // A non-null user is passed through the session store's saver, so the emitted value is
        // whatever that saver produces. A user field of null becomes a reported error, not a
        // successful result.
        final AsyncResult result = AsyncResult.wrap(this.apiService.getUserRx2()).flatMap(userGetOutput -> {
            NullChecks.checkParameter(this, "");
            NullChecks.checkParameter(userGetOutput, "");
            AsyncResult next;
            if (userGetOutput.getUser() != null) {
                next = this.userFlow.userSaver().apply(AsyncResult.just(userGetOutput));
            }
            else {
                // The same exception is sent to ErrorReporter and emitted downstream, so
                // subscribers see the reported message.
                final Exception ex = new Exception("EMPTY USER: User from REST is null in LoginRegisterRepository!");
                ErrorReporter.report(ex);
                next = AsyncResult.error(ex);
            }
            // The cast to AsyncSource of Object fits the result to the raw flatMap, since both
            // branches build different generic types.
            return (AsyncSource<Object>)next;
        }).subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    @Override
    public AsyncResult<RequestResetPasswordOutput> requestResetPassword(final String email) {
        // email is required here, while screenType and input in the consent methods are passed on
        // unchecked.
        NullChecks.checkParameter(email, "");
        final AsyncResult<RequestResetPasswordOutput> result = AsyncResult.wrap(this.apiService.requestResetPassword(email)).subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    @Override
    public AsyncResult<ConsentListOutput> getConsents(final GoodieConsentScreenType screenType) {
        // screenType is forwarded as is, so whatever value the caller gives reaches
        // getGoodieConsents.
        final AsyncResult<ConsentListOutput> result = AsyncResult.wrap(this.dataSource.consentService().getGoodieConsents(screenType)).subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    @Override
    public AsyncCompletion saveConsents(final ConsentSaveInput input) {
        // Unlike the other methods, subscribeOn is applied to the consent service's result before
        // it is wrapped as an AsyncCompletion.
        final AsyncCompletion completion = AsyncCompletion.wrap(this.dataSource.consentService().saveGoodieConsents(input).subscribeOn(WorkSchedulers.background()));
        NullChecks.checkResult(completion, "");
        return completion;
    }

    @Override
    public AsyncResult<RegistrationViaMailOutput> registerUserViaMail(final RegistrationViaMailInput input) {
        NullChecks.checkParameter(input, "");
        final AsyncResult<RegistrationViaMailOutput> result = AsyncResult.wrap(this.apiService.registerUserViaMailRx2(input)).subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    @Override
    public AsyncResult<LoginOutput> loginUser(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth) {
        // The six strings are forwarded in the same order without null checks, so argument order
        // must match loginUserRx2's parameters.
        final AsyncResult<LoginOutput> result = AsyncResult.wrap(this.apiService.loginUserRx2(first, second, third, fourth, fifth, sixth)).subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    /**
     * All three dependencies are required and are null-checked before assignment.
     */
    public LoginRegisterRepository(final GoodieService apiService, final ServiceProvider dataSource, final UserSessionStore userFlow) {
        NullChecks.checkParameter(apiService, "");
        NullChecks.checkParameter(dataSource, "");
        NullChecks.checkParameter(userFlow, "");
        this.apiService = apiService;
        this.dataSource = dataSource;
        this.userFlow = userFlow;
    }
}
