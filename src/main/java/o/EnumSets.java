package o;

/**
 * The enum set helpers' holder; CardRepository takes its instance before copying a feature list
 * into an EnumSet.
 */
public final class EnumSets {
    public static final EnumSets INSTANCE = new EnumSets();

    private EnumSets() {
    }
}
