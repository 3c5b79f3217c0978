package support;

/** The editor's first entry of a colour list, the colour picker's. */
public class ColorTag implements common.ListItem {
    public ColorTag(int nameRes) {
    }
}
