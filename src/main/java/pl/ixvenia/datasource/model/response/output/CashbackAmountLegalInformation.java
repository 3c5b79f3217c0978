package pl.ixvenia.datasource.model.response.output;

/** The legal information on cashback amounts. */
public class CashbackAmountLegalInformation extends BaseOutput {
}
