/*
 * Lists placement location kinds, each annotated with a display name equal to its constant name;
 * getEntries returns entries built once from values().
 */
package pl.ixvenia.datasource.model.core.ads;

import o.DisplayName;
import o.EnumEntries;
import o.EnumEntriesFactory;

public enum PlacementLocationType {

  @DisplayName("Undefined")
  Undefined,
  @DisplayName("Brand")
  Brand;

  public static EnumEntries<PlacementLocationType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
