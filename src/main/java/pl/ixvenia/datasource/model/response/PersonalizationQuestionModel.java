/*
 * Pairs a PersonalizationQuestion with a node id; nothing in this class assigns either.
 */
package pl.ixvenia.datasource.model.response;

public class PersonalizationQuestionModel {

    private PersonalizationQuestion question;
    private int nodeId;

    public int getNodeId() {
        return nodeId;
    }

    public PersonalizationQuestion getQuestion() {
        return question;
    }
}
