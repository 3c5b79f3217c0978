/*
 * Voucher source that checks its arguments are not null and passes each request straight to the
 * REST service as a request object. Both methods return the service's call without running it.
 */
package o;

import pl.ixvenia.datasource.legacy.api.VoucherRestService;
import pl.ixvenia.datasource.model.request.CodeUsageInput;
import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationInput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;

public final class VoucherRemoteSource implements VoucherSource {
	private final VoucherRestService restService;

	@Override
	public RemoteCall<CodeValidationOutput> validate( String cardCode, String cvv, String styleId) {
		Checks.checkNotNullParameter(cardCode, "");
		Checks.checkNotNullParameter(cvv, "");
		Checks.checkNotNullParameter(styleId, "");
		// The request takes the values in reverse order of the method's parameters: style id, cvv,
		// then card code.
		return this.restService.validateCode(new CodeValidationInput(styleId, cvv, cardCode));
	}

	@Override
	public RemoteCall<CodeUsageOutput> use( String whereabouts, String thirdPartyStyle, String code) {
		Checks.checkNotNullParameter(whereabouts, "");
		Checks.checkNotNullParameter(thirdPartyStyle, "");
		Checks.checkNotNullParameter(code, "");
		// Arguments are passed in reverse: code, third-party style, then whereabouts.
		return this.restService.useCode(new CodeUsageInput(code, thirdPartyStyle, whereabouts));
	}

	public VoucherRemoteSource( VoucherRestService restService) {
		Checks.checkNotNullParameter(restService, "");
		this.restService = restService;
	}
}
