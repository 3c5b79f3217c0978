package o;

/** The head of the flyers world's list: the selected brand's name and picture. */
public final class FlyerHeader implements ListItem {
    private final String title;
    private final String imageUrl;

    public FlyerHeader(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
