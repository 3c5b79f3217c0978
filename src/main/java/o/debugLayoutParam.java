package o;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class debugLayoutParam {
    public static final debugLayoutParam onMessageChannelReady = new debugLayoutParam();

    private debugLayoutParam() {
    }

    /**
     * A new formatter is made on each call, so no SimpleDateFormat instance is shared between
     * threads. HH is a 24-hour clock, so 13:05:09 on 3 March prints as 03-03
     * 13:05:09.
     */
    public static final String extraCallback(Date date) {
        Intrinsics.checkNotNullParameter(date, "");
        String formatted = new SimpleDateFormat("dd-MM HH:mm:ss").format(date);
        return formatted;
    }

    /**
     * The timestamp is milliseconds since the epoch.
     */
    public static final String ICustomTabsCallback(long timestamp) {
        return extraCallback(new Date(timestamp));
    }
}
