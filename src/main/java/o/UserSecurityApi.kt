/*
 * Declares the user security calls: fetching the security phone number for a functionality code,
 * checking whether a phone number is available, and confirming a phone number and an SMS code.
 */
package o

import pl.ixvenia.datasource.model.core.UserConfirmPhoneNumber
import pl.ixvenia.datasource.model.core.UserConfirmSmsCode
import pl.ixvenia.datasource.model.core.UserFunctionalityCode
import pl.ixvenia.datasource.model.core.user.UserSecurityPhoneNumberOutput
import pl.ixvenia.datasource.model.response.output.BaseOutput

interface UserSecurityApi {

    fun getSecurityPhoneNumber(body: UserFunctionalityCode): setContentPadding<UserSecurityPhoneNumberOutput>

    /**
     * Takes the number as a plain string, while the confirm calls take request bodies.
     */
    fun isPhoneNumberAvailable(phoneNumber: String): setContentPadding<Boolean>

    fun confirmPhoneNumber(body: UserConfirmPhoneNumber): setContentPadding<BaseOutput>

    fun confirmSmsCode(body: UserConfirmSmsCode): setContentPadding<BaseOutput>
}
