package common;

/** The editor's option entry that shows a colour: the sticker's ink or tint option with the colour it shows. */
public class ColorOptionItem extends OptionItem {
    private int color;
    private boolean colorEnabled;

    public ColorOptionItem(int id, int color) {
        super(id);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isColorEnabled() {
        return colorEnabled;
    }

    public void setColorEnabled(boolean colorEnabled) {
        this.colorEnabled = colorEnabled;
    }
}
