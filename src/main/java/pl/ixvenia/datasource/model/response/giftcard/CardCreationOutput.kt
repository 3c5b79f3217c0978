/*
 * Result of creating a card: either a limit-reached output, or the sent request paired with its
 * response.
 */
package pl.ixvenia.datasource.model.response.giftcard

import pl.ixvenia.datasource.model.response.output.BaseOutput

sealed class CardCreationOutput {
    data class LimitReached(val output: BaseOutput) : CardCreationOutput()

    data class CreationResult(val request: AddWishCardRequest, val result: AddWishCardResponse) :
        CardCreationOutput()
}
