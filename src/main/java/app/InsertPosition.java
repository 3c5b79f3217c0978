/*
 * Three insertion positions: IMMEDIATE, BOUNDARY and END, with no behaviour of their own.
 */
package app;

public enum InsertPosition {
    IMMEDIATE,
    BOUNDARY,
    END
}
