package app;

/** The image types whose cases app.ImageMimeTypeSwitchMap numbers. */
public enum ImageMimeType {
    IMAGE_JPEG,
    IMAGE_PNG
}
