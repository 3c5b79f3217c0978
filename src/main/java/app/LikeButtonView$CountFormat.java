/*
 * Reads the like-counter format string from the given context's resources on demand;
 * LikeButtonView wraps an instance with LazyValues.create and casts the value back to String.
 */
package app;

import android.content.Context;

import pl.ixvenia.prd.R;

final class LikeButtonView$CountFormat extends LambdaBase implements ValueFunction {
    final Context $context;

    public final String getText() {
        String string = this.$context.getString(R.string.dscvr_likeCounter);
        return string;
    }

    LikeButtonView$CountFormat(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        return getText();
    }
}
