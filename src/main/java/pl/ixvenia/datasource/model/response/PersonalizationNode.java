/*
 * Links a node id and an answer to the id of the next node.
 */
package pl.ixvenia.datasource.model.response;

public class PersonalizationNode {

    private int nodeId;
    private PersonalizationNextQuestionKey answer;
    private int nextNode;

    public int getNodeId() {
        return nodeId;
    }

    public PersonalizationNextQuestionKey getAnswer() {
        return answer;
    }

    /**
     * Reads the field nextNode, not a field with the getter's name.
     */
    public int getNextNodeId() {
        return nextNode;
    }
}
