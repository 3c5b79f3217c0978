/*
 * Chains phone validation and phone editing for a gift card into one stream of
 * GiftCardEditPhoneResult values. validatePhone checks the number through the repository, and
 * editIfValid sends the edit only when validation accepted it. toResult maps the edit output to
 * SUCCESS or ERROR. The stream starts with LOADING, and an error from either request becomes a
 * final ERROR value rather than a failure.
 */
package app;

import pl.ixvenia.datasource.model.response.giftcard.GiftCardEditPhoneResult;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardPhoneValidationResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GiftCardPhoneEditor
{
    private final GiftCardRepository repository;
    
    public GiftCardPhoneEditor(final GiftCardRepository repository) {
        this.repository = repository;
    }
    
    public final EventStream<GiftCardEditPhoneResult> validatePhone(final String s, final String s2) {
        // Only s2 is sent to validation, while the edit receives both arguments. startWith puts
        // LOADING ahead of every result. Because onErrorReturn sits after flatMap, it also catches
        // failures of the edit request.
        final EventStream startWith = this.repository.validatePhone(s2).toStream()
                .flatMap(response -> editIfValid(this, s, s2, response))
                .onErrorReturn(e -> toErrorResult(e))
                .startWith(EventStream.just(GiftCardEditPhoneResult.LOADING));
        return startWith;
    }
    
    // Edits the phone number only when the validation accepted it
    private static EventSource editIfValid(final GiftCardPhoneEditor editor, final String s, final String s2,
            final GiftCardPhoneValidationResponse response) {
        if (response.getValidated()) {
            return editor.repository.editPhone(s, s2).toStream()
                    .flatMap(output -> toResult(output));
        }
        // A rejected number ends here with NUMBER_INCORRECT, and no edit request is made.
        return EventStream.just(GiftCardEditPhoneResult.NUMBER_INCORRECT);
    }
    
    private static EventSource toResult(final BaseOutput output) {
        // An unsuccessful output yields ERROR, the same value a thrown error produces, so
        // subscribers cannot tell the two apart.
        return output.isSuccessful() ? EventStream.just(GiftCardEditPhoneResult.SUCCESS)
                : EventStream.just(GiftCardEditPhoneResult.ERROR);
    }
    
    private static GiftCardEditPhoneResult toErrorResult(final Throwable e) {
        // The throwable is dropped; every failure maps to the single ERROR value.
        return GiftCardEditPhoneResult.ERROR;
    }
}
