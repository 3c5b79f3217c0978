// Stands in for Lottie's GreedyContent (com.airbnb.lottie.animation.content.GreedyContent, package-private; its
// absorbContent takes the served Content) under the release's name o.ListAwareNode, written from its caller
// o.ShapeGroup (Lottie's ContentGroup): absorbContents is absorbContent.
package o;

import java.util.ListIterator;

public interface ListAwareNode {
    void absorbContents(ListIterator<ContentNode> contents);
}
