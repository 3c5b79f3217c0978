package common;

/** The colour of a colour entry: one ARGB colour. */
public class ColorValue {
    private final int color;

    public ColorValue(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
