/*
 * Maps Side and Mode constants by ordinal to case numbers starting at 1.
 */
package app;

/**
 * Lookup tables mapping enum ordinals to switch case indices.
 */
public final class SwitchMaps {
  /**
   * Any Side constant other than FRONT and BACK keeps the default 0 in this table.
   */
  public static final int[] $SwitchMap$app$Side = new int[Side.values().length];
  public static final int[] $SwitchMap$app$Mode;
  public static final int[] $SwitchMap$app$Mode$;

  static {
    $SwitchMap$app$Side[Side.FRONT.ordinal()] = 1;
    $SwitchMap$app$Side[Side.BACK.ordinal()] = 2;
    $SwitchMap$app$Mode = new int[Mode.values().length];
    Mode auto = Mode.AUTO;
    $SwitchMap$app$Mode[auto.ordinal()] = 1;
    Mode on = Mode.ON;
    $SwitchMap$app$Mode[on.ordinal()] = 2;
    Mode off = Mode.OFF;
    $SwitchMap$app$Mode[off.ordinal()] = 3;
    // This second Mode table holds the same numbers as the first: AUTO 1, ON 2, OFF 3.
    $SwitchMap$app$Mode$ = new int[Mode.values().length];
    $SwitchMap$app$Mode$[auto.ordinal()] = 1;
    $SwitchMap$app$Mode$[on.ordinal()] = 2;
    $SwitchMap$app$Mode$[off.ordinal()] = 3;
  }
}
