// Stands in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel) under the release's name
// o.MediaBrowserCompat$MediaBrowserImplBase$3: ICustomTabsCallback is toContent, over the served LottieDrawable and
// the layer under its release name (o.getFlags; the served BaseLayer can't be extended), for o.TrimPath and
// o.isPlayable (Lottie's ShapeTrimPath and ShapePath).
package o;

import com.airbnb.lottie.LottieDrawable;

public interface MediaBrowserCompat$MediaBrowserImplBase$3 {
    notify ICustomTabsCallback(LottieDrawable drawable, getFlags layer);
}
