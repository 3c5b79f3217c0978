package common;

/** An entry of the editor's colour lists: a named colour. */
public class ColorOption implements ListItem {
    private final int nameRes;
    private final ColorValue colorData;

    public ColorOption(int nameRes, ColorValue colorData) {
        this.nameRes = nameRes;
        this.colorData = colorData;
    }

    public int getNameRes() {
        return nameRes;
    }

    public ColorValue getColorData() {
        return colorData;
    }
}
