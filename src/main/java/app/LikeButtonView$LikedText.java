/*
 * Reads the label for the liked state from string resources when invoked; LikeButtonView wraps it
 * lazily and shows it while isLiked is true.
 */
package app;

import android.content.Context;

import pl.ixvenia.prd.R;

final class LikeButtonView$LikedText extends LambdaBase implements ValueFunction {
    final Context $context;

    public final String getText() {
        String string = this.$context.getString(R.string.dscvr_LikeClicked);
        return string;
    }

    LikeButtonView$LikedText(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        return getText();
    }
}
