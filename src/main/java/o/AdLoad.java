package o;

/** One load of an ad unit (AdUnitLoader.loadAd): build() starts it and emits the loaded result. */
public interface AdLoad<T> {
    getContentPaddingTop<T> build();
}
