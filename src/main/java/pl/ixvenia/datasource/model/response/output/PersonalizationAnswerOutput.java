/*
 * Response carrying a single package-visible isOver flag, false by default.
 */
package pl.ixvenia.datasource.model.response.output;

public class PersonalizationAnswerOutput extends BaseOutput {
    boolean isOver;

    public boolean isOver() {
        return isOver;
    }
}
