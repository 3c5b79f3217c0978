package common;

/** A button of a tool panel's bar that shows a colour (the brush's). */
public class ColorItem extends ToolItem {
    private int color;

    public ColorItem(int type, int nameRes, int color) {
        super(type, nameRes, null);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
