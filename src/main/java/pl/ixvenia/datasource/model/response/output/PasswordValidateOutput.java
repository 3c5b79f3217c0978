/*
 * Response carrying one boolean under the JSON key isPasswordCorrect, false until populated and
 * read through isPasswordCorrect().
 */
package pl.ixvenia.datasource.model.response.output;

import common.JsonField;

public class PasswordValidateOutput extends BaseOutput {
    @JsonField(value = "isPasswordCorrect")
    private boolean isPasswordCorrect;

    public boolean isPasswordCorrect() {
        return isPasswordCorrect;
    }
}
