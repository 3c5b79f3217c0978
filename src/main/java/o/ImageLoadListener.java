package o;

/** Hears whether an image reached its view. */
public interface ImageLoadListener {
    void onImageLoaded(boolean loaded);
}
