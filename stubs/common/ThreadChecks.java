// Thin class: zxing-android-embedded's Util (com.journeyapps.barcodescanner.Util, served 4.3.0) under the release's
// name common.ThreadChecks: checkMainThread hands on to validateMainThread, for common.DecodeWorker.
package common;

import com.journeyapps.barcodescanner.Util;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        Util.validateMainThread();
    }
}
