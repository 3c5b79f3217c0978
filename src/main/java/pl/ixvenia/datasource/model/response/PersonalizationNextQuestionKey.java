/*
 * Read-only answer id and description, which nothing in this class assigns.
 */
package pl.ixvenia.datasource.model.response;

public class PersonalizationNextQuestionKey {

    private int answerId;
    private String description;

    public int getAnswerId() {
        return answerId;
    }

    public String getDescription() {
        return description;
    }
}
