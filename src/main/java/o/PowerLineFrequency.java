package o;

/**
 * Defines the power line frequency settings.
 */
public enum PowerLineFrequency {
  /**
   * Automatically infer the power line frequency.
   */
  AUTO("auto"),
  /**
   * 50 Hz power line frequency.
   */
  RATE_50HZ("50hz"),
  /**
   * 60 Hz power line frequency.
   */
  RATE_60HZ("60hz"),
  /**
   * Disable power line frequency.
   */
  OFF("off"),
  ;

  /**
   * An array of all possible aliases of the current enumeration values.
   */
  public static final String[] ALIASES = new String[] {"auto","50hz","60hz","off"};
  private static final PowerLineFrequency[] VALUES_CACHE = new PowerLineFrequency[] {AUTO, RATE_50HZ, RATE_60HZ, OFF};
  /**
   * Lowercase string form that fromValue matches against.
   */
  public final String value;
  PowerLineFrequency(String value) {
    this.value = value;
  }

  /**
   * Get the enumeration from a value.
   *
   * @param frequency value of one of the enumeration values
   * @return instance of {@link PowerLineFrequency} with the value, or {@code null} if none matches
   */
  public static PowerLineFrequency fromValue(String frequency) {
    // Exact, case-sensitive match, so "50HZ" finds nothing; a null argument also returns null.
    for (PowerLineFrequency option : PowerLineFrequency.values()) {
      if (option.value.equals(frequency)){
        return option;
      }
    }
    return null;
  }
}
