// Stands in for Lottie's GreedyContent (com.airbnb.lottie.animation.content.GreedyContent, over the served Content)
// under the release's name o.ContentCollector: collectContents is absorbContent, for o.PathCombiner.
package o;

import java.util.ListIterator;

public interface ContentCollector {
    void collectContents(ListIterator<ShapeContent> contents);
}
