/*
 * Wraps one tutorial status value as request data, set once by the constructor.
 */
package pl.ixvenia.datasource.model.request;

import pl.ixvenia.datasource.model.response.TutorialStatus;

public class SetTutorialStatusInput {
    private TutorialStatus status;

    public SetTutorialStatusInput(TutorialStatus tutorialStatus) {
        this.status = tutorialStatus;
    }
}
