// Stands in for Lottie's Content (com.airbnb.lottie.animation.content.Content; its setContents takes the served
// Content, so the release's lists can't be handed to it) under the release's name o.ContentNode, written from its
// caller o.ShapeGroup (Lottie's ContentGroup).
package o;

import java.util.List;

public interface ContentNode {
    String getName();

    void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter);
}
