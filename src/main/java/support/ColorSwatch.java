package support;

/** The editor's entry of a colour list: a named colour. */
public class ColorSwatch implements common.ListItem {
    public ColorSwatch(int nameRes, ColorValue color) {
    }
}
