// Stands in for Gson's PreJava9DateFormatProvider (com.google.gson.internal) under the release's name
// o.FitWindowsLinearLayout: ICustomTabsCallback(dateStyle, timeStyle) is getUSDateTimeFormat.
package o;

import com.google.gson.internal.PreJava9DateFormatProvider;

import java.text.DateFormat;

public final class FitWindowsLinearLayout {
    private FitWindowsLinearLayout() {
    }

    public static DateFormat ICustomTabsCallback(int dateStyle, int timeStyle) {
        return PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle);
    }
}
