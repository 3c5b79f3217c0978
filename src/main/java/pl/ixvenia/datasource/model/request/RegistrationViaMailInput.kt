/*
 * Collects the fields for registering by email: credentials, display name, channel and instance
 * id. Gender and birthdate may be null. Location defaults to a newly built UserLocation when the
 * caller gives none.
 */
package pl.ixvenia.datasource.model.request

import pl.ixvenia.datasource.model.response.GenderType
import pl.ixvenia.datasource.model.response.UserLocation

@Suppress("unused")
data class RegistrationViaMailInput(val email: String,
                                    val displayName: String,
                                    val password: String,
                                    val genderType: GenderType?,
                                    val birthdate: String?,
                                    val channel: String,
                                    val instanceId: String,
                                    val location: UserLocation = UserLocation())
