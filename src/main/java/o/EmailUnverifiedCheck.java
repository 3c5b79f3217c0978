/*
 * Decides whether the email counts as unverified for a mail-type session. It returns true only
 * when sessionId starts with "mail" and the user's email verification status is Undefined or
 * Unverified.
 */
package o;

import pl.ixvenia.datasource.model.response.EmailVerificationStatus;
import pl.ixvenia.datasource.model.response.User;

final class EmailUnverifiedCheck extends LambdaBase implements TwoArgFunction {
    public static final EmailUnverifiedCheck INSTANCE = new EmailUnverifiedCheck();

    @Override // o.TwoArgFunction
    public Object invoke(Object first, Object second) {
        return check((User) first, (String) second);
    }

    EmailUnverifiedCheck() {
        super(2);
    }

    public final Boolean check(User user, String sessionEmail) {
        EmailVerificationStatus status;
        boolean unverified = false;
        // The prefix test accepts any session value beginning with "mail", not only exactly
        // "mail". A null user yields a null status, so the result stays false.
        if (Strings.startsWith(sessionEmail, "mail", false, 2, null)) {
            EmailVerificationStatus emailVerifiedStatus = user != null ? user.getEmailVerifiedStatus() : null;
            if (emailVerifiedStatus == EmailVerificationStatus.Undefined || ((status = user != null ? user.getEmailVerifiedStatus() : null) != null && status == EmailVerificationStatus.Unverified)) {
                unverified = true;
            }
        }
        return Boolean.valueOf(unverified);
    }
}
