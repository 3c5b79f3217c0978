package app;

/** Maps each image type to its case label in switch statements. */
public final class ImageMimeTypeSwitchMap {
    /**
     * Indexed by ordinal. Types other than JPEG and PNG stay 0 and match no case label.
     */
    public static final int[] $SwitchMap$app$ImageMimeType = new int[ImageMimeType.values().length];

    static {
        $SwitchMap$app$ImageMimeType[ImageMimeType.IMAGE_JPEG.ordinal()] = 1;
        $SwitchMap$app$ImageMimeType[ImageMimeType.IMAGE_PNG.ordinal()] = 2;
    }
}
