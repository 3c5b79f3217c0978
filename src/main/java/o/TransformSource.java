/*
 * Lists three constants, SOURCE, TRANSFORMED and NONE, in that declaration order.
 */
package o;

public enum TransformSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
