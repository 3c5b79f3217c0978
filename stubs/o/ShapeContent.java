// Stands in for Lottie's Content (com.airbnb.lottie.animation.content.Content; its setContents takes the served
// Content, so the release's lists can't be handed to it) under the release's name o.ShapeContent, written from its
// caller o.PathCombiner (Lottie's MergePathsContent).
package o;

import java.util.List;

public interface ShapeContent {
    String getName();

    void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}
