/*
 * Lists complaint kinds with Unknown as the first constant; getEntries returns entries built once
 * from values() at class initialization.
 */
package pl.ixvenia.datasource.model.repository.core.category.cashback;

import o.EnumEntries;
import o.EnumEntriesFactory;

public enum ComplaintType {
  Unknown,
  CashbackRejected,
  IncorrectCashback,
  MissingTransaction,
  MissingVisaTransaction;

  public static EnumEntries<ComplaintType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
