package o;

import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;

/**
 * Each call returns an AsyncResult, and the access token is passed per call.
 */
public interface CodeApi {
    AsyncResult<CodeValidationOutput> validateCode(String method, String contentType, String accessToken);

    AsyncResult<CodeUsageOutput> useCode(String method, String contentType, String accessToken);
}
