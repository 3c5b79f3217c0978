// Stands in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel) under the release's name
// o.MediaBrowserCompat$MediaBrowserImplBase$3: ICustomTabsCallback is toContent, over the drawable and layer under
// their release names (o.postMessage, o.getFlags; the served BaseLayer can't be extended), for o.TrimPath and
// o.isPlayable (Lottie's ShapeTrimPath and ShapePath).
package o;

public interface MediaBrowserCompat$MediaBrowserImplBase$3 {
    notify ICustomTabsCallback(postMessage drawable, getFlags layer);
}
