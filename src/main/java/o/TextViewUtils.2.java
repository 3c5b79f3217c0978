package o;

import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.Layout;
import android.widget.TextView;

public final class TextViewUtils {
    public static final void setTextOrHide(TextView setTextOrHide, CharSequence text) {
        Intrinsics.checkNotNullParameter(setTextOrHide, "");
        // Null, empty or whitespace-only text hides the view (GONE); any other text makes it
        // VISIBLE before it is set.
        boolean z = text == null || StringsKt.isBlank(text);
        if (z) {
            setTextOrHide.setVisibility(8);
        } else {
            setTextOrHide.setVisibility(0);
            setTextOrHide.setText(text);
        }
    }

    public static final void setMaxLength(TextView setMaxLength, int i) {
        Intrinsics.checkNotNullParameter(setMaxLength, "");
        // This replaces every filter already on the view, not just an earlier length limit.
        setMaxLength.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(i)});
    }

    public static final void setHtmlText(TextView setHtmlText, String str) {
        Intrinsics.checkNotNullParameter(setHtmlText, "");
        // Null is shown as empty text; from API 24 the flagged overload is used with legacy mode
        // 0.
        setHtmlText.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str == null ? "" : str, 0) : Html.fromHtml(str == null ? "" : str));
    }

    public static final boolean isEllipsized(TextView isEllipsized) {
        Intrinsics.checkNotNullParameter(isEllipsized, "");
        Layout layout = isEllipsized.getLayout();
        int lineCount = layout != null ? layout.getLineCount() : 0;
        if (lineCount > 0) {
            Layout layout2 = isEllipsized.getLayout();
            // Only the last line is checked; with no layout yet this returns false.
            return (layout2 != null ? layout2.getEllipsisCount(lineCount + -1) : 0) > 0;
        }
        return false;
    }
}
