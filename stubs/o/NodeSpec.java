// Stands in for Lottie's ShapeGroup model (com.airbnb.lottie.model.content.ShapeGroup; its getItems returns the served
// ContentModel) under the release's name o.NodeSpec, written from its caller o.ShapeGroup (Lottie's ContentGroup):
// the members it calls.
package o;

import java.util.List;

public interface NodeSpec {
    String getName();

    boolean isHidden();

    List<NodeFactory> getItems();
}
