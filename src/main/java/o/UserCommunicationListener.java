/*
 * Callback for results that carry a Response wrapping a UserCommunication.
 */
package o;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;

public interface UserCommunicationListener extends ResultListener<Response<UserCommunication>> {
}
