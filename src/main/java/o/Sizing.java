/*
 * Read-only accessors for scale, size, count, bounds, visibility and alignment.
 */
package o;

public interface Sizing extends setFinalFrame {
    float getScale();

    int getSize();

    int getCount();

    setDimension getBounds();

    boolean isVisible();

    setHeightWrapContent getAlignment();
}
