// Stands in for Facebook Shimmer's ShimmerFrameLayout (com.facebook.shimmer, served) under the release's
// name o.ShimmerFrame: the served layout itself, with its constructors; startShimmer/stopShimmer are its own.
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFrame extends ShimmerFrameLayout {

    public ShimmerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
