/*
 * Holds a user's answer to one personalization node.
 */
package pl.ixvenia.datasource.model.request;

public class PersonalizationAnswerInput {
    private int answerId;
    private int nodeId;
    private String userId;

    public PersonalizationAnswerInput(int answerId, int nodeId, String userId) {
        this.answerId = answerId;
        this.nodeId = nodeId;
        this.userId = userId;
    }

    /**
     * Sets only the user id, leaving answerId and nodeId at 0.
     */
    public PersonalizationAnswerInput(String userId) {
        this.userId = userId;
    }
}
