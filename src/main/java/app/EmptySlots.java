/*
 * Holds one shared zero-length Slot<Cell> array constant.
 */
package app;

public final class EmptySlots {
  public static final Slot<Cell>[] EMPTY = new Slot[0];
}
