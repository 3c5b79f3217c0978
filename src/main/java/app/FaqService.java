/*
 * Declares FAQ list lookups, cashback per language and gift card without arguments.
 */
package app;

import o.SingleResult;
import pl.ixvenia.datasource.model.response.output.FaqListOutput;

public interface FaqService {
    SingleResult<FaqListOutput> getCashbackFAQList(String language);

    SingleResult<FaqListOutput> getGiftCardFAQList();
}
