/*
 * Response wrapper on top of BaseOutput carrying a FirebaseDbToken in its idToken field, exposed
 * through one getter.
 */
package pl.ixvenia.datasource.model.response.output.shoppinglists;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.shoppinglists.FirebaseDbToken;

public class GenerateFirebaseDbTokenOutput extends BaseOutput {

    private FirebaseDbToken idToken;

    public FirebaseDbToken getIdToken() {
        return idToken;
    }
}
