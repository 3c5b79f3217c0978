package o;

import java.util.List;

/**
 * What a stamp confirmation screen shows: title, description, the button's text and the stamps
 * that were added. The constructor with a mask is the one with default arguments: each set bit
 * (1 << index) leaves that argument at its default (null strings, an empty list, false).
 */
public final class StampSuccessUiState implements flagsToString {
    private final String title;
    private final String description;
    private final String subtitle;
    private final String imageUrl;
    private final String info;
    private final String buttonText;
    private final List<StampItem> items;
    private final boolean closeHidden;

    public StampSuccessUiState(String title, String description, String subtitle, String imageUrl, String info,
                               String buttonText, List<StampItem> items, boolean closeHidden) {
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.info = info;
        this.buttonText = buttonText;
        this.items = items;
        this.closeHidden = closeHidden;
    }

    public StampSuccessUiState(String title, String description, String subtitle, String imageUrl, String info,
                               String buttonText, List<StampItem> items, boolean closeHidden, int mask,
                               DefaultConstructorMarker marker) {
        this(title, description, (mask & 4) != 0 ? null : subtitle, (mask & 8) != 0 ? null : imageUrl,
                (mask & 16) != 0 ? null : info, buttonText,
                (mask & 64) != 0 ? java.util.Collections.<StampItem>emptyList() : items, (mask & 128) == 0 && closeHidden);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<StampItem> getItems() {
        return items;
    }
}
