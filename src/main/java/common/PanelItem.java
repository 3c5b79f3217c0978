package common;

/** An entry of a tool panel's bar; its type tells the panel what a click on it does (0: a gap). */
public class PanelItem implements ItemHolder {
    private final int type;

    public PanelItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
