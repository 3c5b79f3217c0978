/*
 * Enumerates search item kinds, with Undefined first at ordinal zero.
 */
package o;

public enum SearchItemType {
    Undefined,
    Flyer,
    Brand,
    Discount,
    Section;
}
