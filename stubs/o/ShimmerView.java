// Stands in for Facebook Shimmer's ShimmerFrameLayout (com.facebook.shimmer, served) under the release's
// name o.ShimmerView (the shopping list widget's placeholder): o.ShimmerFrame under another name.
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerView extends ShimmerFrame {
    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
