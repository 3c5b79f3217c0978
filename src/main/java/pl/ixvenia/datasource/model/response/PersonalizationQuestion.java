/*
 * Read-only question id, text and image string, which nothing in this class assigns.
 */
package pl.ixvenia.datasource.model.response;

public class PersonalizationQuestion {

    private int questionId;
    private String text;
    private String image;

    public int getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
