package o;

import android.content.Context;
import android.util.AttributeSet;

/** The cashback widget's loading placeholder (its list and its summary): a shimmering frame over grey shapes. */
public final class CashbackShimmerView extends ShimmerFrame {

    public CashbackShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
