package support;

/** The editor's colour of a colour entry: one ARGB colour. */
public class ColorValue {
    private final int color;

    public ColorValue(int color) {
        this.color = color;
    }
}
