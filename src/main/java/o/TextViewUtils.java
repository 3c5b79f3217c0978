package o;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class TextViewUtils {
    /**
     * With bit 1 set, the default textRes of -1 hides the view. Bit 2 defaults the color to
     * main_dark_blue.
     */
    public static void setTextOrHide$default(TextView textView, int textRes, int colorRes, int flags, Object obj) {
        if ((flags & 1) != 0) {
            textRes = -1;
        }
        if ((flags & 2) != 0) {
            colorRes = pl.ixvenia.prd.R.color.main_dark_blue;
        }
        setTextOrHide(textView, textRes, colorRes);
    }

    // A text resource of -1 hides the view instead of showing text.
    public static final void setTextOrHide(TextView textView, @StringRes int textRes, @ColorRes int colorRes) {
        setPoint.onMessageChannelReady(textView, "");
        if (textRes == -1) {
            textView.setVisibility(8);
            return;
        }
        // The color and text are applied before the view becomes visible, so it never shows stale
        // content.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        textView.setText(textRes);
        textView.setVisibility(0);
    }

    public static final void setMaxLength(TextView setMaxLength, int i) {
        Intrinsics.checkNotNullParameter(setMaxLength, "");
        // This replaces every filter already on the view, not just an earlier length limit.
        setMaxLength.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(i)});
    }
}
