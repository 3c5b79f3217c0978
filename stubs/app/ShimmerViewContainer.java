// Stands in for Facebook Shimmer's ShimmerFrameLayout (com.facebook.shimmer, served) under the release's name
// app.ShimmerViewContainer (the flyer list's loading placeholder): o.ShimmerFrame under another name.
package app;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerViewContainer extends o.ShimmerFrame {

    public ShimmerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
