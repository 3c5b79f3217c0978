/*
 * Declares two RxJava Single calls, one validating a code and one using it, each taking method,
 * content type and access-token strings.
 */
package o;

import io.reactivex.Single;
import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;

public interface CodeApi {
    Single<CodeValidationOutput> validateCode(String method, String contentType, String accessToken);

    Single<CodeUsageOutput> useCode(String method, String contentType, String accessToken);
}
