/*
 * Immutable record of a name plus five float values (top, bottom, left, right, start) and four int
 * indexes (top, bottom, left, end). The one-argument constructor fills every value with the lowest
 * marker of its type.
 */
package o;

final class ValueRange {
    public final float bottomValue;
    public final int bottomIndex;
    public final int endIndex;
    public final float leftValue;
    public final int leftIndex;
    public final String name;
    public final float rightValue;
    public final float startValue;
    public final float topValue;
    public final int topIndex;

    // All values start out as unset markers.
    public ValueRange(String name2) {
        // -3.4028235E38f is -Float.MAX_VALUE, the most negative finite float; each index gets
        // Integer.MIN_VALUE. Arguments follow the full constructor's order.
        this(name2, -3.4028235E38f, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE);
    }

    /**
     * Floats and ints are interleaved. An int passed in a float slot still compiles through
     * widening, so argument order must be checked by hand.
     */
    public ValueRange(String name2, float topValue2, float bottomValue2, int topIndex2, int bottomIndex2, float leftValue2, float rightValue2, int leftIndex2, float startValue2, int endIndex2) {
        this.name = name2;
        this.topValue = topValue2;
        this.bottomValue = bottomValue2;
        this.topIndex = topIndex2;
        this.bottomIndex = bottomIndex2;
        this.leftValue = leftValue2;
        this.rightValue = rightValue2;
        this.leftIndex = leftIndex2;
        this.startValue = startValue2;
        this.endIndex = endIndex2;
    }
}
