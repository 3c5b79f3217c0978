package o;

/**
 * A flyer page that takes the slider's PageCallback (FlyerSliderAdapter hands it on).
 */
public interface CallbackPageFragment {
    void setPageCallback(PageCallback pageCallback);
}
