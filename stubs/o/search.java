// Stands in for Lottie's TrimPathContent (com.airbnb.lottie.animation.content.TrimPathContent; the served one takes
// the served BaseLayer and ShapeTrimPath) under the release's name o.search: the content that o.TrimPath (Lottie's
// ShapeTrimPath) builds for a layer, holding both; only its constructor is called.
package o;

final class search implements notify {
    final getFlags layer;
    final TrimPath trimPath;

    search(getFlags layer, TrimPath trimPath) {
        this.layer = layer;
        this.trimPath = trimPath;
    }
}
