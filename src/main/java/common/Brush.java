package common;

/** A brush: its size (a share of the picture's shorter side), hardness and colour. */
public class Brush {
    private final float size;
    private final float hardness;
    private final int color;

    public Brush(float size, float hardness, int color) {
        this.size = size;
        this.hardness = hardness;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** A length on the screen in whole pixels, as the brush draws: 12.4 gives 12. */
    public double toPixels(double length) {
        return Math.round(length);
    }
}
