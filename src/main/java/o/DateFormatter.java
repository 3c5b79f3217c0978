package o;

import java.util.Date;

/** The app's date texts (common.DateFormatter) with a date in a given pattern, in GMT (o.AuthorizationPublicKeyMapper's expiry). */
public final class DateFormatter extends common.DateFormatter {
    public static String format(Date date, String pattern) {
        return formatGmt(date.getTime(), pattern);
    }
}
