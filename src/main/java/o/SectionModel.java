package o;


/**
 * The header row of a section of the cashback tab's list (a group of brands); SectionRenderer shows
 * its text.
 */
public class SectionModel implements ListItem {
    private final String text;

    public SectionModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
