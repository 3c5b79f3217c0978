/*
 * Lists cashback summary kinds from Unknown through All; getEntries returns entries built once
 * from values() at class initialization.
 */
package pl.ixvenia.datasource.model.response.category.cashback;

import o.EnumEntries;
import o.EnumEntriesFactory;

public enum UserCashbackSummaryType {
  Unknown,
  Affiliate,
  Bonuses,
  BankMoneyback,
  All;

  public static EnumEntries<UserCashbackSummaryType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
