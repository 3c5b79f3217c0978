/*
 * Lists complaint states with Unknown first; getEntries returns entries built once from values()
 * when the enum initializes.
 */
package pl.ixvenia.datasource.model.repository.core.category.cashback;

import o.EnumEntries;
import o.EnumEntriesFactory;

public enum ComplaintStatus {
  Unknown,
  Pending,
  Approved,
  Rejected;

  public static EnumEntries<ComplaintStatus> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
