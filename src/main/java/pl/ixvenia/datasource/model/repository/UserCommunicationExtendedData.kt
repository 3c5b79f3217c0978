/*
 * Implementers expose an optional UserCommunication through userCommunication, which may be null.
 */
package pl.ixvenia.datasource.model.repository

import pl.ixvenia.datasource.model.legacy.output.UserCommunication

interface UserCommunicationExtendedData {

    val userCommunication: UserCommunication?
}
