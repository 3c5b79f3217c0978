package o;

import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.BankUserUnlinkOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.MilleUser;

/** The bank (VAS) link of the signed-in account: the bank's user of a bank token, confirming the link, removing it. */
public interface BankUserRepository {
    setContentPadding<GetUserByTokenOutput> getBankUserData(String token);

    setContentPadding<BankUserConfirmationOutput> confirmBankUserLink(MilleUser user);

    setContentPadding<BankUserUnlinkOutput> removeBankUserLink();
}
