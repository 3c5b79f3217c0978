// Thin class: Lottie's ShapeStroke (com.airbnb.lottie.model.content.ShapeStroke) under the release's protected name
// o.StrokeShape; its LineCap and LineJoin are ShapeStroke.LineCapType and LineJoinType (served enums: each constant
// names the served one, in the same order). For o.ContentParser (ShapeStrokeParser).
package o;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.ArrayList;
import java.util.List;

public class StrokeShape extends ShapeStroke {
    public StrokeShape(String name, FloatValue offset, List<FloatValue> lineDashPattern, AnimatableColorValue color,
            IntegerValue opacity, FloatValue width, LineCap capType, LineJoin joinType, float miterLimit,
            boolean hidden) {
        super(name, offset, new ArrayList<AnimatableFloatValue>(lineDashPattern), color, opacity, width,
                capType == null ? null : capType.type, joinType == null ? null : joinType.type, miterLimit, hidden);
    }

    public enum LineCap {
        BUTT(ShapeStroke.LineCapType.BUTT), ROUND(ShapeStroke.LineCapType.ROUND), UNKNOWN(ShapeStroke.LineCapType.UNKNOWN);

        public final ShapeStroke.LineCapType type;

        LineCap(ShapeStroke.LineCapType type) {
            this.type = type;
        }
    }

    public enum LineJoin {
        MITER(ShapeStroke.LineJoinType.MITER), ROUND(ShapeStroke.LineJoinType.ROUND), BEVEL(ShapeStroke.LineJoinType.BEVEL);

        public final ShapeStroke.LineJoinType type;

        LineJoin(ShapeStroke.LineJoinType type) {
            this.type = type;
        }
    }
}
