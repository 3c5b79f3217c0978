/*
 * Lists voucher campaign kinds; getEntries returns an entries object built once from values() when
 * the enum class initializes.
 */
package pl.ixvenia.datasource.model.core;

import o.EnumEntries;
import o.EnumEntriesFactory;

public enum VoucherCampaignType {
  Undefined,
  GiftCards,
  Cashback,
  CashbackSpecialOffer,
  MGM;

  public static EnumEntries<VoucherCampaignType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
