/*
 * Response holding lists of personalization nodes and questions plus a user id string. Getters
 * expose the two lists, and each of the three fields stays null until populated.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.PersonalizationNode;
import pl.ixvenia.datasource.model.response.PersonalizationQuestionModel;

public class PersonalizationStartOutput extends BaseOutput {

    private List<PersonalizationNode> nodes;
    private List<PersonalizationQuestionModel> questions;
    private String userId;

    public List<PersonalizationQuestionModel> getQuestions() {
        return questions;
    }

    public List<PersonalizationNode> getNodes() {
        return nodes;
    }
}
