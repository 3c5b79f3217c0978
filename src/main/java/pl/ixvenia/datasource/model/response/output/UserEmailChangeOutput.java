/*
 * Response carrying a single success flag, false unless populated, read through
 * isChangeSuccessfull().
 */
package pl.ixvenia.datasource.model.response.output;

public class UserEmailChangeOutput extends BaseOutput {

    private boolean isChangeSuccessfull;

    public boolean isChangeSuccessfull() {
        return isChangeSuccessfull;
    }


}
