package o;

import pl.ixvenia.datasource.repository.GoodieService;

/** The password reset of the REST API: the reset link is sent to the given address. */
public final class PasswordRepository {
    private final GoodieService service;

    public PasswordRepository(GoodieService service) {
        this.service = service;
    }

    /** The answer holds the server's message where it rejects the address. */
    public setContentPadding<ApiResponse> resetPassword(String email) {
        return service.requestResetPassword(email)
                .map(output -> new ApiResponse(output.getErrorMessage()))
                .subscribeOn(WorkSchedulers.background());
    }
}
