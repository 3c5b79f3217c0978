package o;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Checks a gift card's PIN with the server for ResultViewModel.verify.
 */
public interface GiftCardPinSource {

    setContentPadding<BaseOutput> load(String cardToken, String pin);
}
