// Stands in for Lottie's Content (com.airbnb.lottie.animation.content.Content) under the release's name o.notify:
// what o.MediaBrowserCompat$MediaBrowserImplBase$3 (Lottie's ContentModel) builds; no member of it is called.
package o;

public interface notify {
}
