/*
 * Immutable value for one StampAdapter row: the image reference that Glide loads, the description
 * text, and the stamp and bonus counts that fill the row's count and bonus lines.
 */
package o;

/** One stamp line of a confirmation screen: its image, description and how many stamps it gave. */
public final class StampItem {
    private final String stampImage;
    private final String description;
    private final int numberOfStamps;
    /**
     * A count of zero or less hides the bonus line in StampAdapter.
     */
    private final int numberOfBonusStamps;

    public StampItem(String stampImage, String description, int numberOfStamps, int numberOfBonusStamps) {
        this.stampImage = stampImage;
        this.description = description;
        this.numberOfStamps = numberOfStamps;
        this.numberOfBonusStamps = numberOfBonusStamps;
    }

    public String getStampImage() {
        return stampImage;
    }

    public String getDescription() {
        return description;
    }

    public int getNumberOfStamps() {
        return numberOfStamps;
    }

    public int getNumberOfBonusStamps() {
        return numberOfBonusStamps;
    }
}
