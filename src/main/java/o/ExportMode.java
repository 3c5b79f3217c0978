package o;

/**
* Defines settings export options.
*/
public enum ExportMode {

  /**
   * Declaration order fixes ordinal(), so reordering changes each constant's ordinal value.
   */
  EXPORT_ALWAYS,
  EXPORT_IF_NECESSARY,
  EXPORT_ONLY_SETTINGS_LIST

}
