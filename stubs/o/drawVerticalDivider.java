// Stands in for Gson's ISO8601Utils (com.google.gson.internal.bind.util.ISO8601Utils) under the release's name
// o.drawVerticalDivider: extraCallback(text, position) is parse(text, position).
package o;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class drawVerticalDivider {
    private drawVerticalDivider() {
    }

    public static Date extraCallback(String date, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(date, position);
    }
}
