package o;

import pl.ixvenia.datasource.model.response.BankUserUnlinkOutput;

/** The signed-in account's bank (VAS) card: unlinking it. */
public interface CardApi {
    setContentPadding<BankUserUnlinkOutput> unlinkCard();
}
