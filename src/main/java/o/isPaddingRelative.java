/*
 * Asks GoodieService to send a validation email and reduces the service's BaseOutput to the
 * UserCommunication it carries. sendValidationEmail maps the service call's result through
 * toUserCommunication. invoke exposes the same result through kotlin's Function0, so the object
 * can be passed wherever a no-argument function is expected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class isPaddingRelative implements kotlin.jvm.functions.Function0 {
    private final GoodieService goodieService;

    public isPaddingRelative(GoodieService goodieService) {
        Intrinsics.checkNotNullParameter(goodieService, "");
        this.goodieService = goodieService;
    }

    @Override
    public Object invoke() {
        return sendValidationEmail();
    }

    public setContentPadding<UserCommunication> sendValidationEmail() {
        // The service call is made once per sendValidationEmail invocation, and
        // toUserCommunication is applied to its output.
        setContentPadding<UserCommunication> single = this.goodieService.sendValidationEmail().extraCallback(output -> toUserCommunication(output));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    private static UserCommunication toUserCommunication(BaseOutput output) {
        // Throws for a null output. Otherwise it reads the UserCommunication nested in the common
        // service output.
        Intrinsics.checkNotNullParameter(output, "");
        return output.getCommonServiceOutput().getUserCommunication();
    }
}
