package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * Only this response extends BaseOutput; AddWishCardResponse does not.
 */
data class AddThankYouCardResponse(
    @hasFocus(ICustomTabsCallback = "id")
    val id: String
) : BaseOutput()
