/*
 * TextView helpers that show or hide a view by its content, cap input length, render HTML text and
 * detect a cut-off last line.
 */
package o;

import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.Layout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class TextViewUtils {
    public static void setTextOrHide$default(TextView textView, int textRes, int colorRes, int flags, Object obj) {
        // Bit 1 leaves out textRes, defaulting to -1; bit 2 leaves out colorRes, defaulting to
        // main_dark_blue.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "");
        if (textRes == -1) {
            textView.setVisibility(8);
            return;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        textView.setText(textRes);
        textView.setVisibility(0);
    }

    public static final void setMaxLength(TextView setMaxLength, int i) {
        Intrinsics.checkNotNullParameter(setMaxLength, "");
        // Replaces every filter already on the view with this single length filter.
        setMaxLength.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(i)});
    }

    public static final void setTextOrHide(TextView setTextOrHide, CharSequence text) {
        Intrinsics.checkNotNullParameter(setTextOrHide, "");
        // Blank means null, empty or whitespace only, so "  " hides the view just like null; 8 is
        // GONE and 0 is VISIBLE.
        boolean z = text == null || StringsKt.isBlank(text);
        if (z) {
            setTextOrHide.setVisibility(8);
        } else {
            setTextOrHide.setVisibility(0);
            setTextOrHide.setText(text);
        }
    }

    public static final void setHtmlText(TextView setHtmlText, String str) {
        Intrinsics.checkNotNullParameter(setHtmlText, "");
        // API 24 and up take mode 0, Html.FROM_HTML_MODE_LEGACY; older versions use the
        // one-argument form. Null becomes empty text.
        setHtmlText.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str == null ? "" : str, 0) : Html.fromHtml(str == null ? "" : str));
    }

    public static final boolean isEllipsized(TextView isEllipsized) {
        Intrinsics.checkNotNullParameter(isEllipsized, "");
        Layout layout = isEllipsized.getLayout();
        // Before layout has run there is no Layout, so the count is 0 and the answer is false;
        // only the last line's ellipsis count is checked.
        int lineCount = layout != null ? layout.getLineCount() : 0;
        if (lineCount > 0) {
            Layout layout2 = isEllipsized.getLayout();
            return (layout2 != null ? layout2.getEllipsisCount(lineCount + -1) : 0) > 0;
        }
        return false;
    }
}
